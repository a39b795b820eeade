/*
 * Shows the same paged, searchable list layout as Fragment_random_visit, backed by
 * APP_SIGNPATLIST_GET, and opens Activty_break_text for a tapped row. onCreateView wires refresh,
 * search and click handling, then loads page 1; onResume loads page 1 again. Every load goes
 * through requestData, which replaces or appends to recentlist, the list behind signAdapter. The
 * request body carries only DR, PageNo, PageSize and PName, and mName records the name of every
 * sent request so load-more can repeat it.
 */
package fragment;

import activty.ActivtySianDate;
import activty.Activty_break_text;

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
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Fragmet_finred extends BaseFragment {
    private SignAdaptercustom2 signAdapter;
    ImageView pull_to_refresh_image;
    TextView pull_to_refresh_text;
    ImageView pull_to_load_image;
    TextView pull_to_load_text;
    /**
     * Next page number to request. Load-more increments it first, and a failed append rolls it
     * back.
     */
    private int page=1;
    /**
     * true after a refresh and false after load-more. It is passed to requestData, whose parameter
     * of the same name shadows it.
     */
    private Boolean mboolean=false;
    /**
     * Name sent with the most recent request of either mode. Load-more resends it, so a search
     * keeps paging with the same text.
     */
    private String mName="";
    @Bind(R.id.signaptient_list)
    ListView signaptient_list;
    @Bind(R.id.signpantie_text)
    EditText signpantie_text;
    @Bind(R.id.year_arr)
    ImageView year_arr;
    @Bind(R.id.eorr_vies)
    RelativeLayout eorr_vies;
    /**
     * Passed to signAdapter at construction. The code only changes it in place, then calls
     * notifyDataSetChanged.
     */
    private ArrayList<recentContractBean.DataBean> recentlist = new ArrayList<>();
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same layout resource as Fragment_random_visit, so this fragment's binder
        // expects the same five IDs.
        View view=inflater.inflate(R.layout.fragment_random_visit,null);
        ButterKnife.bind(this,view);
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        twinklingRefreshLayout.setHeaderView(headerView);
        LoadingView bottomView=new LoadingView(getActivity());
        twinklingRefreshLayout.setBottomView(bottomView);
        signAdapter = new SignAdaptercustom2(getActivity(), recentlist,  2);
        signaptient_list.setAdapter(signAdapter);
        LoadRefresh();
        SearchLogic();
        adapterlogic();
        // Initial load: page 1, empty name, replace mode; onResume then repeats it.
        requestData(page,"",true);
        return view;
    }
    private void adapterlogic(){
        year_arr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),ActivtySianDate.class);
                startActivity(intent);
            }
        });
        signaptient_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                recentContractBean.DataBean pnameBean=recentlist.get(position);
                // The row is posted as a sticky EventBus event before Activty_break_text starts,
                // so a subscriber registered there later still receives it.
                EventBus.getDefault().postSticky(pnameBean);
                Intent intent =new Intent(getActivity(),Activty_break_text.class);
                startActivity(intent);
            }
        });
    }
    private void SearchLogic(){
        signpantie_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) { //发送键或回车键触发搜索
                    // A search starts over at page 1 in replace mode with the trimmed text, and
                    // requestData stores that text in mName. Returning true consumes the action;
                    // other actions return false.
                    page=1;
                    requestData(page,signpantie_text.getText().toString().trim(),true);
                    // 隐藏软键盘
                    keybroadhide.hidekey(signpantie_text,getActivity());
                    return true;
                }
                return false;
            }
        });
    }
    private void LoadRefresh(){
        twinklingRefreshLayout.setOnRefreshListener(new TwinklingRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh waits 2000 ms, closes the header, then reloads page 1 with an
                        // empty name in replace mode, which also empties mName.
                        twinklingRefreshLayout.finishRefreshing();
                        page=1;
                        mboolean=true;
                        requestData(page,"",mboolean);
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        twinklingRefreshLayout.finishLoadmore();
                        // Load-more: next page, append mode, e.g. PageNo 2 after a refresh, then
                        // 3. Sent with the PName of the last request.
                        page=page+1;
                        mboolean=false;
                        requestData(page,mName,mboolean);
                    }
                },2000);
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
     * Posts one list request and merges the result into recentlist: mboolean true replaces the
     * list and false appends to it. When Urse_login.urse_login.getData() returns null, nothing is
     * sent, mName is not updated, and no callback runs.
     */
    private void requestData(int pageNo, String pName, final Boolean mboolean){
        Map<String,String>map=new HashMap<>();
        if(Urse_login.urse_login.getData()!=null){
            map.put("DR",Urse_login.urse_login.getData().getRESULT().getUSR_ID());
            map.put("PageNo",pageNo+"");
            map.put("PageSize","20");
            map.put("PName",pName);
            // mName is set for both modes before the post completes, so it changes even when the
            // request fails.
            mName=pName;
            HttpUtils.post(map, "APP_SIGNPATLIST_GET", new SimpleCallback(getActivity()) {
                @Override
                public void success(JSONObject jsonObject) {
                    Log.e("签约委托患者数据","success: "+jsonObject.toString());
                    // A successful response first shows the list and hides eorr_vies; only the
                    // empty-data branch can reverse that.
                    eorr_vies.setVisibility(View.GONE);
                    signaptient_list.setVisibility(View.VISIBLE);
                    try {
                        // getJSONArray throws when data is missing or not an array. The catch only
                        // logs it, leaving recentlist unchanged.
                        if(jsonObject.getJSONArray("data").length()>0){
                            recentContractBean signBean=new Gson().fromJson(jsonObject.toString(),recentContractBean.class);
                            // Example: 20 rows are shown. A refresh returning 20 rows leaves 20,
                            // while a load-more returning 20 rows leaves 40.
                            if(mboolean){
                                recentlist.clear();
                                for(int i=0;i<signBean.getData().size();i++){
                                    recentlist.add(signBean.getData().get(i));
                                }
                                signAdapter.notifyDataSetChanged();
                            }else{
                                for(int i=0;i<signBean.getData().size();i++){
                                    recentlist.add(signBean.getData().get(i));
                                }
                                signAdapter.notifyDataSetChanged();
                            }
                        }else{
                            // An empty page clears recentlist in replace mode; in append mode
                            // earlier rows remain.
                            if(mboolean){
                                recentlist.clear();
                                signAdapter.notifyDataSetChanged();
                            }
                            // eorr_vies appears only when recentlist is empty after this response,
                            // such as a replace-mode search with no match.
                            if(recentlist.size()>0){
                                eorr_vies.setVisibility(View.GONE);
                                signaptient_list.setVisibility(View.VISIBLE);
                            }else{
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
                    // Rolls back only a failed append whose page is still current. Example: page
                    // goes 2 to 3, the request fails, and page returns to 2, so the next pull
                    // retries 3. Replace requests, or a page value already reset by a refresh, are
                    // left alone.
                    if (!mboolean && page == pageNo) {
                        page = pageNo - 1;
                    }
                }
            });
        }
    }
    /**
     * Each resume reloads page 1 with an empty name in replace mode, restarting paging and
     * emptying mName.
     */
    @Override
    public void onResume() {
        super.onResume();
        page=1;
        requestData(page,"",true);
    }

    /**
     * Overrides BaseFragment's hook with an empty body; onCreateView and onResume do the loading.
     */
    @Override
    protected void lazyLoad() {
    }
}
