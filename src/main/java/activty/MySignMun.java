/*
 * Shows the logged-in user's paged list of signed patients, loaded ten at a time by the
 * APP_SIGNNUM_LIST request, with a name search, pull-down refresh and pull-up paging. Each entry
 * point (opening the screen, the keyboard search action, refresh and load-more) sets the page
 * number, the search key and the mboolean gate, then calls gethttp. The success callback of
 * gethttp either appends the parsed page to mySignModles or replaces that model and installs a new
 * MySign adapter. MySign reads mySignModles at each row's position, so that model and the
 * adapter's data must stay the same items in the same order. Tapping a row shows or hides a panel
 * listing the patient's sign records, and the open state is stored on the model item so that
 * rebinding keeps it.
 */
package activty;

import adapter.recyclerView.BaseRecyclerAdapter;
import adapter.recyclerView.BaseRecyclerHolder;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.IBottomView;
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.MySignModle;
import model.Urse_login;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

public class MySignMun extends ToolBarActivity {
    int anInt = -1;
    List<String> list_string = new ArrayList<>();
    @Bind(R.id.search_text)
    EditText searchText;
    @Bind(R.id.my_sign_list)
    RecyclerView mySignList;
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    /**
     * The header and footer widgets are assigned only when the refresh layout asks for the header
     * or footer view, and the pull callbacks rely on that having happened first.
     */
    ImageView pull_to_refresh_image;
    TextView pull_to_refresh_text;
    ImageView pull_to_load_image;
    TextView pull_to_load_text;
    /**
     * Current 1-based page number. Search and refresh reset it to 1, and load-more raises it by
     * one before requesting.
     */
    int PAGEINDEXq = 1;
    /**
     * Holds the last submitted search text so that load-more asks for further pages under the same
     * filter. Refresh sets it back to "".
     */
    private String searchKey = "";
    /**
     * Holds the most recently parsed page. mySignModles holds every item shown so far and is the
     * list the adapter binds from.
     */
    MySignModle mySignModle = null;
    MySignModle mySignModles = null;
    /**
     * Stays null until the first non-empty response, and gethttp's append path checks it to decide
     * whether a list already exists.
     */
    MySign mySign;
    /**
     * Gate on responses: while true, gethttp's success callback ignores every response. It becomes
     * true once a non-empty page is applied, and each caller clears it before a new request.
     */
    private Boolean mboolean = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_sign_mun, false);
        // ButterKnife.bind fills searchText, mySignList and twinklingRefreshLayout from their
        // @Bind ids, so it must run before any of them is used below.
        ButterKnife.bind(this);
        setTitle("签约量");
        // Gives the keyboard a search action, which is the only action id the editor listener
        // below reacts to.
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ((SimpleItemAnimator)mySignList.getItemAnimator()).setSupportsChangeAnimations(true);
        mySignList.getItemAnimator().setChangeDuration(3000);
        mySignList.getItemAnimator().setMoveDuration(3000);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search always starts from page 1 with TPEY 1, so it replaces the current list
                // rather than appending to it. Returning true consumes the key action, and any
                // other action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mboolean = false;
                    searchKey = searchText.getText().toString();
                    PAGEINDEXq = 1;
                    gethttp(PAGEINDEXq, 1, 0, searchKey);
                    return true;
                }
                return false;
            }
        });
        // The layout manager is attached before the first request so that the adapter set in the
        // callback can lay out its rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mySignList.setLayoutManager(linearLayoutManager);
        mboolean = false;//加载2次数据只允许取第一个数据
        // TPEY 1 makes the first non-empty response create the adapter.
        gethttp(PAGEINDEXq, 1, 1, "");//进入页面时加载第一页数据
        twinklingRefreshLayout.setOnRefreshListener(new TwinklingRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The reload waits two seconds on the thread that created the Handler. The refresh
                // animation is finished first, and then the list is reloaded from page 1 with no
                // filter, which replaces it.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // 结束下拉刷新...
                        twinklingRefreshLayout.finishRefreshing();
                        PAGEINDEXq = 1;//获取网络数据  第一页加载数据
                        searchKey = "";
                        mboolean = false;
                        gethttp(PAGEINDEXq, 1, 0, "");
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // 结束上拉刷新...
                        twinklingRefreshLayout.finishLoadmore();
                        // The page number goes up before the request. For example, after page 1
                        // the first pull-up asks for page 2 with the same searchKey, and its items
                        // are added after the existing ten.
                        PAGEINDEXq++;
                        mboolean = false;
                        // TPEY 0 appends to the existing list, or starts it when no earlier load
                        // has set mySignModles and mySign.
                        gethttp(PAGEINDEXq, 0, 0, searchKey);
                    }
                }, 2000);
            }

            public void onFinishRefresh() {
                super.onFinishRefresh();
            }

            ;

            public void onFinishLoadMore() {
                super.onFinishLoadMore();
            }

            ;
        });
        twinklingRefreshLayout.setBottomView(new IBottomView() {

            @Override
            public View getView() {
                // Inflates the footer and stores its image and text so that onPullingUp can update
                // them.
                View view = LayoutInflater.from(MySignMun.this).inflate(R.layout.refresh_footer, null);
                pull_to_load_image = (ImageView) view.findViewById(R.id.pull_to_load_image);
                pull_to_load_text = (TextView) view.findViewById(R.id.pull_to_load_text);
                return view;
            }

            /**
             * @param fraction        底部刷新的幅度
             * @param maxHeadHeight   矫正后的最大高度
             */
            @Override
            public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {
                // Uses the absolute pull fraction. A pull of 0.8 reaches the 0.75 threshold, so
                // the release prompt shows and the image is hidden. A pull of 0.5 shows the
                // pull-up prompt with the image visible.
                if (Math.abs(fraction) >= 0.75) {
                    pull_to_load_text.setText("松开加载");
                    pull_to_load_image.setVisibility(View.GONE);

                } else {
                    pull_to_load_text.setText("上拉加载更多");
                    pull_to_load_image.setVisibility(View.VISIBLE);
                }
                Log.e("fraction", fraction + "fraction");
                Log.e("fraction", maxHeadHeight + "maxHeadHeight");
                Log.e("fraction", headHeight + "headHeight");
            }

            /**
             * @param fraction        底部刷新的幅度
             * @param maxHeadHeight   矫正后的最大高度
             */
            @Override
            public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
                Log.e("fraction", fraction + "fraction1");
                Log.e("fraction", maxHeadHeight + "maxHeadHeight1");
                Log.e("fraction", headHeight + "headHeight1");
            }

            @Override
            public void startAnim(float v, float v1) {
            }

            @Override
            public void onFinish() {
            }
        });
        twinklingRefreshLayout.setHeaderView(new IHeaderView() {
            @Override
            public View getView() {
                // Inflates the header and stores its arrow and text for onPullingDown.
                View view = LayoutInflater.from(MySignMun.this).inflate(R.layout.refresh_header, null);
                pull_to_refresh_image = (ImageView) view.findViewById(R.id.pull_to_refresh_image);
                pull_to_refresh_text = (TextView) view.findViewById(R.id.pull_to_refresh_text);
                return view;
            }

            @Override
            public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
                // Below 0.7 the header shows the pull prompt with the down arrow. At 0.7 or more
                // it switches to the release prompt and the up arrow, so a fraction of exactly 0.7
                // already counts as far enough.
                if (fraction < 0.7) {
                    pull_to_refresh_text.setText("下拉刷新");
                    pull_to_refresh_image.setImageResource(R.mipmap.ic_pulltorefresh_arrow);
                } else {
                    pull_to_refresh_text.setText("松开加载");
                    pull_to_refresh_image.setImageResource(R.mipmap.ic_pulltorefresh_arrow_up);
                }
                Log.e("fraction", fraction + "fraction");
                Log.e("fraction", maxHeadHeight + "maxHeadHeight");
                Log.e("fraction", headHeight + "headHeight");
            }

            @Override
            public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

            }

            @Override
            public void startAnim(float v, float v1) {
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Adapter for the patient rows. It ignores the item passed to convert and reads mySignModles
     * by position, which holds because the adapter's data is always that model's list.
     */
    class MySign extends BaseRecyclerAdapter<MySignModle.DataBean.ListBean> {

        public MySign(Context context, int layoutId) {
            super(context, layoutId);
        }

        public MySign(Context context, int layoutId, List<MySignModle.DataBean.ListBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(BaseRecyclerHolder holders, MySignModle.DataBean.ListBean object, final int position) {
            final LinearLayout inflater = holders.getView(R.id.chart_view);
            RelativeLayout relativeLayout = holders.getView(R.id.chek_view);
            ImageView imageView = holders.getView(R.id.singoatent_item);
            ImageView imageView_sex = holders.getView(R.id.singonatient_sex);
            Log.e("tiantians","------------------------"+mySignModles.getData().getList().get(position).getUSEFLAG());
            holders.setText(R.id.icos, mySignModles.getData().getList().get(position).getNAME());
            // USEFLAG "4", "1", and "0" or "2" each set their own badge text and background. Any
            // other value leaves the badge as the recycled holder last had it.
            if (mySignModles.getData().getList().get(position).getUSEFLAG().equals("4")) {
                holders.setText(R.id.sign_sjs, "预签约").setBackgroundRes(R.id.sign_sjs, R.drawable.lanyuan15);
            } else if (mySignModles.getData().getList().get(position).getUSEFLAG().equals("1")) {
                holders.setText(R.id.sign_sjs, "签约").setBackgroundRes(R.id.sign_sjs, R.drawable.chengyuan15);
            } else if (mySignModles.getData().getList().get(position).getUSEFLAG().equals("0") || mySignModles.getData().getList().get(position).getUSEFLAG().equals("2")) {
                holders.setText(R.id.sign_sjs, "解约").setBackgroundRes(R.id.sign_sjs, R.drawable.huiyuan15);
            }
            // A missing sex is written back into the model as "M", so later binds and the photo
            // call see "M". Any value other than "M" gets the woman icon.
            if (mySignModles.getData().getList().get(position).getSEX() == null) {
                mySignModles.getData().getList().get(position).setSEX("M");
            }
            if (mySignModles.getData().getList().get(position).getSEX().equals("M")) {
                imageView_sex.setImageResource(R.mipmap.man_icon);
            } else {
                imageView_sex.setImageResource(R.mipmap.icon_wuman);
            }
            // With no photo, a fixed string is passed in place of a photo path. The sex is passed
            // with both calls.
            if (mySignModles.getData().getList().get(position).getPHOTO() != null) {
                Http_wis.getImge(mySignModles.getData().getList().get(position).getPHOTO().toString(), imageView,
                        50, 50, MySignMun.this, mySignModles.getData().getList().get(position).getSEX());
            } else {
                Http_wis.getImge("nsidas", imageView,
                        50, 50, MySignMun.this, mySignModles.getData().getList().get(position).getSEX());
            }
            // Missing unit and age are stored as "Y" and "", so the text never shows "null". For
            // example, AGE "3" with unit "M" shows 3 followed by the month suffix. A unit other
            // than "Y" or "M" falls through to the day suffix.
            if (mySignModles.getData().getList().get(position).getAGEUNIT() == null) {
                mySignModles.getData().getList().get(position).setAGEUNIT("Y");
            }
            if (mySignModles.getData().getList().get(position).getAGE() == null) {
                mySignModles.getData().getList().get(position).setAGE("");
            }
            if (mySignModles.getData().getList().get(position).getAGEUNIT().equals("Y")) {
                holders.setText(R.id.singonatient_age, mySignModles.getData().getList().get(position).getAGE() + "岁");

            } else if (mySignModles.getData().getList().get(position).getAGEUNIT().equals("M")) {
                holders.setText(R.id.singonatient_age, mySignModles.getData().getList().get(position).getAGE() + "月");

            } else {
                holders.setText(R.id.singonatient_age, mySignModles.getData().getList().get(position).getAGE() + "天");
            }
            // Recycled holders still contain the record rows of their previous patient, so those
            // are removed before this patient's rows are added.
            inflater.removeAllViews();
            // The open flag is reset to false for every newly loaded item in gethttp, so new rows
            // start collapsed.
            inflater.setVisibility(mySignModles.getData().getList().get(position).getOpen() ? View.VISIBLE : View.GONE);
            Log.e("uisdisad", "dshahundsa");
            // Adds one sign_chart row per record. The sign time and the service time have every
            // "T" replaced by two spaces, so a value joined as dateTtime shows as date and time
            // apart.
            for (int i = 0; i < mySignModles.getData().getList().get(position).getRECORD().size(); i++) {
                View row = LayoutInflater.from(MySignMun.this).inflate(R.layout.sign_chart, null);
                TextView textView = row.findViewById(R.id.sign_datas);
                TextView textView1 = row.findViewById(R.id.sign_datas2);
                TextView textView2 = row.findViewById(R.id.sign_datas3);
                TextView textView3 = row.findViewById(R.id.sign_data4);
                // Record USEFLAG "1" or "4" picks a source label by TYPE "0" to "3". A TYPE
                // outside that range leaves that row's four texts as the layout defines them. Any
                // other USEFLAG labels the record as a termination, whatever its TYPE.
                if (mySignModles.getData().getList().get(position).getRECORD().get(i).getUSEFLAG().equals("1")) {
                    if (mySignModles.getData().getList().get(position).getRECORD().get(i).getTYPE().equals("0")) {
                        textView.setText("签约时间：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getINDATE().replace("T", "  "));
                        textView1.setText("签约来源：签约");
                        textView2.setText("服 务 包  ：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getPACKNM());
                        textView3.setText("服务时间：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getSERVERTIME().replace("T", "  "));
                    } else if (mySignModles.getData().getList().get(position).getRECORD().get(i).getTYPE().equals("1")) {
                        textView.setText("签约时间：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getINDATE().replace("T", "  "));
                        textView1.setText("签约来源：续签");
                        textView2.setText("服 务 包  ：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getPACKNM());
                        textView3.setText("服务时间：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getSERVERTIME().replace("T", "  "));
                    } else if (mySignModles.getData().getList().get(position).getRECORD().get(i).getTYPE().equals("2")) {
                        textView.setText("签约时间：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getINDATE().replace("T", "  "));
                        textView1.setText("签约来源：委托");
                        textView2.setText("服 务 包  ：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getPACKNM());
                        textView3.setText("服务时间：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getSERVERTIME().replace("T", "  "));
                    } else if (mySignModles.getData().getList().get(position).getRECORD().get(i).getTYPE().equals("3")) {
                        textView.setText("签约时间：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getINDATE().replace("T", "  "));
                        textView1.setText("签约来源：转介");
                        textView2.setText("服 务 包  ：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getPACKNM());
                        textView3.setText("服务时间：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getSERVERTIME().replace("T", "  "));
                    }
                } else if (mySignModles.getData().getList().get(position).getRECORD().get(i).getUSEFLAG().equals("4")) {
                    if (mySignModles.getData().getList().get(position).getRECORD().get(i).getTYPE().equals("0")) {
                        textView.setText("签约时间：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getINDATE().replace("T", "  "));
                        textView1.setText("签约来源：预签约");
                        textView2.setText("服 务 包  ：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getPACKNM());
                        textView3.setText("服务时间：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getSERVERTIME().replace("T", "  "));
                    } else if (mySignModles.getData().getList().get(position).getRECORD().get(i).getTYPE().equals("1")) {
                        textView.setText("签约时间：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getINDATE().replace("T", "  "));
                        textView1.setText("签约来源：续签");
                        textView2.setText("服 务 包  ：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getPACKNM());
                        textView3.setText("服务时间：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getSERVERTIME().replace("T", "  "));
                    } else if (mySignModles.getData().getList().get(position).getRECORD().get(i).getTYPE().equals("2")) {
                        textView.setText("签约时间：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getINDATE().replace("T", "  "));
                        textView1.setText("签约来源：转介");
                        textView2.setText("服 务 包  ：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getPACKNM());
                        textView3.setText("服务时间：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getSERVERTIME().replace("T", "  "));
                    } else if (mySignModles.getData().getList().get(position).getRECORD().get(i).getTYPE().equals("3")) {
                        textView.setText("签约时间：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getINDATE().replace("T", "  "));
                        textView1.setText("签约来源：转介");
                        textView2.setText("服 务 包  ：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getPACKNM());
                        textView3.setText("服务时间：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getSERVERTIME().replace("T", "  "));
                    }
                } else {
                    textView.setText("签约时间：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getINDATE().replace("T", "  "));
                    textView1.setText("签约来源：解约");
                    textView2.setText("服 务 包  ：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getPACKNM());
                    textView3.setText("服务时间：" + mySignModles.getData().getList().get(position).getRECORD().get(i).getSERVERTIME().replace("T", "  "));
                }
                inflater.addView(row);
            }
            // Tapping the header area toggles the panel and stores the new state on the model
            // item. position stays valid because loading more only adds items at the end.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mySignModles.getData().getList().get(position).getOpen()) {
                        inflater.setVisibility(View.VISIBLE);
                        mySignModles.getData().getList().get(position).setOpen(true);
                    } else {
                        inflater.setVisibility(View.GONE);
                        mySignModles.getData().getList().get(position).setOpen(false);
                    }

                }
            });
        }
    }

    /**
     * Posts APP_SIGNNUM_LIST for one page of 10. PAGEINDEX is 1-based. TPEY 0 appends to the
     * current list, if there is one, and any other value replaces it with a new adapter. PATNMs is
     * sent as the name filter, and callers pass "" when not searching.
     */
    private void gethttp(final int PAGEINDEX, final int TPEY, final int chd, String PATNMs) {
        Map<String, String> map = new HashMap<String, String>();
        // Requires a logged-in user, since the user id is read from the static login model and
        // sent as DR. STARTDATE is always sent empty.
        map.put("DR", Urse_login.urse_login.getData().getRESULT().getUSR_ID() + "");
        map.put("STARTDATE", "");
        map.put("PAGESIZE", "10");
        map.put("PAGEINDEX", PAGEINDEX + "");
        map.put("PATNM", PATNMs);
        HttpUtils.post(map, "APP_SIGNNUM_LIST", new SimpleCallback(MySignMun.this) {
            @Override
            public void success(JSONObject result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result.toString());
                    // If "data" or "list" is missing, a JSONException is thrown and logged.
                    // Nothing else changes, and mboolean stays false.
                    JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("list");
                    if (mboolean) {
                    } else {
                        // An empty page is ignored. The current list and adapter stay as they are,
                        // and the gate stays open for the next response.
                        if (jsonArray.length() > 0) {
                            mboolean = true;
                            Log.e("小白龙", "success: " + result.toString());
                            // The full response is parsed again with Gson into the typed model
                            // that the adapter reads.
                            mySignModle = GsonUtils.getBean(result.toString(), MySignModle.class);
                            for (int m = 0; m < mySignModle.getData().getList().size(); m++) {
                                mySignModle.getData().getList().get(m).setOpen(false);
                            }
                            // Append path. Each new item is added to the accumulated model list,
                            // and the adapter is given that list. For example, pages of 10 and
                            // then 7 items make 17 rows. Without an adapter, even TPEY 0 falls
                            // through to the replace path.
                            if (TPEY == 0 && mySign != null) {
                                for (int i = 0; i < mySignModle.getData().getList().size(); i++) {
                                    mySignModles.getData().getList().add(mySignModle.getData().getList().get(i));
                                }
                                mySign.setDatas(mySignModles.getData().getList());
                            } else {
                                // Replace path. The parsed page becomes the accumulated model, and
                                // a new adapter built on its list is set on the RecyclerView.
                                mySignModles = mySignModle;
                                mySign = new MySign(MySignMun.this, R.layout.my_sign_item, mySignModles.getData().getList());
                                mySignList.setAdapter(mySign);
                            }
                        }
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
}
