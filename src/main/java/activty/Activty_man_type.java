/*
 * Lets the user pick patient types and a date, then passes them to the service list screen.
 * onResume requests a dictionary, and handler case 3 turns the reply into chips in three flow
 * layouts, split by each entry's INFO TYPE. Group 1 allows one pick and groups 2 and 3 allow
 * several, all gathered in list_databean4. gettime fills the month and day lists that the bottom
 * popup wheels show, and handler case 4 writes the confirmed date into text_time. The sign button
 * joins the selection, posts it as a sticky EventBus event and starts Activty_service_list, unless
 * the type section is shown and nothing is chosen.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.FlowLayout;
import custom.WheelView;

import http.HttpUtils;
import http.SimpleCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Man_type_st;
import model.Modle_datas;
import model.Modle_man_type;
import model.Modle_view;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import rx.Observable;
import rx.Subscriber;

import utils.GsonUtils;
import utils.ToastUtils;

/**
 * 人群类型
 */

public class Activty_man_type extends ToolBarActivity {
    /**
     * Holds the name of the selected group-1 item, or "" when none is selected. The group-1 click
     * handler compares it with the clicked item's name to decide between selecting and
     * deselecting.
     */
    String man_type = "";
    @Bind(R.id.off_on)
    ImageView offOn;
    @Bind(R.id.text_sview)
    FlowLayout textSview;
    @Bind(R.id.text_sview2)
    FlowLayout textSview2;
    @Bind(R.id.man_type_time)
    View man_type_time;
    @Bind(R.id.text_time)
    TextView text_time;
    @Bind(R.id.btv_sign)
    Button btv_sign;
    @Bind(R.id.edit_type)
    EditText edit_type;
    @Bind(R.id.my_type_view)
    LinearLayout myTypeView;
    @Bind(R.id.text_sview3)
    FlowLayout text_sview3;

    /**
     * Reassigned for every entry in case 3, so only the last tag built stays here. Each chip keeps
     * its own copy as its view tag.
     */
    Man_type_st man_type_st;
    /**
     * Chip views for each group. Each is appended in the same step as its entry in list_databean,
     * list_databean2 or list_databean3, so equal indexes refer to the same item.
     */
    List<Modle_view> list_type = new ArrayList<>();
    List<Modle_view> list_type2 = new ArrayList<>();
    List<Modle_view> list_type3 = new ArrayList<>();

    View view;
    PopupWindow popupWindow;
    WheelView wheelView;
    WheelView wheelView1;
    String month;
    String day;
    String yaer;
    List<String> list_month = new ArrayList<>();
    List<String> list_day1 = new ArrayList<>();
    List<String> list_day2 = new ArrayList<>();
    List<String> list_yaer = new ArrayList<>();

    /**
     * 0 shows the type section and makes a selection mandatory on sign. 1 hides the section and
     * sends no types.
     */
    int offOnState = 0;

    /**
     * Dictionary entries of groups 1, 2 and 3 in chip order. list_databean4 is the current
     * selection across all groups and is what the sign button sends.
     */
    List<Modle_man_type.DataBean> list_databean = new ArrayList<>();
    List<Modle_man_type.DataBean> list_databean2 = new ArrayList<>();
    List<Modle_man_type.DataBean> list_databean3 = new ArrayList<>();
    List<Modle_man_type.DataBean> list_databean4 = new ArrayList<>();
    /**
     * SEZI values of the currently selected chips in groups 2 and 3. They tell a select click
     * apart from a deselect click.
     */
    List<Integer> list_int2 = new ArrayList<>();
    List<Integer> list_int3 = new ArrayList<>();

