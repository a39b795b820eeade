/*
 * Shows a patient's condition record screen with two lists of placeholder rows. Each list is
 * stretched to the full height of its rows so the outer scroll view does the scrolling, and a
 * header bar's background fades in as the page scrolls. Buttons either open other screens or open
 * a bottom popup with a wheel of saved template names. The popup dims the window while shown and
 * restores it on dismiss. It is held in a field, so the cancel and commit handlers in onClick act
 * on the popup opened last.
 */
package activty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.ObservableScrollView;
import custom.WheelView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

// 病况数据
public class Illness_data_activty extends Activity implements View.OnClickListener {
    /**
     * The outer scroll view; its scroll position drives the header colour.
     */
    @Bind(R.id.scrollview_view)
    ObservableScrollView linearLayout;
    /**
     * Header bar, hidden in onCreate and shown again on the first scroll that passes the height
     * check.
     */
    @Bind(R.id.ph_actionbar)
    View view;
    @Bind(R.id.list_bingsi)
    ListView list_bingsi;
    @Bind(R.id.list_houzhen)
    ListView list_houzhen;
    @Bind(R.id.btv_id_tall)
    Button btv_id_tall;
    @Bind(R.id.btv_prescribe)
    Button btv_prescribe;
    @Bind(R.id.btv_bianji)
    TextView btv_bianji;
    @Bind(R.id.medicl_wan)
    Button medicl_wan;
    @Bind(R.id.tv_right_btn)
    TextView tv_right_btn;
    @Bind(R.id.add_diagnose)
    ImageView add_diagnose;

    /**
     * Alpha from 0 to 255, computed from the scroll offset.
     */
    float apduble;//颜色

    private PopupWindow popupWindow;
    private WheelView wheelview;
    // 模板数据
    private List<String> lus = new ArrayList<String>();

