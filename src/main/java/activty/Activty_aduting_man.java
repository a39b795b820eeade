/*
 * Screen for choosing the type categories of a record and writing them back into it. A sticky
 * EventBus event delivers the record through getdate. If no dictionary is loaded yet, gethttp
 * posts an IMPORTPROP dictionary request and marks each item whose NAME matches one of the
 * record's IMPORTANT remarks. Handler message 3 then inflates one chip per item into one of three
 * FlowLayouts by INFO TYPE and attaches click toggles. The sign button copies the selected items
 * into the record's IMPORTANT list, stores the record in Modle_auditings.dadsdf and finishes. A
 * separate bottom popup offers month and day wheels built from the lists that gettime fills.
 */
package activty;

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
import model.Modle_auditings;
import model.Modle_datas;
import model.Modle_man_type;
import model.Modle_view;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import rx.Observable;
import rx.Subscriber;

import utils.GsonUtils;

public class Activty_aduting_man extends ToolBarActivity {
    /**
     * Popup selection: month comes from the month wheel, day from the day wheel or a handler
     * default, and yaer from list_yaer in handler cases 0 and 1.
     */
    String yaer;
    String month;
    String day;
    PopupWindow popupWindow;
    WheelView wheelView;
    WheelView wheelView1;
    View view = null;

    /**
     * Filled by gettime. The month and year lists hold distinct strings in order of first
     * appearance. list_day1 holds day numbers from today's day-of-month up to the month's length,
     * and list_day2 holds the ones before it.
     */
    List<String> list_month = new ArrayList<>();
    List<String> list_day1 = new ArrayList<>();
    List<String> list_day2 = new ArrayList<>();
    List<String> list_yaer = new ArrayList<>();

