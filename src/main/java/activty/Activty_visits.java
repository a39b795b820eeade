/*
 * Shows a follow-up details screen whose bottom button opens a popup, built in init from the same
 * popup layout that the self-test details screen uses. Clicks from the button, the popup's close
 * image and the popup's own button all come to onClick. The popup's button dismisses it and opens
 * Activty_suif_details. Unlike the self-test screen, nothing typed into the popup is read or sent.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import model.Model_sianpat;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_visits extends ToolBarActivity implements View.OnClickListener {

   @Bind(R.id.popudwindow_view)
    Button popudwindow_view;
    PopupWindow popupWindow;
    ImageView imageView_off;
    Button  popudwindow_view1;
    /**
     * Filled from the "databen" extra in onCreate.
     */
    Model_sianpat data_bes;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_visits,false);
        ButterKnife.bind(this);
        setTitle("随访详情");
        popudwindow_view.setOnClickListener(this);
        data_bes = (Model_sianpat) getIntent().getSerializableExtra("databen");

    }



    @Override
    public void onClick(View v) {
        // off_img and popudwindow_view1 are reachable only after init has wired them, so
        // popupWindow is set whenever those cases run.
        switch (v.getId()){

            case R.id.popudwindow_view:
                init(v);
                break;

            case R.id.off_img:
                popupWindow.dismiss();
                break;
            case R.id.popudwindow_view1:
                // Dismissing first lets the dismiss listener restore the window's opacity before
                // the next screen starts.
                popupWindow.dismiss();
                startActivity(new Intent(this,Activty_suif_details.class));
                break;





        }

    }


    /**
     * Dims the window to half opacity, shows a new full-width, focusable popup at the bottom of
     * the anchor's window, and wires only the close image and the popup button back to this
     * listener.
     */
    public void init(View view){
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = (float) 0.5; //0.0-1.0
        getWindow().setAttributes(lp);
        View contentView =  getLayoutInflater().inflate(R.layout.popuwindow_view, null, false);
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        imageView_off=(ImageView) contentView.findViewById(R.id.off_img);
        popudwindow_view1= (Button) contentView.findViewById(R.id.popudwindow_view1);
        imageView_off.setOnClickListener(this);
        popudwindow_view1.setOnClickListener(this);
        popupWindow.setAnimationStyle(R.style.Animation_AppCompat_DropDownUp);

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setTouchable(true);
        // Restores full opacity on every dismissal, whether it comes from the close image, the
        // popup button or a touch outside the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                lp.alpha = 1f;
                getWindow().setAttributes(lp);

            }
        });
    }

}