    DecimalFormat decimalFormat;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.illness_activty);
        ButterKnife.bind(this);
        view.setVisibility(View.GONE);
        list_bingsi.setAdapter(new Illness());
        list_houzhen.setAdapter(new Witrint());
        // Heights are fixed only after the adapters are set, since both helpers read the adapter
        // and return early without one.
        setListViewHeightBasedOnChildren1(list_houzhen);
        setListViewHeightBasedOnChildren(list_bingsi);
        btv_id_tall.setOnClickListener(this);
        btv_bianji.setOnClickListener(this);
        btv_prescribe.setOnClickListener(this);
        medicl_wan.setOnClickListener(this);
        tv_right_btn.setOnClickListener(this);
        add_diagnose.setOnClickListener(this);
        decimalFormat = new DecimalFormat("######0.00");//保留两位数
        // Fills the five wheel entries, numbered 0 to 4 at the end of each label.
        for (int i = 0; i < 5; i++) {
        lus.add("已保持的模板" + i);
        }
        linearLayout.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView,
                                        int x, int y, int oldx, int oldy) {
                Log.e("sy", y + "sy" + linearLayout.getHeight());
                // The header only changes while y is less than the scroll view's own height.
                // Example: height 1000, y 500 gives 255 × 500 / 1000 = 127.5, cast to 127, so the
                // bar is about half opaque; y at or past 1000 leaves the last colour in place.
                if (y < linearLayout.getHeight()) {
                    apduble = (255.0f * y) / linearLayout.getHeight();
                    view.setBackgroundColor(Color.argb((int) apduble, 61, 136, 223));//设置颜色
                    view.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    @Override
    public void onClick(View view) {
        // The two popup ids arrive here because initPopuptWindow registers this activity as their
        // click listener.
        switch (view.getId()) {
            case R.id.tv_right_btn:
                startActivity(new Intent(this, Medical_list_activty.class));
                break;
            case R.id.btv_id_tall://保持模板
                initPopuptWindow(view);
                break;
            case R.id.btv_bianji:   //排序
                startActivity(new Intent(this, Sort_list_activty.class));
                break;
            case R.id.add_diagnose://添加诊断
                startActivity(new Intent(this, Diagnose_activty.class));
                break;
            case R.id.medicl_wan://  病历完成Medical_history_activty
                startActivity(new Intent(this, Medical_history_activty.class));
                break;
            case R.id.btv_prescribe://确认开具cf
                startActivity(new Intent(this, Text_datas.class));
                break;
            case R.id.tv_cancels:
                popupWindow.dismiss();
                break;
            case R.id.tv_commit:
                popupWindow.dismiss();
                break;
        }

    }

    /**
     * Six placeholder rows; getItem and getItemId carry no data.
     */
    class Illness extends BaseAdapter {
        @Override
        public int getCount() {
            return 6;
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the recycled view is ignored, so each row
            // gets its own button listener.
            View viewss = LayoutInflater.from(Illness_data_activty.this).inflate(R.layout.ikkeness_item, null);
            Button btv_moban = (Button) viewss.findViewById(R.id.btv_moban);
            btv_moban.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The clicked row button becomes the anchor view for the popup.
                    initPopuptWindow(view);
                }
            });

            return viewss;
        }

    }

    /**
     * Three fixed rows inflated from witeing_hou, with no per-row setup.
     */
    class Witrint extends BaseAdapter {
        @Override
        public int getCount() {
            return 3;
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            View viewss = LayoutInflater.from(Illness_data_activty.this).inflate(R.layout.witeing_hou, null);
            return viewss;
        }

    }

    // 这个是计算ListView的高度
    public static void setListViewHeightBasedOnChildren(ListView listView) {

        // 获取ListView对应的Adapter

        Illness listAdapter = (Illness) listView.getAdapter();

        // The cast above accepts only an Illness adapter; a list with no adapter is left
        // unchanged.
        if (listAdapter == null) {

            return;

        }

        int totalHeight = 0;

        for (int i = 0; i < listAdapter.getCount(); i++) {// listAdapter.getCount()返回数据项的数目

            // Each row is built afresh through getView and measured with measure(0, 0), an
            // unspecified spec, which gives its natural size.
            View listItem = listAdapter.getView(i, null, listView);

            listItem.measure(0, 0);// 计算子项View的宽高

            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度

        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        // Adds one divider between each pair of rows. Example: six rows of 100 px with a 2 px
        // divider give 600 + 2 × 5 = 610 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        // listView.getDividerHeight()获取子项间分隔符占用的高度

        // params.height最后得到整个ListView完整显示需要的高度

        listView.setLayoutParams(params);

    }

    // 这个是计算ListView的高度
    public static void setListViewHeightBasedOnChildren1(ListView listView) {

        // 获取ListView对应的Adapter

        Witrint listAdapter = (Witrint) listView.getAdapter();

        // Works like the helper above but for a Witrint adapter; three rows of 100 px with a 2 px
        // divider give 300 + 2 × 2 = 304 px.
        if (listAdapter == null) {

            return;

        }

        int totalHeight = 0;

        for (int i = 0; i < listAdapter.getCount(); i++) {// listAdapter.getCount()返回数据项的数目

            View listItem = listAdapter.getView(i, null, listView);

            listItem.measure(0, 0);// 计算子项View的宽高

            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度

        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        // listView.getDividerHeight()获取子项间分隔符占用的高度

        // params.height最后得到整个ListView完整显示需要的高度

        listView.setLayoutParams(params);

    }

    protected void initPopuptWindow(View view) {
        // The dismiss listener keeps this same attribute object and sets its alpha back to 1.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window stays half-transparent while the popup is up.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        View popupWindow_view = getLayoutInflater().inflate(R.layout.popwindow_wheelview_onlyone, null, false);
        // A new popup replaces the field on each call; the last argument makes it focusable.
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(com.wang.avi.R.style.Animation_AppCompat_DropDownUp);
        // Shown at the bottom of the window that holds the anchor view, with zero offsets.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setTouchable(false);
        TextView cancels = (TextView) popupWindow_view.findViewById(R.id.tv_cancels);
        TextView commit = (TextView) popupWindow_view.findViewById(R.id.tv_commit);
        // Both buttons go to onClick, where each dismisses the popup and so runs the dismiss
        // listener.
        cancels.setOnClickListener(this);
        commit.setOnClickListener(this);
        initWheelView(popupWindow_view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Fills the wheel from lus and starts on the first entry; the chosen entry is only logged when
     * a selection ends.
     */
    private void initWheelView(View view) {
        wheelview = (WheelView) view.findViewById(R.id.wheelview);
        wheelview.setData((ArrayList) lus);
        wheelview.setDefault(0);
        wheelview.setOnSelectListener(new WheelView.OnSelectListener() {

            @Override
            public void endSelect(int id, String text) {

                Log.i("time", "id:" + id + "text:" + text);
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
    }
}