    @Bind(R.id.off_on)
    ImageView offOn;
    @Bind(R.id.text_sview)
    FlowLayout textSview;
    @Bind(R.id.text_sview2)
    FlowLayout textSview2;
    @Bind(R.id.my_type_view)
    LinearLayout myTypeView;
    @Bind(R.id.text_sview3)
    FlowLayout textSview3;
    @Bind(R.id.btv_sign)
    Button btv_sign;
    /**
     * 1 means the type area is hidden and its toggle shows clericon; 0 means the area is visible.
     * The sign button also branches on this value.
     */
    int typeHidden = 1;
    /**
     * Filled in handler case 3, one entry per dictionary item in data order. The click handler
     * looks up an item's text and background by its data index, which holds while this list
     * started empty.
     */
    List<Modle_view> list_view = new ArrayList<>();
    /**
     * Items picked through get_liep's listener, compared by DICT_CDE.
     */
    List<Modle_man_type.DataBean> list_databean = new ArrayList<>();
    List<Integer> list_post = new ArrayList<>();
    /**
     * Parsed dictionary response. It is null until gethttp succeeds, and getdate uses that null to
     * decide whether to request it.
     */
    Modle_man_type modle_man_type;
    Man_type_st man_type_st;
    /**
     * Record delivered by getdate. The sign button and gethttp both read its IMPORTANT list, so
     * getdate must have run first.
     */
    Modle_auditings.DataBean dataBeanas;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_adutings_man, false);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        setTitle("签约");
        // 展开或收起类型选择区域
        offOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the two states, swapping the toggle icon and the visibility of
                // myTypeView together.
                if (typeHidden == 0) {
                    typeHidden = 1;
                    offOn.setBackgroundResource(R.mipmap.clericon);
                    myTypeView.setVisibility(View.GONE);
                } else {
                    typeHidden = 0;
                    offOn.setBackgroundResource(R.mipmap.iconsopen);
                    myTypeView.setVisibility(View.VISIBLE);
                }
            }
        });
        btv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = "";
                Modle_datas  modle_datas = new Modle_datas();
                // With the type area visible (0), the record's IMPORTANT list is emptied and
                // stored as is. Otherwise, once the dictionary has loaded, the list is rebuilt
                // from the selected items.
                if (typeHidden == 0) {
                    modle_datas.setType("");
                    modle_datas.setName_modle("");
                    dataBeanas.getIMPORTANT().clear();
                    Modle_auditings.dadsdf = dataBeanas;
                } else if (modle_man_type != null) {
                    dataBeanas.getIMPORTANT().clear();
                    String name = null;
                    for (int i = 0; i < modle_man_type.getData().size(); i++) {
                        if (modle_man_type.getData().get(i).getIboolea()) {
                            //添加数据到集合
                            Modle_auditings.DataBean.IMPORTANTBean impom = new Modle_auditings.DataBean.IMPORTANTBean();
                            // PID takes the dictionary code and PREMARK the name. gethttp matches
                            // PREMARK against NAME, so a record saved here shows the same
                            // selections when the screen opens again.
                            impom.setPID(modle_man_type.getData().get(i).getDICT_CDE());
                            impom.setPREMARK(modle_man_type.getData().get(i).getNAME());
                            dataBeanas.getIMPORTANT().add(impom);
                            // For selected items 0 and 2 with codes A and C, code becomes "A,C";
                            // name joins their names the same way.
                            if (i == 0) {
                                code = modle_man_type.getData().get(i).getDICT_CDE();
                                name = modle_man_type.getData().get(i).getNAME();
                            } else {
                                code = code + "," + modle_man_type.getData().get(i).getDICT_CDE();
                                name = name + "," + modle_man_type.getData().get(i).getNAME();
                            }
                        }
                    }
                    Modle_auditings.dadsdf = dataBeanas;
                }
                modle_man_type = null;
                Activty_aduting_man.this.finish();
            }
        });
    }

    //Rxjava
    private Subscriber<String> createSubscribler() {
        // Dispatches values from gget. "1" requests the dictionary and "2" runs gethale; any value
        // is logged. On completion it attaches get_liep's listener, and errors are ignored.
        return new Subscriber<String>() {
            @Override
            public void onCompleted() {
                get_liep();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String gr) {
                Log.e("wocao", gr);
                if (gr.equals("1")) {
                    gethttp();
                } else if (gr.equals("2")) {
                    gethale();
                }
            }
        };
    };

    /**
     * Emits "1", "2" and "0" in that order to each subscriber, then completes. Nothing runs until
     * something subscribes.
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

    private void gethttp() {
        Map<String, Object> map = new HashMap<>();
        map.put("DICT_TYPE", "IMPORTPROP");
        HttpUtils.post(map, "APP_BASEDICTIONARIES_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject json) {
                modle_man_type = GsonUtils.getBean(json.toString(), Modle_man_type.class);
                // Each inner pass first resets the item's flag. With remarks [X, Y] and an item
                // named X, j=0 sets it true and j=1 clears it again, so the matched index is kept
                // in list_post. If IMPORTANT is empty, flags keep their parsed values, possibly
                // null.
                for (int i = 0; i < modle_man_type.getData().size(); i++) {
                    for (int j = 0; j < dataBeanas.getIMPORTANT().size(); j++) {
                        modle_man_type.getData().get(i).setIboolea(false);
                        if (modle_man_type.getData().get(i).getNAME().equals(dataBeanas.getIMPORTANT().get(j).getPREMARK())) {
                            list_post.add(i);
                            modle_man_type.getData().get(i).setIboolea(true);
                        }
                    }
                }
                // Restores the flag on every index recorded above, undoing the resets made by
                // later inner passes.
                for (int l = 0; l < list_post.size(); l++) {
                    modle_man_type.getData().get(list_post.get(l)).setIboolea(true);
                }
                // Chip building runs in handleMessage case 3 on the handler's thread, not inside
                // this callback.
                handler.sendEmptyMessage(3);
            }

            @Override
            public void fail() {
            }
        });

    }


    private void gethale() {
        // Inflates one chip per item and tags it with its index. A chip goes into textSview when
        // SEQ is 0 and textSview2 when SEQ is 1. Chips with other SEQ values are inflated but not
        // added. Needs modle_man_type loaded and adds no click listeners.
        for (int i = 0; i < modle_man_type.getData().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_mantype, textSview, false);
            View bg_view = view.findViewById(R.id.item_man_bg);
            TextView mantyppe_text = (TextView) view.findViewById(R.id.mantyppe_text);
            mantyppe_text.setText(modle_man_type.getData().get(i).getNAME());
            view.setTag(i);
            if (modle_man_type.getData().get(i).getSEQ() == 0) {
                textSview.addView(view);
            } else if (modle_man_type.getData().get(i).getSEQ() == 1) {
                textSview2.addView(view);
            }
        }
    }

    public void get_liep() {
        // Expects the clicked view's tag to be an Integer data index, as gethale sets. With
        // nothing picked yet, the item is simply added. Otherwise each picked entry is compared by
        // DICT_CDE: a match is removed and its chip painted baiyuan15, and a non-match paints
        // lanyuan15 and adds the item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int posint = (int) v.getTag();
                View bg_view = v.findViewById(R.id.item_man_bg);
                TextView mantyppe_text = (TextView) v.findViewById(R.id.mantyppe_text);
                if (list_databean.size() != 0) {
                    for (int i = 0; i < list_databean.size(); i++) {
                        if (list_databean.get(i).getDICT_CDE().equals(modle_man_type.getData().get(posint).getDICT_CDE())) {
                            bg_view.setBackgroundResource(R.drawable.baiyuan15);
                            mantyppe_text.setTextColor(getResources().getColor(R.color.text_two));
                            list_databean.remove(i);
                        } else {
                            bg_view.setBackgroundResource(R.drawable.lanyuan15);
                            mantyppe_text.setTextColor(getResources().getColor(R.color.hl_color_white));
                            list_databean.add(modle_man_type.getData().get(posint));
                        }
                    }
                } else {
                    list_databean.add(modle_man_type.getData().get(posint));
                }
                Log.e("wokoasss", list_databean.size() + "个");
            }
        });

    }

    /*获取年月日*/
    public void gettime() {
        // Steps forward one day at a time, starting tomorrow, for as many steps as the current
        // month has days. That spans at most two months and two years, so list_month and list_yaer
        // get one or two entries each.
        long time = System.currentTimeMillis();
        // The "s" start values never equal a two-digit month or four-digit year, so the first step
        // is always recorded.
        String curr_time = "s";

        String timerq = "s";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date(time);
        int year = Calendar.getInstance().getActualMaximum(Calendar.YEAR);
        for (int i = 1; i < Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH) + 1; i++) {
            time = time + 60 * 60 * 24 * 1000;
            d.setTime(time);
            String stime = sdf.format(d);
            // In yyyy-MM-dd text, characters 5 to 7 are the month and 0 to 4 the year.
            String timermp = stime.substring(5, 7);
            String timenain = stime.substring(0, 4);
            if (!curr_time.equals(timermp)) {
                curr_time = timermp;
                list_month.add(timermp);
            }
            if (!timenain.equals(timerq)) {
                timerq = timenain;
                list_yaer.add(timenain);
            }
            int is_day = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
            Date date = new Date();
            Log.e("nianyueri", "is_day" + is_day);
            // The split uses the counter i, not the stepped date. On the 20th of a 30-day month,
            // list_day1 gets "20" to "30" and list_day2 gets "1" to "19".
            if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) <= i) {
                list_day1.add(i + "");
            } else {
                list_day2.add(i + "");
            }
        }
        for (int i = 0; i < list_day1.size(); i++) {
            Log.e("time_man", list_day1.get(i) + "日");
        }
        for (int i = 0; i < list_day2.size(); i++) {
            Log.e("time_man", list_day2.get(i) + "日");
        }
        for (int i = 0; i < list_month.size(); i++) {
            Log.e("time_man", list_month.get(i) + "月");
        }
    }


    protected void initPopuptWindow1(View parV) {
        // 加载popupWindow的布局文件
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        View rootView = getLayoutInflater().inflate(R.layout.wheelview_two, null, false);
        // The final true makes the popup focusable. It is shown anchored to the bottom of parV's
        // window.
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(com.wang.avi.R.style.Animation_AppCompat_DropDownUp);
        popupWindow.showAtLocation(parV, Gravity.BOTTOM, 0, 0);
        popupWindow.setTouchable(false);

        // The wheels are filled from the gettime lists, so gettime must have run before this for
        // them to show entries.
        initWheelView(rootView);
        TextView cancel = (TextView) rootView.findViewById(R.id.tv_cancels);
        TextView commit = (TextView) rootView.findViewById(R.id.tv_commit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Message 4 zero-pads day before the popup closes.
                handler.sendEmptyMessage(4);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from cancel, commit or otherwise, so the
                // dimming never stays behind.
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void initWheelView(View parV) {
        wheelView = (WheelView) parV.findViewById(R.id.wheelview);
        wheelView1 = (WheelView) parV.findViewById(R.id.wheelview1);
        // The casts hold because the lists are created as ArrayList. The day wheel starts on
        // list_day1 to match month index 0.
        wheelView1.setData((ArrayList<String>) list_day1);
        wheelView1.setDefault(0);
        wheelView.setData((ArrayList<String>) list_month);
        wheelView.setDefault(0);
        wheelView.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void selecting(int id, String text) {

            }

            @Override
            public void endSelect(int id, String text) {
                Log.e("wheelview", "endSelect" + id + text);
                month = text;
                // The month's index becomes the message id, so handler case 0 or 1 swaps the day
                // list to match the chosen month.
                handler.sendEmptyMessage(id);
            }
        });
        wheelView1.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void selecting(int id, String text) {
                // Keeps day current while scrolling, not only when the wheel stops.
                day = text;
            }

            @Override
            public void endSelect(int id, String text) {
                Log.e("id_iss", id + "id");
                day = text;
            }
        });

    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // First month chosen: days from today onward, defaulting to the second entry
                    // when there is one, and the first year.
                    if (list_day1.size() > 1) {
                        day = list_day1.get(1);
                    } else {
                        day = list_day1.get(0);
                    }
                    wheelView1.resetData((ArrayList<String>) list_day1);
                    yaer = list_yaer.get(0);
                    break;
                case 1:
                    // Second month chosen: the days before today's number. The year is the second
                    // entry when the range crossed a year boundary, otherwise the only one.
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
                case 2:
                    break;
                case 3:

                    // Builds one chip per dictionary item. A null NAME leaves the label unset. A
                    // null flag becomes false, and selected chips are painted with white text on
                    // lanyuan15.
                    for (int i = 0; i < modle_man_type.getData().size(); i++) {

                        View view = LayoutInflater.from(Activty_aduting_man.this).inflate(R.layout.item_mantype, textSview, false);
                        View bg_view = view.findViewById(R.id.item_man_bg);
                        TextView mantyppe_text = (TextView) view.findViewById(R.id.mantyppe_text);
                        if (modle_man_type.getData().get(i).getNAME() != null) {
                            mantyppe_text.setText(modle_man_type.getData().get(i).getNAME());
                        }
                        if (modle_man_type.getData().get(i).getIboolea() == null) {
                            modle_man_type.getData().get(i).setIboolea(false);
                        }
                        if (modle_man_type.getData().get(i).getIboolea()) {
                            Log.e("tianchanhsss", "1");
                            mantyppe_text.setTextColor(getResources().getColor(R.color.hl_color_white));
                            bg_view.setBackgroundResource(R.drawable.lanyuan15);
                        }
                        // Appended in data order so list_view index i is data item i.
                        Modle_view modle_view = new Modle_view();
                        modle_view.setTextView(mantyppe_text);
                        modle_view.setView(bg_view);
                        list_view.add(modle_view);
                        // The tag carries the data index and its INFO TYPE for the click handler.
                        man_type_st = new Man_type_st();
                        man_type_st.setSEZI(i);
                        man_type_st.setType(modle_man_type.getData().get(i).getINFO().getTYPE());
                        view.setTag(man_type_st);
                        // TYPE "1" goes to textSview, "2" to textSview2, and any other value to
                        // textSview3.
                        if (modle_man_type.getData().get(i).getINFO().getTYPE().equals("1")) {
                            textSview.addView(view);
                        } else if (modle_man_type.getData().get(i).getINFO().getTYPE().equals("2")) {
                            Log.e("tianchanh", "2");
                            textSview2.addView(view);
                        } else {
                            Log.e("tianchanh", "3");
                            textSview3.addView(view);
                        }

                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Man_type_st man_tag = new Man_type_st();
                                man_tag = (Man_type_st) v.getTag();
                                // TYPE "1" items are single choice. Tapping a selected one clears
                                // it; tapping another clears every TYPE "1" item, then selects the
                                // tapped one.
                                if (modle_man_type.getData().get(man_tag.getSEZI()).getINFO().getTYPE().equals("1")) {
                                    if (modle_man_type.getData().get(man_tag.getSEZI()).getIboolea()) {
                                        list_view.get(man_tag.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.text_two));
                                        list_view.get(man_tag.getSEZI()).getView().setBackgroundResource(R.drawable.baiyuan15);
                                        modle_man_type.getData().get(man_tag.getSEZI()).setIboolea(false);
                                    } else {
                                        for (int i = 0; i < modle_man_type.getData().size(); i++) {
                                            if (modle_man_type.getData().get(i).getINFO().getTYPE().equals("1")) {
                                                Log.e("wudishiduo", man_tag.getSEZI() + "-------" + i);
                                                list_view.get(i).getTextView().setTextColor(getResources().getColor(R.color.text_two));
                                                list_view.get(i).getView().setBackgroundResource(R.drawable.baiyuan15);
                                                modle_man_type.getData().get(i).setIboolea(false);
                                            }
                                        }
                                        list_view.get(man_tag.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.hl_color_white));
                                        list_view.get(man_tag.getSEZI()).getView().setBackgroundResource(R.drawable.lanyuan15);
                                        modle_man_type.getData().get(man_tag.getSEZI()).setIboolea(true);
                                    }
                                } else {
                                    // All other types toggle independently.
                                    if (modle_man_type.getData().get(man_tag.getSEZI()).getIboolea()) {
                                        list_view.get(man_tag.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.text_two));
                                        list_view.get(man_tag.getSEZI()).getView().setBackgroundResource(R.drawable.baiyuan15);
                                        modle_man_type.getData().get(man_tag.getSEZI()).setIboolea(false);
                                    } else {
                                        list_view.get(man_tag.getSEZI()).getTextView().setTextColor(getResources().getColor(R.color.hl_color_white));
                                        list_view.get(man_tag.getSEZI()).getView().setBackgroundResource(R.drawable.lanyuan15);
                                        modle_man_type.getData().get(man_tag.getSEZI()).setIboolea(true);
                                    }
                                }
                            }
                        });
                    }
                    break;
                case 4:
                    // Pads a one-digit day, so "5" becomes "05". The case then falls through to
                    // default, which only breaks.
                    if (day.length() == 1) {
                        day = 0 + day;
                    }
                default:
                    break;
            }

        }
    };

    /**
     * Sticky, so a record posted before this subscriber registers is still delivered, on the main
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getdate(Modle_auditings.DataBean modle_auditings) {
        dataBeanas = modle_auditings;
        // The dictionary is requested only once per load; later records reuse the parsed one.
        if (modle_man_type == null) {
            gethttp();
        }
    }
}