    Observable<String> observable;
    Subscriber<String> subsc;
    /**
     * The parsed dictionary reply. It stays null until a request succeeds, and onResume uses that
     * to decide whether to request again.
     */
    Modle_man_type modle_man_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_man_type, false);
        // Must come after setContentView, because the generated binder looks up every field's view
        // by id in the inflated layout.
        ButterKnife.bind(this);
        setTitle("签约");
        // The wheels in this popup read the lists that gettime filled during onResume.
        man_type_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopuptWindow1(v);
            }
        });
        // Hiding myTypeView does not clear list_databean4. The sign button ignores that list while
        // offOnState is 1.
        offOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (offOnState == 0) {
                    offOnState = 1;
                    offOn.setBackgroundResource(R.mipmap.clericon);
                    myTypeView.setVisibility(View.GONE);
                } else {
                    offOnState = 0;
                    offOn.setBackgroundResource(R.mipmap.iconsopen);
                    myTypeView.setVisibility(View.VISIBLE);
                }
            }
        });

        btv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When nothing is joined below, type_string keeps this starting "" and name_string
                // stays null. Both are written into modle_datas as they are.
                String type_string = "";
                String name_string = null;
                Modle_datas modle_datas = new Modle_datas();

                if (offOnState == 1) {
                    modle_datas.setType("");
                    modle_datas.setName_modle("");
                } else {
                    // Joins the selected codes and names with commas, in selection order. For
                    // example, codes X then Y give "X,Y".
                    for (int i = 0; i < list_databean4.size(); i++) {
                        Log.e("list_data", list_databean4.get(i).getNAME());
                        if (i == 0) {
                            type_string = list_databean4.get(i).getDICT_CDE();
                            name_string = list_databean4.get(i).getNAME();
                        } else {
                            type_string += "," + list_databean4.get(i).getDICT_CDE();
                            name_string += "," + list_databean4.get(i).getNAME();
                        }
                    }
                }

                // A shown type section with no choice blocks signing. With offOnState 1 this check
                // is skipped.
                if (offOnState == 0 && type_string == "") {
                    ToastUtils.showShortToast("请选择病人类型", Activty_man_type.this);
                } else {
                    if (edit_type.getText().toString().length() == 0) {
                        modle_datas.setPhone("");
                    } else {
                        modle_datas.setPhone(edit_type.getText().toString());
                    }
                    Log.e("intas", "anInt" + offOnState + "type_string" + type_string);
                    modle_datas.setType(type_string);
                    modle_datas.setTime(text_time.getText().toString());
                    modle_datas.setPhone(edit_type.getText().toString());
                    modle_datas.setName_modle(name_string);
                    // A sticky post keeps this Modle_datas in EventBus, so subscribers that
                    // register after the post still receive it.
                    EventBus.getDefault().postSticky(modle_datas);
                    Intent intent = new Intent(Activty_man_type.this, Activty_service_list.class);
                    intent.putExtra("TAG_MUN", 1);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Each resume before the first successful reply requests the dictionary again and rebuilds
        // the date lists. Once modle_man_type is set, coming back here leaves the chips and the
        // selection as they are.
        if (modle_man_type == null) {
            gethttp();
            gettime();
        }
        super.onResume();
    }

    /**
     * Builds a subscriber that maps emitted strings to loaders: "1" requests the dictionary, "2"
     * lays out the loaded entries by SEQ, and any other value is ignored. Completion attaches
     * get_liep's click handler, and errors are dropped.
     */
    private Subscriber<String> createSubscribler() {
        return new Subscriber<String>() {
            @Override
            public void onCompleted() {
                get_liep();
                Log.e("woswd", "onCompleted");
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                Log.e("wocao", s);
                if (s.equals("1")) {
                    gethttp();

                } else if (s.equals("2")) {
                    gethale();
                }
            }

        };
    }

    /**
     * On subscribe, synchronously emits "1", "2" and "0" in that order, then completes.
     */
    private Observable<String> gget() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext("1");
                subscriber.onNext("2");
                subscriber.onNext("0");
                subscriber.onCompleted();

            }
        });

    }

    /**
     * Requests the dictionary entries of type IMPORTPROP. Success parses the reply and hands chip
     * building to handler case 3. Failure does nothing, so modle_man_type stays null and the next
     * onResume tries again.
     */
    private void gethttp() {
        Map<String, Object> map = new HashMap<>();
        map.put("DICT_TYPE", "IMPORTPROP");
        HttpUtils.post(map, "APP_BASEDICTIONARIES_GET", new SimpleCallback(Activty_man_type.this) {
            @Override
            public void success(JSONObject response) {
                modle_man_type = GsonUtils.getBean(response.toString(), Modle_man_type.class);
                handler.sendEmptyMessage(3);
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * Needs modle_man_type already loaded. Each entry becomes a chip tagged with its index: SEQ 0
     * goes to textSview, SEQ 1 to textSview2, and any other SEQ is inflated but never attached.
     */
    private void gethale() {
        for (int g = 0; g < modle_man_type.getData().size(); g++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_mantype, textSview, false);
            View item_mantppe_bg = view.findViewById(R.id.item_man_bg);
            TextView mantyppe_text = (TextView) view.findViewById(R.id.mantyppe_text);
            mantyppe_text.setText(modle_man_type.getData().get(g).getNAME());
            view.setTag(g);
            if (modle_man_type.getData().get(g).getSEQ() == 0) {
                textSview.addView(view);
            } else if (modle_man_type.getData().get(g).getSEQ() == 1) {
                textSview2.addView(view);
            }
        }
    }


    /**
     * Gives the view field a click toggle. Its tag is read as an int index into the dictionary
     * data, and list_databean is compared by DICT_CDE. The first click on an empty list only adds
     * the entry and leaves the chip's colours unchanged.
     */
    public void get_liep() {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = (int) v.getTag();
                View item_mantppe_bg = v.findViewById(R.id.item_man_bg);
                TextView mantyppe_text = (TextView) v.findViewById(R.id.mantyppe_text);
                if (list_databean.size() != 0) {
                    for (int k = 0; k < list_databean.size(); k++) {
                        if (list_databean.get(k).getDICT_CDE().equals(modle_man_type.getData().get(id).getDICT_CDE())) {
                            item_mantppe_bg.setBackgroundResource(R.drawable.baiyuan15);
                            mantyppe_text.setTextColor(getResources().getColor(R.color.text_two));
                            list_databean.remove(k);
                        } else {
                            item_mantppe_bg.setBackgroundResource(R.drawable.lanyuan15);
                            mantyppe_text.setTextColor(getResources().getColor(R.color.hl_color_white));
                            list_databean.add(modle_man_type.getData().get(id));
                        }
                    }
                } else {
                    list_databean.add(modle_man_type.getData().get(id));
                }
                Log.e("wokoasss", list_databean.size() + "个");
            }
        });
    }

    /**
     * Fills the wheel lists from N days starting today, where N is the number of days in the
     * current month. On the 20th of a 31-day month, list_month gets this month and next, list_day1
     * gets 20 to 31, and list_day2 gets 1 to 19.
     */
    public void gettime() {
        long now_time = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(now_time);
        Calendar instance = Calendar.getInstance();
        int maximum = instance.getActualMaximum(Calendar.YEAR);

        // year + 1 is an int sum evaluated before the string join, so for current year Y the
        // default reads (Y+1)-01-01.
        text_time.setText(Calendar.getInstance().get(Calendar.YEAR) + 1 + "-01-01");
        // The sentinel "s" never equals a digit substring, so the first day always records its
        // month and year.
        String month_start = "s";
        String yaer_start = "s";
        list_month.clear();
        list_yaer.clear();
        list_day1.clear();
        list_day2.clear();
        for (int i = 1; i < Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH) + 1; i++) {
            date.setTime(now_time);
            String now = simpleDateFormat.format(date);
            now_time += 24 * 60L * 60L * 1000L;
            // Characters 5 to 7 and 0 to 4 of yyyy-MM-dd are the month and the year. list_yaer
            // gets a second year only when the span runs past December.
            String now_mont = now.substring(5, 7);
            String now_yaer = now.substring(0, 4);

            if (!month_start.equals(now_mont)) {
                list_month.add(now_mont);
                month_start = now_mont;
            }
            if (!now_yaer.equals(yaer_start)) {
                list_yaer.add(now_yaer);
                yaer_start = now_yaer;
            }
            int is_day = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
            Date date1 = new Date();

            Log.e("nianyueri", "is_day" + is_day);

            // Sorted by the counter i, not by the stepped date: numbers from today's day of month
            // on go to list_day1, and lower numbers go to list_day2.
            if (Calendar.getInstance().get(Calendar.DATE) <= i) {
                list_day1.add("" + i);
            } else {
                list_day2.add("" + i);
            }
        }
        // These loops only log. The lists are read by initWheelView and the handler.
        for (int g = 0; g < list_day1.size(); g++) {
            Log.e("time_man", list_day1.get(g) + "日");
        }
        for (int g = 0; g < list_day2.size(); g++) {
            Log.e("time_man", list_day2.get(g) + "日");
        }
        for (int g = 0; g < list_month.size(); g++) {
            Log.e("time_man", list_month.get(g) + "月");
        }
    }

    protected void initPopuptWindow1(View view) {

        // Halves the activity's opacity behind the popup for as long as the popup is open.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);

        // 获取自定义布局文件的视图
        View popupWindow_view = getLayoutInflater().inflate(R.layout.wheelview_two, null,
                false);
        // 创建PopupWindow实例，宽度MATCH_PARENT，高度WRAP_CONTENT
        popupWindow = new PopupWindow(popupWindow_view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(com.wang.avi.R.style.Animation_AppCompat_DropDownUp);
        // Anchored to the bottom of the window that holds the tapped view.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        popupWindow.setTouchable(false);

        // Fills the wheels after showing the popup. initWheelView also resets month, yaer and day
        // to the first entries, so every opening starts from today.
        initWheelView(popupWindow_view);
        TextView tv_comontypic = (TextView) popupWindow_view.findViewById(R.id.tv_cancels);
        TextView comontypic_catle = (TextView) popupWindow_view.findViewById(R.id.tv_commit);
        tv_comontypic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        comontypic_catle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Message 4 runs after this click returns and writes yaer, month and day into
                // text_time.
                handler.sendEmptyMessage(4);
                popupWindow.dismiss();
            }
        });
        // 窗口关闭时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
    }

    /**
     * Created while the activity is built on the main thread, so its messages run there. Codes 0
     * and 1 are the month wheel's index, 3 builds the chips, and 4 writes the picked date.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // For the first month, the day list runs from today on and the default day is its
                // second entry. On the 20th, for example, day becomes "21" and the year is the
                // first one listed.
                case 0:
                    if (list_day1.size() > 1) {
                        day = list_day1.get(1);
                    } else {
                        day = list_day1.get(0);
                    }
                    wheelView1.resetData((ArrayList<String>) list_day1);
                    yaer = list_yaer.get(0);
                    break;
                // For the second month, the day list is list_day2 and the year is the second entry
                // when the span crosses a year end. On the 20th, day becomes "2". list_day2 is
                // empty only when today is the 1st.
                case 1:
                    if (list_day2.size() > 1) {
                        day = list_day2.get(1);
                    } else {
                        day = list_day2.get(0);
                    }
                    wheelView1.resetData((ArrayList<String>) list_day2);
                    if (list_yaer.size() == 1) {
                        yaer = list_yaer.get(0);
                    } else {
                        yaer = list_yaer.get(1);
                    }
                    break;
                case 3:
                    // A second dictionary reply (two resumes before the first answer) must not
                    // add the chips again.
                    if (!list_type.isEmpty() || !list_type2.isEmpty() || !list_type3.isEmpty()) {
                        break;
                    }
                    // Each entry becomes a chip. Its Man_type_st tag carries the group number ATG
                    // and SEZI, its index in that group's lists at the moment it was added. The
                    // click handler uses SEZI to find both the view and the entry.
                    for (int g = 0; g < modle_man_type.getData().size(); g++) {
                        View view = LayoutInflater.from(Activty_man_type.this).inflate(R.layout.item_mantype, textSview, false);
                        View item_mantppe_bg = view.findViewById(R.id.item_man_bg);
                        TextView mantyppe_text = (TextView) view.findViewById(R.id.mantyppe_text);
                        if (modle_man_type.getData().get(g).getNAME() != null) {
                            mantyppe_text.setText(modle_man_type.getData().get(g).getNAME());
                        }
                        Modle_view modle_view = new Modle_view();
                        modle_view.setTextView(mantyppe_text);
                        modle_view.setView(item_mantppe_bg);
                        man_type_st = new Man_type_st();
                        // Entries with a null INFO TYPE are inflated but attached to no layout, so
                        // they can never be clicked. Any TYPE other than "1" or "2" goes to the
                        // third group.
                        if (modle_man_type.getData().get(g).getINFO().getTYPE() != null) {
                            if (modle_man_type.getData().get(g).getINFO().getTYPE().equals("1")) {
                                list_databean.add(modle_man_type.getData().get(g));
                                man_type_st.setATG(1);
                                man_type_st.setSEZI(list_type.size());
                                textSview.addView(view);
                                list_type.add(modle_view);
                                view.setTag(man_type_st);
                            } else if (modle_man_type.getData().get(g).getINFO().getTYPE().equals("2")) {
                                list_databean2.add(modle_man_type.getData().get(g));
                                man_type_st.setATG(2);
                                man_type_st.setSEZI(list_type2.size());
                                textSview2.addView(view);
                                list_type2.add(modle_view);
                                view.setTag(man_type_st);
                            } else {
                                list_databean3.add(modle_man_type.getData().get(g));
                                view.setTag(3);
                                man_type_st.setATG(3);
                                man_type_st.setSEZI(list_type3.size());
                                text_sview3.addView(view);
                                list_type3.add(modle_view);
                                view.setTag(man_type_st);
                            }
                        }
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Man_type_st man_type_st = (Man_type_st) v.getTag();
                                Integer atg = man_type_st.getATG();
                                switch (atg) {
                                    // Group 1 is single choice. The first loop drops any group-1
                                    // entry from the selection and keeps its name in man_type.
                                    case 1:
                                        for (int j = 0; j < list_databean4.size(); j++) {
                                            if (list_databean4.get(j).getINFO().getTYPE().equals("1")) {
                                                man_type = list_databean4.get(j).getNAME();
                                                list_databean4.remove(j);
                                            }
                                        }
                                        // Only the clicked chip can turn on, and only when
                                        // man_type differs from its name; every other group-1 chip
                                        // is painted off. With A selected and B clicked, A is
                                        // dropped with man_type "A", then B turns on and man_type
                                        // becomes "B". Clicking B again drops B, finds "B" equal
                                        // and turns it off.
                                        for (int r = 0; r < list_type.size(); r++) {
                                            if (r == man_type_st.getSEZI()) {
                                                if (man_type.equals(list_databean.get(r).getNAME())) {
                                                    Log.e("teijaidaa", r + man_type);
                                                    list_type.get(r).getView().setBackgroundResource(R.drawable.baiyuan15);
                                                    list_type.get(r).getTextView().setTextColor(getResources().getColor(R.color.text_two));
                                                    man_type = "";
                                                } else {
                                                    Log.e("teijaidaa", r + man_type + "gege");
                                                    list_type.get(r).getView().setBackgroundResource(R.drawable.lanyuan15);
                                                    list_type.get(r).getTextView().setTextColor(getResources().getColor(R.color.hl_color_white));
                                                    list_databean4.add(list_databean.get(r));
                                                    man_type = list_databean.get(r).getNAME();
                                                }
                                            } else {
                                                list_type.get(r).getView().setBackgroundResource(R.drawable.baiyuan15);
                                                list_type.get(r).getTextView().setTextColor(getResources().getColor(R.color.text_two));
                                            }
                                        }
                                        break;
                                    // Group 2 is multiple choice. A SEZI found in list_int2 means
                                    // deselect, and one not found means select.
                                    case 2:
                                        Boolean is_Retin2 = true;
                                        if (list_int2.size() == 0) {
                                            list_int2.add(man_type_st.getSEZI());
                                            list_type2.get(man_type_st.getSEZI()).getView().setBackgroundResource(R.drawable.lanyuan15);
                                            list_type2.get(man_type_st.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.hl_color_white));
                                            list_databean4.add(list_databean2.get(man_type_st.getSEZI()));
                                            // This break leaves the switch, so the size logs are
                                            // skipped on the first pick.
                                            break;
                                        } else {
                                            for (int j = 0; j < list_int2.size(); j++) {
                                                if (list_int2.get(j) == man_type_st.getSEZI()) {
                                                    is_Retin2 = false;
                                                    // j is an int, so remove(int) removes by position,
                                                    // not by value.
                                                    list_int2.remove(j);
                                                    for (int l = 0; l < list_databean4.size(); l++) {
                                                        // The entry is taken out of list_databean4 by
                                                        // matching DICT_CDE, because the selection mixes
                                                        // entries from all groups.
                                                        if (list_databean4.get(l).getDICT_CDE().equals(list_databean2.get(man_type_st.getSEZI()).getDICT_CDE())) {
                                                            list_databean4.remove(l);
                                                            list_type2.get(man_type_st.getSEZI()).getView().setBackgroundResource(R.drawable.baiyuan15);
                                                            list_type2.get(man_type_st.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.text_two));
                                                        }
                                                    }
                                                }
                                            }
                                            if (is_Retin2) {
                                                list_int2.add(man_type_st.getSEZI());
                                                list_type2.get(man_type_st.getSEZI()).getView().setBackgroundResource(R.drawable.lanyuan15);
                                                list_type2.get(man_type_st.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.hl_color_white));
                                                list_databean4.add(list_databean2.get(man_type_st.getSEZI()));
                                            }
                                        }
                                        Log.e("rencai", list_int2.size() + "个");
                                        Log.e("rencai", list_databean4.size() + "个");
                                        break;
                                    // The same toggle as group 2, using list_int3 and
                                    // list_databean3.
                                    case 3:
                                        Boolean is_Retin3 = true;
                                        if (list_int3.size() == 0) {
                                            list_int3.add(man_type_st.getSEZI());
                                            list_type3.get(man_type_st.getSEZI()).getView().setBackgroundResource(R.drawable.lanyuan15);
                                            list_type3.get(man_type_st.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.hl_color_white));
                                            list_databean4.add(list_databean3.get(man_type_st.getSEZI()));
                                            break;
                                        } else {
                                            for (int j = 0; j < list_int3.size(); j++) {
                                                if (list_int3.get(j) == man_type_st.getSEZI()) {
                                                    is_Retin3 = false;
                                                    list_int3.remove(j);
                                                    for (int l = 0; l < list_databean4.size(); l++) {
                                                        if (list_databean4.get(l).getDICT_CDE().equals(list_databean3.get(man_type_st.getSEZI()).getDICT_CDE())) {
                                                            list_databean4.remove(l);
                                                            list_type3.get(man_type_st.getSEZI()).getView().setBackgroundResource(R.drawable.baiyuan15);
                                                            list_type3.get(man_type_st.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.text_two));
                                                        }
                                                    }
                                                }
                                            }
                                            if (is_Retin3) {
                                                list_int3.add(man_type_st.getSEZI());
                                                list_type3.get(man_type_st.getSEZI()).getView().setBackgroundResource(R.drawable.lanyuan15);
                                                list_type3.get(man_type_st.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.hl_color_white));
                                                list_databean4.add(list_databean3.get(man_type_st.getSEZI()));
                                            }
                                        }
                                        Log.e("rencai", list_int3.size() + "个");
                                        Log.e("rencai", list_databean4.size() + "个");
                                        break;

                                }
                            }
                        });
                    }

                    break;
                case 4:
                    // Pads a one-digit day, so "5" becomes "05". month is already two digits from
                    // gettime, so text_time keeps the yyyy-MM-dd form of the default.
                    if (day.length() == 1) {
                        day = "0" + day;
                    }
                    text_time.setText(yaer + "-" + month + "-" + day);
                    break;
            }
        }
    };

    /**
     * Binds the two wheels of a newly inflated popup: the month wheel shows list_month and the day
     * wheel starts on list_day1. The casts hold because all these lists are created as ArrayList.
     */
    private void initWheelView(View view) {
        wheelView = (WheelView) view.findViewById(R.id.wheelview);
        wheelView1 = (WheelView) view.findViewById(R.id.wheelview1);
        wheelView1.setData((ArrayList<String>) list_day1);
        wheelView1.setDefault(0);

        wheelView.setData((ArrayList<String>) list_month);
        wheelView.setDefault(0);
        // The defaults are the first entries, which are today's month, year and day.
        month = list_month.get(0);
        yaer = list_yaer.get(0);
        day = list_day1.get(0);
        wheelView.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                Log.e("wheelview", "endSelect" + id + text);
                month = text;
                // The selected index doubles as the message code, so index 0 runs case 0 and index
                // 1 runs case 1.
                handler.sendEmptyMessage(id);
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
        wheelView1.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                Log.e("id_iss", id + "id");
                // The day wheel updates day both while scrolling and on release, so confirming
                // uses the last value shown.
                day = text;
            }

            @Override
            public void selecting(int id, String text) {
                day = text;
            }
        });
    }
}
