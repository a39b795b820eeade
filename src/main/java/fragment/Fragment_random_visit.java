/*
 * Shows a paged, searchable list fetched from the APP_SIGNPATLIST_GET endpoint for the logged-in
 * user, and opens Activty_deliver for a tapped row. onCreateView wires the refresh layout, search
 * box and click handlers, then loads page 1; onResume loads page 1 again. Pull-to-refresh, search
 * and load-more all go through requestData, which posts the request and then either replaces or
 * appends to recentlist, the list that backs signAdapter. page and currentName carry the paging
 * position and the name filter between calls, so load-more continues the same query.
 */
package fragment;

import activty.ActivtySianDate;
import activty.Activty_deliver;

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

public class Fragment_random_visit extends BaseFragment {
    private SignAdaptercustom2 signAdapter;
    ImageView pull_to_refresh_image;
    TextView pull_to_refresh_text;
    ImageView pull_to_load_image;
    TextView pull_to_load_text;
    /**
     * Next page number to request, where 1 is the first page. Load-more increments it before
     * requesting, and a failed append rolls it back.
     */
    private int page=1;
    /**
     * Mode of the last pull action: true after a refresh (replace the list) and false after
     * load-more (append). It is passed to requestData, whose parameter of the same name shadows
     * it.
     */
    private Boolean mboolean=false;
    /**
     * Name filter of the last replace-mode request, resent by load-more. It is set only in
     * requestData, and only when that call's mode flag is true.
     */
    private String currentName="";
    @Bind(R.id.signaptient_list)
    ListView signaptient_list;
    @Bind(R.id.signpantie_text)
    EditText signpantie_text;
    @Bind(R.id.year_arr)
    ImageView year_arr;
    @Bind(R.id.eorr_vies)
    RelativeLayout eorr_vies;
    /**
     * Passed to signAdapter at construction. The code only changes it in place, followed by
     * notifyDataSetChanged, and never reassigns the field.
     */
    private ArrayList<recentContractBean.DataBean> recentlist = new ArrayList<>();
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent and returned for the fragment to attach. bind must
        // run right after, so the @Bind fields are set before the setup calls below touch them.
        View view=inflater.inflate(R.layout.fragment_random_visit,null);
        ButterKnife.bind(this,view);
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        twinklingRefreshLayout.setHeaderView(headerView);
        LoadingView bottomView=new LoadingView(getActivity());
        twinklingRefreshLayout.setBottomView(bottomView);
        // The adapter is attached over the still-empty recentlist before the first request, so
        // rows appear once requestData fills the list.
        signAdapter = new SignAdaptercustom2(getActivity(), recentlist,  2);
        signaptient_list.setAdapter(signAdapter);
        LoadRefresh();
        SearchLogic();
        adapterlogic();
        // Initial load: page 1, no name filter, replace mode; onResume then issues the same
        // request.
        requestData(page,"",true);
        return view;
    }
    /**
     * year_arr opens ActivtySianDate. Tapping a row hands that row's bean to Activty_deliver.
     */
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
                // The row is posted as a sticky EventBus event before the activity starts, so a
                // subscriber registered later in the new screen still receives it.
                EventBus.getDefault().postSticky(pnameBean);
                Intent intent =new Intent(getActivity(),Activty_deliver.class);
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
                    // A search restarts at page 1 in replace mode with the trimmed text, so its
                    // result replaces the list and becomes currentName for later load-more.
                    // Returning true consumes the action; any other action returns false for
                    // default handling.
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
    /**
     * Both pull actions wait 2000 ms on a Handler, close their indicator, then request. Refresh
     * reloads page 1 with an empty name in replace mode, which also resets currentName to empty.
     */
    private void LoadRefresh(){
        twinklingRefreshLayout.setOnRefreshListener(new TwinklingRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
                        // Load-more advances one page and appends. After a refresh the first pull
                        // sends PageNo 2, the next 3. PName is the name of the last replace-mode
                        // request, so paging continues the same list.
                        page=page+1;
                        mboolean=false;
                        requestData(page,currentName,mboolean);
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
     * Posts one list request and merges the result into recentlist. pageNo and pName go into the
     * body, and mboolean chooses replace (true) or append (false). When
     * Urse_login.urse_login.getData() returns null, nothing is sent and no callback runs.
     */
    private void requestData(int pageNo, String pName, final Boolean mboolean){
        // currentName is recorded before the post, so it changes even if the request later fails.
        if(mboolean){
            currentName=pName;
        }
        Map<String,String>map=new HashMap<>();
        if(Urse_login.urse_login.getData()!=null){
            map.put("DR",Urse_login.urse_login.getData().getRESULT().getUSR_ID());
            map.put("PageNo",pageNo+"");
            // Fixed page size of 20 rows. Load-more asks for the page after the current one at
            // this size.
            map.put("PageSize","20");
            map.put("PName",pName);
            map.put("TYPE","1");
            map.put("DAY","");
            HttpUtils.post(map, "APP_SIGNPATLIST_GET", new SimpleCallback(getActivity()) {
                @Override
                public void success(JSONObject jsonObject) {
                    Log.e("签约转介患者数据","success: "+jsonObject.toString());
                    // Any successful response first shows the list and hides eorr_vies; only the
                    // empty-data branch below can switch them back.
                    eorr_vies.setVisibility(View.GONE);
                    signaptient_list.setVisibility(View.VISIBLE);
                    try {
                        // getJSONArray throws when data is missing or not an array. The catch
                        // below then only logs it, leaving recentlist unchanged and the list
                        // visible.
                        if(jsonObject.getJSONArray("data").length()>0){
                            recentContractBean signBean=new Gson().fromJson(jsonObject.toString(),recentContractBean.class);
                            // Replace mode clears the list before adding; append mode adds after
                            // the existing rows. Example: 20 rows are shown and load-more returns
                            // 20 more, so recentlist holds 40.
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
                            // An empty response clears recentlist only in replace mode; when
                            // appending, earlier rows stay on screen.
                            if(mboolean){
                                recentlist.clear();
                                signAdapter.notifyDataSetChanged();
                            }
                            // eorr_vies is shown only when nothing is left to display, such as a
                            // replace-mode search with no match.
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
                    // Rolls back a failed append so the same page is requested again next time.
                    // Example: page 2 has loaded, load-more sets page to 3 and fails, page returns
                    // to 2, and the next pull asks for 3 again. If a refresh or search reset page
                    // in the meantime, page no longer equals pageNo and is left alone.
                    if (!mboolean && page == pageNo) {
                        page = pageNo - 1;
                    }
                }
            });
        }
    }
    /**
     * Each resume reloads page 1 with no filter in replace mode, so paging restarts and
     * currentName returns to empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        page=1;
        requestData(page,"",true);
    }

    /**
     * Overrides BaseFragment's hook with an empty body; loading is driven by onCreateView and
     * onResume instead.
     */
    @Override
    protected void lazyLoad() {
    }
}
