/*
 * Shows a ten-row list in which tapping a row expands an extra panel inside it, plus a header view
 * that fades out on an upward swipe and back in on a downward one. The tapped row's position goes
 * into POSTTION_A, and notifyDataSetChanged makes getView rebuild the rows, inflating the panel
 * only for that position. The list's touch listener drives the header animation and resets
 * POSTTION_A to -1 on each touch event; because an OnTouchListener runs before the list's own
 * touch handling, a tap's click still sets the new position after that reset. Two views in the
 * panel open a centred popup through testPopupWindowType1.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Prescile_list_activty extends ToolBarActivity{
    @Bind(R.id.presrilbe_list_s)
    ListView presrilbe_list_s;
    Prescile_adapter prescile_adapter;
    /**
     * Position of the expanded row; -1 means none, since no list position is negative.
     */
    private int POSTTION_A=-1;
    /**
     * Raw Y of the last ACTION_DOWN, compared on ACTION_UP to tell an upward swipe from a downward
     * one.
     */
    float yarm;
    /**
     * Kept as a field so a later downward swipe can cancel a fade that is still running.
     */
    ObjectAnimator fadeOut;
    @Bind(R.id.framelayout_view)
    View framelayout_view;
    PopupWindow mPopupWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prescrile_list, false);
        ButterKnife.bind(this);
        setTitle("新增西药");
        getRightBtn().setImageResource(R.mipmap.yao_adds);
        getRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(Prescile_list_activty.this,Add_drug_activty.class);
                startActivity(intent);
            }
        });
        prescile_adapter=new Prescile_adapter();
        presrilbe_list_s.setAdapter(prescile_adapter);
        presrilbe_list_s.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        yarm=motionEvent.getRawY();
                        break;
                    case  MotionEvent.ACTION_UP:
                        // Any upward movement, even 1 px, starts the fade; e.g. down at 400 and up
                        // at 399 fades the header out.
                        if (yarm>motionEvent.getRawY()){
                            // The view is set to GONE when the 1000ms fade ends, unless a
                            // downward swipe removed this listener and cancelled the fade first.
                            fadeOut=ObjectAnimator.ofFloat(framelayout_view,"alpha",1,0,0);
                            // Keyframes 1, 0, 0 bring alpha to 0 at the middle of the animation's
                            // progress and hold it there for the rest of the 1000 ms.
                            fadeOut.setDuration(1000);
                            fadeOut.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    framelayout_view.setVisibility(View.GONE);
                                }
                            });
                            fadeOut.start();
                        }else {
                            // show the header again after a downward swipe of more than 50px
                            if (motionEvent.getRawY()-yarm>50){
                                // E.g. down at 400 and up at 470 is 70 px down and passes the 50
                                // px check, while up at 430 (30 px) changes nothing. Listeners are
                                // removed before cancel because cancelling still ends the
                                // animation, which would otherwise run the listener and hide the
                                // view that is about to be shown.
                                if (fadeOut!=null){
                                    fadeOut.removeAllListeners();
                                    fadeOut.cancel();
                                }
                                // Visibility is restored first, since the earlier fade may have
                                // set it to GONE, and an alpha animation alone does not show a
                                // gone view.
                                framelayout_view.setVisibility(View.VISIBLE);
                                ObjectAnimator animator=ObjectAnimator.ofFloat(framelayout_view,"alpha",0,1,1);
                                animator.setDuration(1000);
                                animator.start();
                            }
                        }
                        break;
                }

                // Runs for every touch event, not only ACTION_UP; returning false lets the list go
                // on scrolling and dispatching item clicks.
                POSTTION_A=-1;
                return false;
            }
        });
        presrilbe_list_s.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only one row is expanded at a time: storing a new position and
                        // refreshing rebuilds the previous row without its panel.
                        POSTTION_A=position;
                        prescile_adapter.notifyDataSetChanged();

            }
        });

    }
    /**
     * Shows the choice popup under the tapped view, centred horizontally on it. measure(0,0)
     * measures the content with an unspecified size, which gives its natural width; e.g. a 300 px
     * anchor and 120 px content give an x offset of 150 - 60 = 90. The window is created
     * focusable, and dismissing it sets the anchor's background to qianlan, replacing the
     * popupwindow background that the click handlers set before calling here.
     */
    private void testPopupWindowType1(final View parent) {
        // 用布局实现PopupWindow
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_xuanz, null);
        // 设置popupwindow的宽和高
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwinsow));
        // 设置popupwindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
        contentView.measure(0,0);
        int width=parent.getWidth()/2-contentView.getMeasuredWidth()/2;
        mPopupWindow.showAsDropDown(parent, width , 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.qianlan));
            }
        });
    }

    /**
     * Reports a fixed count of 10 rows; getItem and getItemId carry no data, so rows are told
     * apart only by position.
     */
    class Prescile_adapter extends BaseAdapter{

        @Override
        public int getCount() {
            return 10;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            // A new row is inflated on every call instead of reusing convertView, so a panel added
            // to one row never shows up in a recycled row.
            View view= LayoutInflater.from(Prescile_list_activty.this).inflate(R.layout.prescile_item,null);
            final LinearLayout view_add= (LinearLayout) view.findViewById(R.id.view_add);
            ImageView jiantou_xia=(ImageView)view.findViewById(R.id.jiantou_xia);

            if (position==POSTTION_A){
                // The loop body runs exactly once, adding a single panel to view_add.
                for (int i = 0; i <1 ; i++) {
                    View view_item= LayoutInflater.from(Prescile_list_activty.this).inflate(R.layout.prescile_item_as,null);
                    final View kou_view=view_item.findViewById(R.id.kou_view);//口服
                    View button_asd=view_item.findViewById(R.id.button_asd);//皮试
                    final  View jian_view=view_item.findViewById(R.id.jian_view);//减号
                    final View jia_view=view_item.findViewById(R.id.jia_view);//加号
                    final View kou_view2=view_item.findViewById(R.id.kou_view2);//无双
                    final TextView mun_tie=(TextView)view_item.findViewById(R.id.mun_tie);//贴数
                    TextView jiangliang_mg=(TextView)view_item.findViewById(R.id.jiangliang_mg);
                    TextView text_view=(TextView)view_item.findViewById(R.id.text_view);//颜色背景
                    TextView finsh_waanc=(TextView)view_item.findViewById(R.id.finsh_waanc);//用法
                    text_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    finsh_waanc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    View wokao_text=view_item.findViewById(R.id.wokao_text);//显示
                    // Slides the panel in from 720 px to the right over 500 ms each time the
                    // expanded row is rebuilt.
                    ObjectAnimator animator= ObjectAnimator.ofFloat(view_item,"translationX",720,0);
                    animator.setDuration(500);
                    animator.start();
                    view_add.addView(view_item);
                    jiangliang_mg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    wokao_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("wokaa", "sssss");
                        }
                    });
                    // kou_view2 and kou_view both give themselves the popupwindow background and
                    // open the popup anchored on themselves; the popup's dismiss listener later
                    // replaces that background.
                    kou_view2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kou_view2.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindow));
                            testPopupWindowType1(v);
                            Log.e("wojao", "无双4");
                        }
                    });
                    kou_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("wojao", "无双3"  );
                            kou_view.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindow));
                            testPopupWindowType1(v);
                        }
                    });

                    // jian_view and jia_view only overwrite the mun_tie label with fixed text; no
                    // count is stored.
                    jian_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mun_tie.setText("2贴");
                        }
                    });
                    jia_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mun_tie.setText("1贴");
                        }
                    });

                }
            }
            return view;
        }
    }
}
