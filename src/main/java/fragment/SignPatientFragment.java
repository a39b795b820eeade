/*
 * Shows the logged-in doctor's signed patients in a paged ListView, loaded from the
 * APP_DRPATSIGNLIST_GET request twenty rows at a time. onCreateView wires the pull-to-refresh
 * header and footer, the adapter over 签约患者list, the search box and the click handlers, then loads
 * page one; onResume loads page one again. Every load goes through requestData, whose boolean
 * chooses between replacing the rows (refresh, search, resume) and appending them (load-more). The
 * page counter and searchName are shared between the listeners and the callbacks, so load-more
 * continues the last replacing load.
 */
package fragment;

import activty.ActivtySianDate;
import activty.Activty_huan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.BaseFragment;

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
import java.util.List;
import java.util.Map;

import model.签约患者bean;
import model.Urse_login;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class SignPatientFragment extends BaseFragment {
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

    private SignAdaptercustom signAdapter;
    /**
     * 1-based number of the last requested page: replacing loads reset it to 1, load-more
     * increments it, and a failed appended page rolls it back.
     */
    private int page = 1;
    /**
     * Written by the refresh listeners only; requestData's parameter of the same name shadows it,
     * so the callbacks read the argument, not this field.
     */
    private Boolean mboolean = false;
    /**
     * Name filter of the last load that replaced the rows; load-more sends it too.
     */
    private String searchName = "";
    private List<签约患者bean.DataBean> list = new ArrayList<>();
    private List<签约患者bean.DataBean.IMPORTANTBean> importlist = new ArrayList<>();
    private List<签约患者bean.DataBean.PACKBean> packlist = new ArrayList<>();
    private List<签约患者bean.DataBean.PACKBean.PACKINFOBean> packlistinfo = new ArrayList<>();

    /**
     * The list the adapter reads; rows are replaced or appended here, and each change is followed
     * by notifyDataSetChanged.
     */
    private ArrayList<签约患者bean.DataBean> 签约患者list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.signpatientfragment2, null);
        ButterKnife.bind(this, view);

        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        twinklingRefreshLayout.setHeaderView(headerView);
        LoadingView footerView = new LoadingView(getActivity());
        twinklingRefreshLayout.setBottomView(footerView);
        // The adapter holds this same list instance, so later changes to 签约患者list appear once
        // notifyDataSetChanged is called.
        signAdapter = new SignAdaptercustom(getActivity(), 签约患者list, 3);
        signaptient_list.setAdapter(signAdapter);
        LoadRefresh();
        SearchLogic();
        adapterlogic();
        // First load: page 1, empty name and replacing mode, which also sets searchName to empty.
        requestData(page, "", true);

        return view;
    }

    private void adapterlogic() {
        year_arr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ActivtySianDate.class);
                startActivity(intent);
            }
        });

        signaptient_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is used directly as an index into the list the adapter was
                // built over.
                签约患者bean.DataBean dataBean = 签约患者list.get(position);
                // Posted as sticky, so a subscriber in the activity opened next still receives the
                // bean even if it registers after the post.
                EventBus.getDefault().postSticky(dataBean);
                Intent intent = new Intent(getActivity(), Activty_huan.class);
                startActivity(intent);

            }
        });
    }

    private void SearchLogic() {
        signpantie_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either editor action 4 or an Enter key event starts a search; the event is
                // null-checked because editor actions can arrive without a key event.
                if (actionId == 4 || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    page = 1;
                    // A search resets to page 1 and replaces the rows, so its trimmed text becomes
                    // searchName for the following load-more pages.
                    requestData(page, signpantie_text.getText().toString().trim(), true);
                    keybroadhide.hidekey(signpantie_text, getActivity());
                    return true;
                }
                return false;
            }
        });
    }

    private void LoadRefresh() {
        twinklingRefreshLayout.setOnRefreshListener(new TwinklingRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The request runs 2000 ms after the pull, and the header is closed before the
                // request is sent.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //结束下拉刷新...
                        twinklingRefreshLayout.finishRefreshing();
                        page = 1;
                        mboolean = true;
                        // Pull-to-refresh always sends an empty name, so searchName becomes empty
                        // and later pages are unfiltered, whatever the search box still shows.
                        requestData(page, "", mboolean);
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more sends the name of the last replacing load and appends the next page.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //结束上拉刷新...
                        twinklingRefreshLayout.finishLoadmore();
                        // The page moves forward before the request; fail() moves it back if this
                        // appended page fails.
                        page++;
                        mboolean = false;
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

    /**
     * 签约患者
     *
     * @param pageNo
     */
    private void requestData(final int pageNo, String PName, final Boolean mboolean) {
        // Only replacing loads record the name, so appended pages keep using the filter of the
        // load they extend.
        if (mboolean) {
            searchName = PName;
        }
        Map params = new HashMap<>();
        // Without login data no request is sent and no progress is shown; a page already
        // incremented by load-more stays incremented.
        if (Urse_login.urse_login != null && Urse_login.urse_login.getData() != null) {
            progress(getActivity());
            params.put("USR_ID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
            params.put("PageNo", "" + pageNo);
            params.put("PageSize", "20");
            params.put("PName", PName);
            HttpUtils.post(params, "APP_DRPATSIGNLIST_GET", new SimpleCallback(getActivity()) {
                @Override
                public void success(JSONObject object) {
                    progressCancel();
                    Log.e("签约患者数据", "success");
                    try {
                        // Success first shows the list and hides eorr_vies; the empty-result
                        // branch below may reverse this.
                        eorr_vies.setVisibility(View.GONE);
                        signaptient_list.setVisibility(View.VISIBLE);
                        // getJSONArray throws when "data" is missing or not an array; the catch
                        // below only logs it, so the rows and page stay as they were and fail() is
                        // not called.
                        JSONArray jsonArray = object.getJSONArray("data");
                        list.clear();
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                            }
                        }
                        if (jsonArray.length() > 0) {
                            // Gson maps the whole response into the bean; its data list provides
                            // the rows that are copied.
                            签约患者bean signpatientbean = new Gson().fromJson(object.toString(),
                                    签约患者bean.class);
                            // Replacing loads clear the rows before copying; appended loads add to
                            // the end, so a second page of 20 takes the list from 20 to 40 rows.
                            if (mboolean) {
                                签约患者list.clear();
                                for (int i = 0; i < signpatientbean.getData().size(); i++) {
                                    签约患者list.add(signpatientbean.getData().get(i));
                                }
                                signAdapter.notifyDataSetChanged();
                            } else {
                                for (int i = 0; i < signpatientbean.getData().size(); i++) {
                                    签约患者list.add(signpatientbean.getData().get(i));
                                }
                                signAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty appended page keeps the existing rows on screen; an empty
                            // replacing load clears them. eorr_vies is shown only when there are
                            // no rows at all.
                            if (mboolean) {
                                签约患者list.clear();
                                signAdapter.notifyDataSetChanged();
                            }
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
                        progressCancel();
                    }
                }

                @Override
                public void fail() {
                    progressCancel();
                    // Rolls back only appended loads, and only while page still equals this
                    // request's page. Example: load-more sets page to 3, the request fails, page
                    // returns to 2, and the next load-more asks for 3 again. A newer request that
                    // has already changed page is left alone.
                    if (!mboolean && page == pageNo) {
                        page = pageNo - 1;
                    }
                }
            });
        }
    }

    /**
     * 当从其他界面返回当前页面刷新
     */
    @Override
    public void onResume() {
        // Each return to the fragment replaces the rows with unfiltered page 1, dropping search
        // results and appended pages.
        super.onResume();
        page = 1;
        requestData(page, "", true);
    }

    @Override
    protected void lazyLoad() {
    }
}
