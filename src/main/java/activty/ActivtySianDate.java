/*
 * Screen that filters a signed-patient list by a start date, an end date and a service year, each
 * chosen in a dialog and held as text in its TextView. Those three texts are the only filter
 * state. The toolbar's confirm button and the pull-to-refresh and load-more gestures all call
 * initData, which reads the texts, posts a paged request, and then replaces or appends rows in
 * 签约患者list, the list given to signAdapter. The page counter and the replace flag are shared
 * between the gesture handlers and the request callbacks. Tapping a row hands its bean to
 * Activty_huan through a sticky EventBus event.
 */
package activty;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import quanotro.adpter.adpter.SignAdaptercustom;

import http.HttpUtils;
import http.SimpleCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Model_sianpat;
import model.Urse_login;
import model.签约患者bean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.ToastUtils;

/**
 * 日期筛选
 */
public class ActivtySianDate extends ToolBarActivity {
    /**
     * Widget fields are filled by the generated binder in onCreate; they are null before
     * ButterKnife.bind runs.
     */
    @Bind(R.id.img_arr1)
    ImageView imgArr1;
    @Bind(R.id.state_data)
    TextView stateData;
    @Bind(R.id.state_tiem)
    RelativeLayout stateTiem;
    @Bind(R.id.img_arr)
    ImageView imgArr;
    @Bind(R.id.end_data)
    TextView endData;
    @Bind(R.id.end_time)
    RelativeLayout endTime;
    @Bind(R.id.sian_datelist)
    ListView sian_datelist;
    @Bind(R.id.now_year)
    TextView now_year;
    @Bind(R.id.server_data)
    TextView serverData;
    @Bind(R.id.sever_time)
    RelativeLayout severTime;
    @Bind(R.id.serve_arr)
    ImageView serveArr;
    /**
     * Today's year, month and day as strings, set in onCreate with month and day padded to two
     * digits. year_date also anchors the date-picker ranges and the service-year choices.
     */
    String year_date;
    String month_date;
    String day_date;
    String sever_yaer = "";
    /**
     * Calendar taken once in onCreate; every date picker opens on this date rather than on the
     * time of the tap.
     */
    Calendar now;
    List<String> list_string_json = new ArrayList<>();
    List<Model_sianpat> list_sianpat = new ArrayList<>();
    /**
     * Selects which picker ranges are used: 0 gives last year through the end of this year, any
     * other value gives the following year.
     */
    int now_int = 0;
    /**
     * Choices for the service-year dialog, built at the end of onCreate.
     */
    String[] anString;
    /**
     * Index of the last chosen service year, passed to the dialog as its checked item so that
     * reopening it shows the previous choice.
     */
    int psots = 0;
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    private SignAdaptercustom signAdapter;
    /**
     * Page number of the most recent list request; starts at 1.
     */
    private int page = 1;
    private ArrayList<签约患者bean.DataBean> 签约患者list = new ArrayList<>();
    /**
     * true when the pending request should replace the rows, false when it should append them; set
     * by the gesture handlers before each initData call.
     */
    private Boolean mboolean = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_sian_date, false);
        // Must run before any widget field is used, because the lines below dereference
        // twinklingRefreshLayout and sian_datelist.
        ButterKnife.bind(this);
        SinaRefreshView headerView = new SinaRefreshView(ActivtySianDate.this);
        twinklingRefreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(ActivtySianDate.this);
        twinklingRefreshLayout.setBottomView(loadingView);
        // The adapter is given 签约患者list, the list that initData clears and fills before calling
        // notifyDataSetChanged.
        signAdapter = new SignAdaptercustom(ActivtySianDate.this, 签约患者list, 3);
        sian_datelist.setAdapter(signAdapter);
        // Only registers listeners; no request is sent until the user refreshes, loads more or
        // confirms.
        LoadRefresh();
        now = Calendar.getInstance();
        year_date = now.get(Calendar.YEAR) + "";
        // Calendar.MONTH is zero-based, hence the +1, and single digits get a leading zero, so
        // month 3 becomes "03".
        month_date = (now.get(Calendar.MONTH) + 1) + "";
        day_date = now.get(Calendar.DAY_OF_MONTH) + "";
        if (month_date.length() == 1) {
            month_date = "0" + month_date;
        }
        if (day_date.length() == 1) {
            day_date = "0" + day_date;
        }
        // All three filters start empty, which the confirm handler treats as nothing chosen.
        stateData.setText("");
        endData.setText("");
        serverData.setText("");
        sever_yaer = year_date;
        getRightTvBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button refuses to query while all three texts equal "", and
                // otherwise restarts at page 1 with replacement. The gestures in LoadRefresh skip
                // this check and send even empty filters.
                if (stateData.getText().equals("") && endData.getText().equals("") && serverData.getText().equals("")) {
                    ToastUtils.showShortToast("请选择任意时间", ActivtySianDate.this);
                } else {
                    page = 1;
                    initData("1", true);
                }
            }
        });
        sian_datelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // postSticky keeps the bean in EventBus after posting, so a subscriber that
                // registers once the next activity has started still receives it.
                签约患者bean.DataBean data = 签约患者list.get(position);
                EventBus.getDefault().postSticky(data);
                Intent intent = new Intent(ActivtySianDate.this, Activty_huan.class);
                startActivity(intent);
            }
        });
        setTitle("时间筛选");
        getRightTvBtn().setText("确定");
        getRightTvBtn().setTextColor(getResources().getColor(R.color.hl_color_white));
        // For a current year Y, the service-year dialog offers Y and Y+1.
        int last_year = Integer.parseInt(year_date) + 1;
        anString = new String[]{year_date, last_year + ""};

    }

    /**
     * Sends one page request with the three filter texts, PageNo and a fixed page size of 20. When
     * b is true the response replaces the shown rows; otherwise it is appended. The callback
     * captures PageNo and b, so each response is applied in the mode it was requested with, even
     * if page and mboolean have changed since.
     */
    private void initData(String PageNo, Boolean b) {
        Map<String, Object> param = new HashMap<>();
        param.put("STARTDATE", stateData.getText().toString());
        param.put("ENDDATE", endData.getText().toString());
        param.put("SIGNYEAR", serverData.getText().toString());
        param.put("PageNo", PageNo);
        param.put("PageSize", "20");
        // Reads the user id from the static login model, which must be filled before any list
        // request is made.
        param.put("USR_ID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        HttpUtils.post(param, "APP_DRPATSIGNLIST_GET", new SimpleCallback(this, true) {
            @Override
            public void fail() {
                // Rolls back a failed load-more. page was raised before the call, so lowering it
                // makes the next load-more ask for the same page: page 2 is raised to 3, request
                // "3" fails, and page returns to 2. The equality check leaves page alone when a
                // refresh has already reset it.
                if (!b && page == Integer.parseInt(PageNo)) {
                    page = page - 1;
                }
            }

            @Override
            public void success(JSONObject data) {
                Log.e("woosossd", "patient list received");
                try {
                    // A response without a "data" array throws here and is caught below, leaving
                    // the rows as they were.
                    JSONArray jsonArray = data.getJSONArray("data");
                    // An empty data array on load-more leaves the rows already shown untouched;
                    // on a replacing query it clears them.
                    if (jsonArray.length() > 0) {
                        Gson gson = new Gson();
                        // The whole response is parsed with Gson into the bean type, and only its
                        // getData list is used.
                        签约患者bean responseBean = gson.fromJson(data.toString(), 签约患者bean.class);
                        if (b) {
                            // Clearing before adding makes the first page replace whatever the
                            // previous filter showed.
                            签约患者list.clear();
                            for (int i = 0; i < responseBean.getData().size(); i++) {
                                签约患者list.add(responseBean.getData().get(i));
                            }
                            signAdapter.notifyDataSetChanged();
                        } else {
                            for (int i = 0; i < responseBean.getData().size(); i++) {
                                签约患者list.add(responseBean.getData().get(i));
                            }
                            signAdapter.notifyDataSetChanged();
                        }
                    } else if (b) {
                        签约患者list.clear();
                        signAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens a picker for the tapped row: a date dialog for the start or end date, or a
     * single-choice year dialog for the service year. Each date dialog opens on the date held in
     * now and is limited to a range built from year_date or the current year. The chosen date is
     * written into the row's TextView as yyyy-MM-dd text.
     */
    @OnClick({R.id.state_tiem, R.id.end_time, R.id.sever_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.state_tiem:
                Long start_year_long;
                Long now_year_max;
                if (now_int == 0) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(ActivtySianDate.this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                            // monthOfYear is zero-based, and both parts are padded to two digits,
                            // so month index 2 and day 5 of year Y become "Y-03-05".
                            String month = monthOfYear + 1 + "";
                            String day = dayOfMonth + "";
                            if (monthOfYear + 1 < 10) {
                                month = "0" + month;
                            }
                            if (dayOfMonth < 10) {
                                day = "0" + day;
                            }
                            stateData.setText(year + "-" + month + "-" + day);
                        }
                    }, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                            now.get(Calendar.DAY_OF_MONTH));
                    //获取时间并格式化成时间戳
                    start_year_long = now_year_max = null;
                    // With year_date Y, picks are limited to January 1 of Y-1 through December 31
                    // of Y. The yyyy-MM-dd pattern also accepts the single-digit "1-1" as January
                    // 1.
                    try {
                        int last_year = Integer.parseInt(year_date) - 1;
                        String myDate = last_year + "-1-1";
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        start_year_long = format.parse(myDate).getTime();
                        now_year_max = new SimpleDateFormat("yyyy-MM-dd").parse(Integer.parseInt(year_date) + "-" + "12-31").getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // setMaxDate and setMinDate take epoch milliseconds, and both bounds come from
                    // the block above.
                    datePickerDialog.getDatePicker().setMaxDate(now_year_max);
                    datePickerDialog.getDatePicker().setMinDate(start_year_long);
                    datePickerDialog.show();
                } else {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(ActivtySianDate.this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                            String month = monthOfYear + 1 + "";
                            String day = dayOfMonth + "";
                            if (monthOfYear + 1 < 10) {
                                month = "0" + month;
                            }
                            if (dayOfMonth < 10) {
                                day = "0" + day;
                            }
                            stateData.setText(year + "-" + month + "-" + day);
                        }
                    }, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                            now.get(Calendar.DAY_OF_MONTH));
                    //获取时间并格式化成时间戳
                    start_year_long = now_year_max = null;
                    try {
                        // Here the range is the following year, from January 1 of Y+1 to January 1
                        // of Y+2, so the first day of Y+2 is also selectable.
                        int last_year = Integer.parseInt(year_date) + 1;
                        String myDate = last_year + "-01-01";
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        start_year_long = format.parse(myDate).getTime();
                        int next_year = Integer.parseInt(year_date) + 2;
                        now_year_max = new SimpleDateFormat("yyyy-MM-dd").parse(next_year + "-" + "01-01").getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    datePickerDialog.getDatePicker().setMaxDate(now_year_max);
                    datePickerDialog.getDatePicker().setMinDate(start_year_long);
                    datePickerDialog.show();
                }
                break;
            case R.id.end_time:
                Long start_year;
                Long now_start;
                if (now_int == 0) {
                    DatePickerDialog datePickerDialog1 = new DatePickerDialog(ActivtySianDate.this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                            String month = monthOfYear + 1 + "";
                            String day = dayOfMonth + "";
                            if (monthOfYear + 1 < 10) {
                                month = "0" + month;
                            }
                            if (dayOfMonth < 10) {
                                day = "0" + day;
                            }
                            endData.setText(year + "-" + month + "-" + day);
                        }
                    }, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                            now.get(Calendar.DAY_OF_MONTH));
                    //获取时间并格式化成时间戳
                    start_year = now_start = null;
                    // This branch takes its year from a fresh Calendar rather than from year_date,
                    // which gives the same range as the start picker unless the year has changed
                    // since onCreate.
                    Calendar ca = Calendar.getInstance();
                    String year = (ca.get(Calendar.YEAR) - 1) + "";
                    String month_d = (ca.get(Calendar.MONTH) + 1) + "";
                    String day_d = (ca.get(Calendar.DAY_OF_MONTH)) + "";
                    try {
                        String myDate = year + "-" + "1-1";
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        start_year = format.parse(myDate).getTime();
                        now_start = new SimpleDateFormat("yyyy-MM-dd").parse(ca.get(Calendar.YEAR) + "-" + "12-31").getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    datePickerDialog1.getDatePicker().setMaxDate(now_start);

                    datePickerDialog1.getDatePicker().setMinDate(start_year);
                    datePickerDialog1.show();
                } else {
                    DatePickerDialog datePickerDialog2 = new DatePickerDialog(ActivtySianDate.this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                            String month = monthOfYear + 1 + "";
                            String day = dayOfMonth + "";
                            if (monthOfYear + 1 < 10) {
                                month = "0" + month;
                            }
                            if (dayOfMonth < 10) {
                                day = "0" + day;
                            }
                            endData.setText(year + "-" + month + "-" + day);
                        }
                    }, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                            now.get(Calendar.DAY_OF_MONTH));
                    //获取时间并格式化成时间戳
                    start_year = now_start = null;
                    Calendar ca = Calendar.getInstance();
                    String year = (ca.get(Calendar.YEAR) - 1) + "";
                    String month_d = (ca.get(Calendar.MONTH) + 1) + "";
                    String day_d = (ca.get(Calendar.DAY_OF_MONTH)) + "";
                    try {
                        // The range is built from year_date exactly as in the start picker's
                        // matching branch: January 1 of Y+1 to January 1 of Y+2.
                        int last_year = Integer.parseInt(year_date) + 1;
                        String myDate = last_year + "-01-01";
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        start_year = format.parse(myDate).getTime();
                        int next_year = Integer.parseInt(year_date) + 2;
                        now_start = new SimpleDateFormat("yyyy-MM-dd").parse(next_year + "-" + "01-01").getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    datePickerDialog2.getDatePicker().setMaxDate(now_start);
                    datePickerDialog2.getDatePicker().setMinDate(start_year);
                    datePickerDialog2.show();
                }

                break;
            case R.id.sever_time:
                // Single-choice dialog over anString, with psots shown as checked.
                final AlertDialog.Builder alterDialog = new AlertDialog.Builder(ActivtySianDate.this);
                alterDialog.setTitle("服务时间").setSingleChoiceItems(anString,
                        psots, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Storing which before using it keeps the dialog's checked item
                                // and the displayed year in step. The dialog closes on the first
                                // pick, and Cancel leaves serverData unchanged.
                                psots = which;
                                serverData.setText(anString[psots]);
                                dialog.dismiss();

                            }
                        }).setNegativeButton("取消", null).show();
                break;
        }

    }

    /**
     * Installs the pull-to-refresh and load-more handlers. Each handler waits 2000 ms on a Handler
     * bound to the calling thread's looper, ends its animation, sets page and mboolean, and then
     * calls initData, so the indicator is already gone when the response arrives.
     */
    private void LoadRefresh() {
        twinklingRefreshLayout.setOnRefreshListener(new TwinklingRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        twinklingRefreshLayout.finishRefreshing();
                        // Refresh always returns to page 1 and replaces the list with it.
                        page = 1;
                        mboolean = true;
                        initData(page + "", mboolean);

                    }
                }, 2000);

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        twinklingRefreshLayout.finishLoadmore();
                        // page goes up here, back when that load fails, and is reset by
                        // pull-to-refresh or a confirm tap, both of which ask for page 1.
                        page += 1;
                        // false makes the response append, and lets initData's fail path undo the
                        // page increment.
                        mboolean = false;
                        initData(page + "", mboolean);

                    }
                }, 2000);

            }

            // Both finish callbacks only defer to the default behaviour.
            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
            }

            @Override
            public void onFinishLoadMore() {
                super.onFinishLoadMore();
            }
        });
    }
}
