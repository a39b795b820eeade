/*
 * Shows a daily summary for the logged-in user's HOSPID over a start and end date, both of which
 * default to today. Tapping either date opens a picker, and the chosen day comes back through
 * onActivityResult into the matching field. The query button checks both dates against today and
 * against each other, then posts them to "APP_GETDEANDAILY". The parsed reply goes into
 * model_news_today, and a message to the handler rebuilds three row sections: income, visit
 * counts, and bed rate with deaths. onCreateView sets sdf and dateNowStr, which onClick and
 * pickDate later read, so the view has to be created before any click is handled.
 */
package fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.ObservableScrollView;

import http.HttpUtils;
import http.SimpleCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import model.Model_news_today;
import model.Urse_login;

import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;
import utils.ToastUtils;

public class Frament_news_today extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.income_view)
    LinearLayout income_view;
    @Bind(R.id.manmun_view)
    LinearLayout manmun_view;
    @Bind(R.id.tape_s_view)
    LinearLayout tape_s_view;
    @Bind(R.id.ob_scrpll)
    ObservableScrollView ob_scrpll;
    @Bind(R.id.datepicke_view)
    View datepicke_view;
    @Bind(R.id.end_tiem)
    View end_tiem;
    @Bind(R.id.news_today)
    TextView news_today;
    @Bind(R.id.news_todays)
    TextView news_todays;
    @Bind(R.id.cher_btv)
    Button cher_btv;
    /**
     * Today's date as yyyy-MM-dd, fixed when the view is created; it is the latest day either date
     * may be.
     */
    String dateNowStr;
    SimpleDateFormat sdf;
    /**
     * Midnight-of-day millisecond values parsed from the two fields and from today. Because they
     * are fields, a ParseException leaves the previous value in place, which starts as 0.
     */
    long startTime, endTime, nowTime;
    /**
     * The success callback writes this and the handler reads it, so it must be set before the
     * message is sent.
     */
    Model_news_today model_news_today;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so its root gets no layout params from the
        // container.
        View view = inflater.inflate(R.layout.frament_news_today, null);
        // Binding fills the @Bind fields; the listener calls below would hit null fields if they
        // ran first.
        ButterKnife.bind(this, view);
        datepicke_view.setOnClickListener(this);
        end_tiem.setOnClickListener(this);
        cher_btv.setOnClickListener(this);
        Date date = new Date();
        System.out.println(date);
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateNowStr = sdf.format(date);
        // Both fields start at today, so pressing the button right away asks for today alone.
        news_today.setText(dateNowStr);
        news_todays.setText(dateNowStr);
        ob_scrpll.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The listener only logs scroll positions and changes no state.
                Log.e("srcoo", "x" + x + "    y" + y + "ob_scrpll" + ob_scrpll.getTop() + "   ob_scrpll  " + manmun_view.getTop() + "      " + tape_s_view.getHeight());
            }
        });
        return view;
    }

    /**
     * Nothing loads here; data is fetched only when cher_btv is pressed.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.datepicke_view:
                // Request code 1 targets the start field and 2 the end field; onActivityResult
                // uses the same codes.
                pickDate(1, news_today);
                break;
            case R.id.end_tiem:
                pickDate(2, news_todays);
                break;
            case R.id.cher_btv:
                try {

                    // All three texts are parsed with the same day-only pattern, so the
                    // comparisons below work in whole days.
                    startTime = sdf.parse(news_today.getText().toString()).getTime();
                    endTime = sdf.parse(news_todays.getText().toString()).getTime();
                    nowTime = sdf.parse(dateNowStr).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The checks run in this order: start after today, then end after today, then
                // start after end. Equal values pass each check, so start = end = today reaches
                // the request.
                if (nowTime < startTime) {
                    ToastUtils.showShortToast("请选择正确起始时间", getActivity());
                } else if (nowTime < endTime) {
                    ToastUtils.showShortToast("请选择正确结束时间", getActivity());
                } else if (startTime > endTime) {
                    ToastUtils.showShortToast("起始时间不能比结束时间小", getActivity());
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("BEGINDATE", news_today.getText().toString());
                    map.put("ENDDATE", news_todays.getText().toString());
                    // HOSPID is read from the static login result, so a login must already have
                    // filled Urse_login.urse_login.
                    map.put("HOSPID", Urse_login.urse_login.getData().getRESULT().getHOSPID());
                    HttpUtils.post(map, "APP_GETDEANDAILY", new SimpleCallback(getActivity()) {
                        @Override
                        public void success(JSONObject result) {
                            try {
                                // In org.json, getJSONObject throws JSONException when "data" is
                                // missing or is not an object, so such replies end in the catch
                                // and no message is sent.
                                if (result.getJSONObject("data") != null) {
                                    model_news_today = GsonUtils.getBean(result.toString(), Model_news_today.class);
                                    // Any message triggers a full rebuild; the handler ignores the
                                    // message's what value.
                                    handler.sendEmptyMessage(1);

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void fail() {

                        }
                    });
                }

                break;
        }

    }

    /**
     * Opens a date picker on the field's day; the picked day comes back through onActivityResult
     * under that request code, as "datas".
     */
    private void pickDate(final int requestCode, TextView field) {
        // The Calendar starts at now and is then set from the field's text, so the picker opens on
        // the field's day; if parsing fails, it opens on today.
        final java.util.Calendar day = java.util.Calendar.getInstance();
        try {
            day.setTime(sdf.parse(field.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                day.set(year, month, dayOfMonth);
                // DatePicker months are 0-based like Calendar's, so they can be passed straight to
                // set. The result is delivered by calling onActivityResult directly, not through
                // the activity.
                onActivityResult(requestCode, 0, new Intent().putExtra("datas", sdf.format(day.getTime())));
            }
        }, day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * A Handler built without a Looper uses the creating thread's Looper, here the fragment's main
     * thread, so the row views are added on the UI thread. Each message empties the three sections,
     * then adds 3 income rows, 6 visit rows and 3 rows to tape_s_view.
     */
    Handler handler = new Handler() {
        // Every call rebuilds all three sections from model_news_today as it stands when the
        // message is handled.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            View view;
            ImageView imageView;
            TextView textView, name_view;
            // Clearing first means repeated queries replace the rows instead of adding more.
            income_view.removeAllViews();
            manmun_view.removeAllViews();
            tape_s_view.removeAllViews();
            for (int i = 0; i < 3; i++) {
                // Every row uses the same item layout, which has an icon (icosss), a label
                // (text_views) and a value (money_mun).
                view = LayoutInflater.from(getActivity()).inflate(R.layout.news_today_itme, null);
                imageView = (ImageView) view.findViewById(R.id.icosss);
                name_view = (TextView) view.findViewById(R.id.text_views);
                textView = (TextView) view.findViewById(R.id.money_mun);
                // Row 0 sets no image, so it keeps the icon defined in the item layout.
                if (i == 0) {
                    name_view.setText("收入总收入");
                    textView.setText("￥" + model_news_today.getData().getALL_FEE());
                } else if (i == 1) {
                    imageView.setImageResource(R.mipmap.tingzhen_icon);
                    name_view.setText("门诊收入");
                    textView.setText("￥" + model_news_today.getData().getCLINIC_FEE());
                } else {
                    imageView.setImageResource(R.mipmap.bingchuan);
                    name_view.setText("住院收入");
                    textView.setText("￥" + model_news_today.getData().getHOSPITAL_FEE());
                }
                income_view.addView(view);
            }

            // The six visit-count rows differ only in icon, label and model getter, and each value
            // ends with the same count suffix.
            for (int i = 0; i < 6; i++) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.news_today_itme, null);
                imageView = (ImageView) view.findViewById(R.id.icosss);
                name_view = (TextView) view.findViewById(R.id.text_views);
                textView = (TextView) view.findViewById(R.id.money_mun);
                if (i == 0) {
                    imageView.setImageResource(R.mipmap.tingzhen_icon);
                    name_view.setText("门诊人次");
                    textView.setText(model_news_today.getData().getCLINIC_NUM() + "人次");
                } else if (i == 1) {
                    imageView.setImageResource(R.mipmap.jijiub);
                    name_view.setText("急诊人次");
                    textView.setText(model_news_today.getData().getEMERGENCY_NUM() + "人次");
                } else if (i == 2) {
                    imageView.setImageResource(R.mipmap.tijian);
                    name_view.setText("体检人次");
                    textView.setText(model_news_today.getData().getCHECK_NUM() + "人次");
                } else if (i == 3) {
                    imageView.setImageResource(R.mipmap.into_yuan);
                    name_view.setText("入院人次");
                    textView.setText(model_news_today.getData().getHOSP_IN_NUM() + "人次");
                } else if (i == 4) {
                    imageView.setImageResource(R.mipmap.ining_icon);
                    name_view.setText("在院人次");
                    textView.setText(model_news_today.getData().getHOSP_ING_NUM() + "人次");
                } else if (i == 5) {
                    imageView.setImageResource(R.mipmap.out_icon);
                    name_view.setText("出院人次");
                    textView.setText(model_news_today.getData().getHOSP_LEAVE_NUM() + "人次");
                }
                manmun_view.addView(view);
            }
            for (int i = 0; i < 3; i++) {
                if (i == 0) {
                    // The first row is added without setting any text, so it shows only what the
                    // item layout defines.
                    view = LayoutInflater.from(getActivity()).inflate(R.layout.news_today_itme, null);
                    tape_s_view.addView(view);
                } else if (i == 1) {
                    view = LayoutInflater.from(getActivity()).inflate(R.layout.news_today_itme, null);
                    imageView = (ImageView) view.findViewById(R.id.icosss);
                    name_view = (TextView) view.findViewById(R.id.text_views);
                    textView = (TextView) view.findViewById(R.id.money_mun);
                    name_view.setText("床位使用率");
                    // The bed rate is appended with a percent sign exactly as the model returns
                    // it, with no scaling.
                    textView.setText(model_news_today.getData().getBED_RATE() + "%");
                    tape_s_view.addView(view);
                } else {
                    view = LayoutInflater.from(getActivity()).inflate(R.layout.news_today_itme, null);
                    imageView = (ImageView) view.findViewById(R.id.icosss);
                    name_view = (TextView) view.findViewById(R.id.text_views);
                    textView = (TextView) view.findViewById(R.id.money_mun);
                    name_view.setText("死亡人数");
                    textView.setText(model_news_today.getData().getDEATH_NUM() + "人");
                    tape_s_view.addView(view);
                }
            }

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent is ignored and both fields keep their text.
        if (data != null) {
            // Request code 1 sets the start date, any other the end date
            if (requestCode == 1) {
                news_today.setText(data.getStringExtra("datas"));
            } else {
                news_todays.setText(data.getStringExtra("datas"));
            }
        }
    }
}
