/*
 * Shows the doctor's signed patients in a paged, searchable list backed by one shared ArrayList
 * and adapter. onCreate binds the views, wires the search box, pull-to-refresh, the date arrow and
 * row taps, and then loads page 1 with no name filter. Every load goes through requestData, whose
 * flag decides whether the reply replaces the list (first load, search, refresh) or is appended to
 * it (load-more). The fields page and searchName carry the paging position and the current filter
 * between calls.
 */
package activty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import common.keybroadhide;

import quanotro.adpter.adpter.SignAdaptercustom;

import http.HttpUtils;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import model.Urse_login;
import model.签约患者bean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * 签约患者
 */


public class ActivtySignMan extends Activity {
    @Bind(R.id.signaptient_list)
    ListView signaptient_list;
    @Bind(R.id.signpantie_text)
    EditText signpantie_text;
    @Bind(R.id.year_arr)
    ImageView year_arr;
    @Bind(R.id.eorr_vies)
    RelativeLayout eorr_vies;
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    ImageView pull_to_refresh_image;
    TextView pull_to_refresh_text;
    ImageView pull_to_load_image;
    TextView pull_to_load_text;
    /**
     * Number of the last page requested; callers reset it to 1 before each replacing load, and
     * load-more advances it.
     */
    private int page = 1;
    /**
     * Holds the last mode set by the refresh listener; requestData reads its own parameter of the
     * same name, not this field.
     */
    private Boolean mboolean = false;
    /**
     * Name filter of the last load that replaced the list; load-more sends it too.
     */
    private String searchName = "";
    private SignAdaptercustom signAdapter;
    /**
     * Backing list shared with the adapter; it is only cleared or extended in place before
     * notifyDataSetChanged, so the adapter keeps the same list object.
     */
    private ArrayList<签约患者bean.DataBean> 签约患者list = new ArrayList<签约患者bean.DataBean>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signpatientfragment);
        ButterKnife.bind(this);
        SinaRefreshView headerView = new SinaRefreshView(this);
        twinklingRefreshLayout.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(this);
        twinklingRefreshLayout.setBottomView(bottomView);
        keybroadhide.hidekey(signpantie_text, this);
        signAdapter = new SignAdaptercustom(ActivtySignMan.this, 签约患者list, 0);
        signaptient_list.setAdapter(signAdapter);
        LoadRefresh();
        SearchLogic();
        adapterlogic();
        // The first load uses page 1, an empty name and replace mode, which also resets searchName
        // to empty.
        requestData(page, "", true);

    }

    private void adapterlogic() {
        year_arr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivtySignMan.this, ActivtySianDate.class);
                startActivity(intent);
            }
        });

        signaptient_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                签约患者bean.DataBean signPatientInfo = 签约患者list.get(i);
                // Sticky posting keeps the event stored, so a subscriber that registers after the
                // next activity starts still receives this patient record.
                EventBus.getDefault().postSticky(signPatientInfo);
                Intent intent = new Intent(ActivtySignMan.this, HealthFileActivity.class);
                startActivity(intent);

            }
        });
    }

    private void SearchLogic() {
        signpantie_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Fires on editor action id 4 or on an Enter key event; event is null for pure IME
                // actions, hence the null check. Other actions return false so the default
                // handling runs.
                if (actionId == 4 || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    page = 1;
                    // A new search restarts at page 1 in replace mode, so the trimmed text becomes
                    // the searchName that later load-more calls reuse.
                    requestData(page, signpantie_text.getText().toString().trim(), true);
                    keybroadhide.hidekey(signpantie_text, ActivtySignMan.this);
                    return true;
                }
                return false;
            }
        });
    }

    private void LoadRefresh() {
        twinklingRefreshLayout.setOnRefreshListener(new TwinklingRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh indicator closes before the request is sent, not when its
                        // reply arrives.
                        twinklingRefreshLayout.finishRefreshing();
                        page = 1;
                        mboolean = true;
                        // Refresh always reloads with an empty name, which drops any search filter
                        // and shows the unfiltered first page.
                        requestData(page, "", mboolean);
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        twinklingRefreshLayout.finishLoadmore();
                        // The page advances before the request; fail() moves it back if that
                        // request fails.
                        page++;
                        mboolean = false;
                        // Appends the next page using the filter of the last replacing load, so
                        // paging stays within a search; after searching a name, the next load-more
                        // asks for page 2 of that name.
                        requestData(page, searchName, mboolean);

                    }
                }, 2000);
            }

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

    private void requestData(int pageNo, String pName, Boolean mboolean) {
        // Only replacing loads record the filter; appends reuse it unchanged.
        if (mboolean) {
            searchName = pName;
        }
        Map<String, String> map = new HashMap<>();
        // Without logged-in user data, no request is sent and neither callback runs.
        if (Urse_login.urse_login.getData() != null) {
            map.put("USR_ID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());//医生ID
            map.put("PageNo", pageNo + "");
            map.put("PageSize", "20");
            map.put("PName", pName);
            HttpUtils.post(map, "APP_DRPATSIGNLIST_GET", new SimpleCallback(this) {
                @Override
                public void success(JSONObject response) {
                    Log.e("签约患者数据", "success");

                    // The list is shown first and is hidden again below only when a reply leaves
                    // it empty.
                    eorr_vies.setVisibility(View.GONE);
                    signaptient_list.setVisibility(View.VISIBLE);
                    try {
                        // The raw JSON is checked for a non-empty data array before Gson parses
                        // it; a missing data key throws into the catch and leaves the list as it
                        // was.
                        if (response.getJSONArray("data").length() > 0) {
                            签约患者bean reBean = new Gson().fromJson(response.toString(), 签约患者bean.class);
                            // mboolean here is the parameter captured when the request was made,
                            // not the field, so a later call cannot change how this reply is
                            // applied.
                            if (mboolean) {
                                签约患者list.clear();
                                for (int i = 0; i < reBean.getData().size(); i++) {
                                    签约患者list.add(reBean.getData().get(i));
                                }
                                signAdapter.notifyDataSetChanged();
                            } else {
                                for (int i = 0; i < reBean.getData().size(); i++) {
                                    签约患者list.add(reBean.getData().get(i));
                                }
                                signAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty page in append mode keeps existing rows visible.
                            if (mboolean) {
                                签约患者list.clear();
                                signAdapter.notifyDataSetChanged();
                            }
                            // If a replacing search finds no matches, the list is cleared, its
                            // size is 0, and the empty-state view is shown instead of the list.
                            if (签约患者list.size() > 0) {
                                eorr_vies.setVisibility(View.GONE);
                                signaptient_list.setVisibility(View.VISIBLE);
                            } else {
                                eorr_vies.setVisibility(View.VISIBLE);
                                signaptient_list.setVisibility(View.GONE);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void fail() {
                    // Rolls back the page++ of an append only if no newer request has changed page
                    // since then. If page 3 fails while page is still 3, page returns to 2, so the
                    // next load-more asks for 3 again.
                    if (!mboolean && page == pageNo) {
                        page = pageNo - 1;
                    }
                }
            });
        }
    }
}
