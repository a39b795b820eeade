/*
 * Shows a paged, searchable list of patients for the logged-in user and lets one be picked for the
 * next screen. onCreate installs the refresh header and footer, the adapter and the listeners,
 * then loads page 1. Search, pull-to-refresh and load-more all go through requestData, which posts
 * a request for 20 rows and fills 签约患者list, the list shared with the adapter. The fields page,
 * searchName and mboolean carry paging state between these calls. Tapping a row posts that row as
 * a sticky EventBus event, then starts Activty_gh_departments.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import common.keybroadhide;

import quanotro.adpter.adpter.SignAdaptercustom3;

import http.HttpUtils;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import model.AP_Y_DR_BY_INFO_LIST_GET;
import model.Urse_login;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_gh_list extends ToolBarActivity {

    @Bind(R.id.signaptient_list)
    ListView signaptient_list;
    @Bind(R.id.signpantie_text)
    EditText signpantie_text;
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @Bind(R.id.year_arr)
    ImageView year_arr;

    /**
     * Read from the intent in onCreate and used only to choose the title.
     */
    private int CLASS_VIEW;

    TextView pull_to_refresh_text;
    ImageView pull_to_refresh_image;
    TextView pull_to_load_text;
    ImageView pull_to_load_image;

    private SignAdaptercustom3 signAdapter;
    private int page = 1;
    private String searchName = "";
    private Boolean mboolean = false;
    @Bind(R.id.eorr_vies)
    RelativeLayout eorr_vies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_random_visit, false);
        ButterKnife.bind(this);
        SinaRefreshView headerView = new SinaRefreshView(this);

        twinklingRefreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        twinklingRefreshLayout.setBottomView(loadingView);

        // Any value other than 3 gives the second title, including the default 2 used when the
        // extra is absent.
        CLASS_VIEW = getIntent().getIntExtra("CLASS_VIEW", 2);
        if (CLASS_VIEW == 3) {
            setTitle("选择查看患者");

        }else {
            setTitle("选择挂号患者");
        }
        // The adapter receives the list object itself, so requestData edits it in place and then
        // calls notifyDataSetChanged. The field is initialised at construction, before onCreate
        // runs, even though it is declared at the end of the class.
        signAdapter = new SignAdaptercustom3(this, 签约患者list);
        signaptient_list.setAdapter(signAdapter);
        LoadRefresh();
        SearchLogic();
        adapterlogic();
        // true makes the first response replace the list contents rather than append to them.
        requestData(page, "", true);
    }

    private void adapterlogic() {
        year_arr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Activty_gh_list.this, ActivtySianDate.class);
                startActivity(intent);
            }
        });
        signaptient_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes 签约患者list directly; this works because the adapter was built on
                // that same list.
                AP_Y_DR_BY_INFO_LIST_GET.DataBean dataBean = 签约患者list.get(position);
                // A sticky post stays stored after delivery, so a subscriber that registers later
                // in the started activity still receives the row.
                EventBus.getDefault().postSticky(dataBean);
                Intent intent = new Intent(Activty_gh_list.this, Activty_gh_departments.class);
                startActivity(intent);
            }
        });
    }



    private void SearchLogic() {
        signpantie_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the IME send action or an Enter key event runs the search. Returning true
                // consumes the event; returning false leaves other actions to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A new search restarts at page 1 and replaces the list. requestData stores
                    // the trimmed text in searchName, so later load-more calls repeat it.
                    page=1;
                    requestData(page, signpantie_text.getText().toString().trim(), true);
                    keybroadhide.hidekey(signpantie_text, Activty_gh_list.this);
                    return true;
                }
                return false;
            }
        });

    }

    private void LoadRefresh() {
        //设置下拉刷新和上拉加载监听
        twinklingRefreshLayout.setOnRefreshListener(new TwinklingRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Each callback waits 2000 ms on a Handler before it closes the indicator and
                // sends the request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        twinklingRefreshLayout.finishRefreshing();
                        // Refresh sends an empty name, which also resets searchName. For example,
                        // after a search, pulling down reloads page 1 of the unfiltered list.
                        page = 1;
                        mboolean = true;
                        requestData(page, "", mboolean);

                    }
                }, 2000);

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        twinklingRefreshLayout.finishLoadmore();
                        // page is advanced before the request is sent. If the request fails,
                        // fail() steps it back, so the same page is requested next time. For
                        // example, page 3 becomes 4, a failure returns it to 3.
                        page++;
                        mboolean = false;
                        requestData(page, searchName, mboolean);
                    }
                }, 2000);

            }

            /**
             * 完成下拉刷新
             */
            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
            }

            /**
             *  完成上拉加载
             */
            @Override
            public void onFinishLoadMore() {
                super.onFinishLoadMore();
            }
        });
    }

    /**
     * The parameter page shadows the field; here only fail() writes the field. When mboolean is
     * true, rows replace the list; when false, they are appended.
     */
    private void requestData(int page, String patientname, final Boolean mboolean) {
        // Stored before sending, so a later load-more repeats this query even if this request
        // fails.
        searchName = patientname;
        progress(this);
        Map<String, Object> register = new HashMap<>();
        // Without login data nothing is sent, and only the progress indicator is closed.
        if (Urse_login.urse_login.getData() != null) {
            register.put("DR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
            register.put("PAGEINDEX", page);
            register.put("PName", patientname);
            register.put("PAGESIZE", "20");
            HttpUtils.post(register, "AP_Y_DR_BY_INFO_LIST_GET", new SimpleCallback(this) {
                @Override
                public void success(JSONObject object) {
                    progressCancel();
                    Log.e("签约患者数据", "success: " + object.toString());
                    eorr_vies.setVisibility(View.GONE);
                    signaptient_list.setVisibility(View.VISIBLE);
                    try {

                        // If the data array is empty, nothing is added. Rows already shown stay
                        // visible, for example on a load-more past the last page. With no rows at
                        // all, the error view replaces the list. A missing data key throws and is
                        // handled by the catch.
                        if (object.getJSONArray("data").length() > 0) {
                            AP_Y_DR_BY_INFO_LIST_GET getDataBeen = new Gson().fromJson(object.toString(), AP_Y_DR_BY_INFO_LIST_GET.class);

                            if (mboolean) {
                                签约患者list.clear();
                                for (int i = 0; i < getDataBeen.getData().size(); i++) {
                                    签约患者list.add(getDataBeen.getData().get(i));
                                }
                                signAdapter.notifyDataSetChanged();
                            } else {
                                for (int i = 0; i < getDataBeen.getData().size(); i++) {
                                    签约患者list.add(getDataBeen.getData().get(i));
                                }
                                signAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (签约患者list.size() > 0) {
                                eorr_vies.setVisibility(View.GONE);
                                signaptient_list.setVisibility(View.VISIBLE);
                            } else {
                                eorr_vies.setVisibility(View.VISIBLE);
                                signaptient_list.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        // A parse error leaves the list unchanged.
                        e.printStackTrace();
                        progressCancel();
                    }
                }

                @Override
                public void fail() {
                    progressCancel();
                    // Only a failed load-more is rolled back, and only if no other request has
                    // moved the field since then. For example, if the field is 4 and the request
                    // for page 4 fails, the field becomes 3.
                    if (!mboolean && Activty_gh_list.this.page == page) {
                        Activty_gh_list.this.page = page - 1;
                    }
                }
            });
        } else {
            progressCancel();
        }
    }


    /**
     * Shared with the adapter. It grows by appending across pages and is cleared only when a
     * replacing request returns rows.
     */
    private ArrayList<AP_Y_DR_BY_INFO_LIST_GET.DataBean> 签约患者list = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();

    }
}
