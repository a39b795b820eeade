/*
 * Shows a paged list of records from the APP_SIGNPATLIST_GET service, with a search box,
 * pull-to-refresh and load-more. Every load goes through requestData. It posts a page number and a
 * name filter, then either replaces or appends rows in recentlist, which is the list the adapter
 * displays. The fields page, mpname and mboolean carry state between the refresh, load-more and
 * search callbacks and the network response. onCreateView must bind the views and set the adapter
 * before the listeners and the first request run, and onResume reloads page 1 without a name every
 * time the fragment resumes.
 */
package fragment;

import activty.ActivtySianDate;
import activty.ActivtyXuyue3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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

import quanotro.adpter.adpter.SignAdaptercustom2;

import http.HttpUtils;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import model.Urse_login;
import model.recentContractBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Fragment_chec_report extends BaseFragment {
    /**
     * Page most recently requested. It is reset to 1 for replacing loads, raised by one for
     * load-more, and stepped back in fail when a load-more fails.
     */
    private int page = 1;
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
    /**
     * Replace flag of the last refresh or load-more: true on refresh, false on load-more. It is
     * passed straight to requestData as aBoolean.
     */
    private Boolean mboolean = false;
    /**
     * Name sent with the last request that replaced the list; load-more requests reuse it.
     */
    private String mpname = "";
    private SignAdaptercustom2 signAdapter;
    /**
     * Backing list shared with signAdapter. requestData changes it in place and then notifies the
     * adapter, so it must stay the same instance.
     */
    private ArrayList<recentContractBean.DataBean> recentlist = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_random_visit, null);
        ButterKnife.bind(this, view);
        // Header and footer views give the refresh layout its pull-down and load-more indicators.
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        twinklingRefreshLayout.setHeaderView(headerView);
        LoadingView footerView = new LoadingView(getActivity());
        twinklingRefreshLayout.setBottomView(footerView);
        signAdapter = new SignAdaptercustom2(getActivity(), recentlist, 1);
        signaptient_list.setAdapter(signAdapter);
        // Listeners are attached only after the adapter exists, and the first page is requested
        // with an empty name and the replace flag set. Because onResume follows onCreateView, a
        // newly shown fragment sends this request and then the one in onResume.
        LoadRefresh();
        SearchLogic();
        adapterlogic();
        requestData(page, "", true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts again from page 1 with an empty name. Through requestData this also
        // resets mpname, so the search text is no longer used as the filter.
        page = 1;
        requestData(page, "", true);
    }


    private void adapterlogic() {
        year_arr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ActivtySianDate.class);
                startActivity(intent);
            }
        });


        signaptient_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes recentlist directly. The row is posted as a sticky EventBus
                // event so that the activity started next can still receive it after it
                // subscribes.
                recentContractBean.DataBean dataBean = recentlist.get(i);
                EventBus.getDefault().postSticky(dataBean);
                Intent intent = new Intent(getActivity(), ActivtyXuyue3.class);
                startActivity(intent);
            }
        });

    }


    private void SearchLogic() {
        signpantie_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search fires on the keyboard's send action or on an Enter key event. The
                // event can be null, hence the null check. The trimmed text becomes the name
                // filter for a fresh page 1.
                if ((actionId == EditorInfo.IME_ACTION_SEND)
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    page=1;
                    requestData(page,signpantie_text.getText().toString().trim(),true);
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
                // Both actions wait 2000 ms and close the indicator before the request is sent,
                // not when its response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        twinklingRefreshLayout.finishRefreshing();
                        // Pull-to-refresh reloads page 1 with an empty name, so it drops any
                        // search filter.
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
                        // Later pages are requested with the name used for the rows already
                        // loaded.
                        page++;
                        mboolean = false;
                        requestData(page, mpname, mboolean);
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
     * Builds the request parameters and posts them. If aBoolean is true the response replaces
     * recentlist; if false it appends. Nothing is sent, and no state changes, when the login
     * holder has no data.
     */
    private void requestData(int pageNo, String pname, final Boolean aBoolean) {
        Map<String, String> map = new HashMap<>();

        if (Urse_login.urse_login.getData() != null) {
            if (aBoolean) {
                // Only replacing requests store their name. For example, a search for "li" stores
                // "li", and the next load-more sends page 2 with "li".
                mpname = pname;
            }
            map.put("DR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
            // PageSize stays at 20 and DAY at 7; only DR, PageNo and PName differ between calls.
            map.put("PageNo", pageNo + "");
            map.put("PageSize", "20");
            map.put("PName", pname);
            map.put("DAY", "7");
            HttpUtils.post(map, "APP_SIGNPATLIST_GET", new SimpleCallback(getActivity()) {
                @Override
                public void success(JSONObject response) {
                    Log.e("签约续约患者数据", "success: " + response.toString());
                    // The list is shown and the error view hidden before parsing; only the
                    // empty-data branch below can undo this.
                    eorr_vies.setVisibility(View.GONE);
                    signaptient_list.setVisibility(View.VISIBLE);
                    try {
                        JSONArray jsonarray = response.getJSONArray("data");
                        // An empty data array clears the rows when the list is being replaced and
                        // leaves them untouched on load-more.
                        if (jsonarray.length() > 0) {
                            Gson gson = new Gson();
                            // The whole response is parsed again with Gson, and its data list
                            // supplies the rows to copy.
                            recentContractBean recent = gson.fromJson(response.toString(), recentContractBean.class);
                            if (aBoolean) {
                                recentlist.clear();
                                for (int i = 0; i < recent.getData().size(); i++) {
                                    recentlist.add(recent.getData().get(i));
                                }
                                signAdapter.notifyDataSetChanged();
                            } else {
                                for (int i = 0; i < recent.getData().size(); i++) {
                                    recentlist.add(recent.getData().get(i));
                                }
                                signAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (aBoolean) {
                                recentlist.clear();
                                signAdapter.notifyDataSetChanged();
                            }
                            if (recentlist.size() > 0) {
                                eorr_vies.setVisibility(View.GONE);
                                signaptient_list.setVisibility(View.VISIBLE);
                            } else {

                                // The error view shows when the list is empty after this response.
                                eorr_vies.setVisibility(View.VISIBLE);
                                signaptient_list.setVisibility(View.GONE);
                            }

                        }

                    } catch (Exception e) {
                        // Parse failures, such as a missing data array, are only logged and leave
                        // the rows and page unchanged.
                        e.printStackTrace();
                    }
                }

                @Override
                public void fail() {
                    // A failed load-more for the current page moves page back one, so the next
                    // load-more asks for it again. For example, if page 3 fails while page is
                    // still 3, page becomes 2. Replacing loads, and load-mores whose page has
                    // already moved on, leave page alone.
                    if (!aBoolean && page == pageNo) {
                        page = pageNo - 1;
                    }
                }
            });
        }
    }

    /**
     * Does nothing; this fragment loads in onCreateView and onResume instead.
     */
    @Override
    protected void lazyLoad() {

    }
}
