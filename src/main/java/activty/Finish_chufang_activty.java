/*
 * Shows a prescription screen and inflates two placeholder rows into each of four sections once
 * the layout is bound. A touch listener on the scroll view fades the bottom button bar out when
 * the finger is lifted higher than where it went down. It fades the bar back in when the finger is
 * lifted more than 50 px lower. The handler shares yarm and fadeOut across events: ACTION_DOWN
 * must set yarm before the ACTION_UP comparison means anything, and the last fade-out is kept so a
 * fade-in can stop it.
 */
package activty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

import custom.ObservableScrollView;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

//  处方
public class Finish_chufang_activty extends ToolBarActivity implements View.OnClickListener {
    @Bind(R.id.observableScrollView_view)
    ObservableScrollView observableScrollView_view;
    @Bind(R.id.image_cher)
    LinearLayout image_cher;
    @Bind(R.id.biochemistry_cher)
    LinearLayout biochemistry_cher;
    @Bind(R.id.biochemistry)
    LinearLayout biochemistry;
    @Bind(R.id.propose_text)
    LinearLayout propose_text;
    @Bind(R.id.dibu_button)
    FrameLayout dibu_button;
    @Bind(R.id.quxiao_button)
    Button quxiao_button;

    /**
     * Raw screen Y of the last ACTION_DOWN, in pixels.
     */
    float yarm;
    /**
     * Most recent fade-out animator, null until the first upward swipe; the fade-in branch reads
     * it.
     */
    ObjectAnimator fadeOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finish_chufang, false);
        // Must run after setContentView, since the loops below fill the bound LinearLayouts.
        ButterKnife.bind(this);
        for (int i = 0; i < 2; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.image_cher_item, null);

            image_cher.addView(view);
        }
        // Only these rows get their text_ss label replaced; the image_cher rows keep the text from
        // their layout.
        for (int i = 0; i < 2; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.image_cher_item, null);
            TextView textView = (TextView) view.findViewById(R.id.text_ss);
            textView.setText("常规检查");
            biochemistry_cher.addView(view);
        }
        for (int i = 0; i < 2; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.biochemistry_item, null);

            biochemistry.addView(view);
        }
        for (int i = 0; i < 2; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.propose_text_item, null);

            propose_text.addView(view);
        }
        quxiao_button.setOnClickListener(this);
        observableScrollView_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Other actions, such as ACTION_MOVE, fall through with no effect.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        yarm = motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Screen Y grows downward, so a smaller Y on release means the finger
                        // moved up. Example: down at 800, up at 600 gives a fade-out; down at 600,
                        // up at 700 is 100 px down, more than 50, so a fade-in; up at 640 is only
                        // 40 px and nothing happens.
                        if (yarm > motionEvent.getRawY()) {
                            // With the values 1, 0, 0 the alpha reaches 0 about halfway through
                            // the 1000 ms and holds there for the rest.
                            fadeOut = ObjectAnimator.ofFloat(dibu_button, "alpha", 1f, 0f, 0f);
                            fadeOut.setDuration(1000);// 设置持续时间
                            fadeOut.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Once faded, the bar is made INVISIBLE, so it stops receiving
                                    // touches.
                                    dibu_button.setVisibility(View.INVISIBLE);
                                }
                            });
                            fadeOut.start();
                        } else if (motionEvent.getRawY() - yarm > 50) {
                            // A fade-out still running is cancelled without its listener, so it does
                            // not hide the bar at its end. Made VISIBLE before the animator starts,
                            // so the fade from alpha 0 to 1 is drawn.
                            if (fadeOut != null) {
                                fadeOut.removeAllListeners();
                                fadeOut.cancel();
                            }
                            dibu_button.setVisibility(View.VISIBLE);
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(dibu_button, "alpha", 0f, 1f, 1f);
                            objectAnimator.setDuration(1000);// 设置持续时间
                            objectAnimator.start();


                        }
                        break;
                }
                // Returning false leaves the event to the scroll view, so it still scrolls.
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
