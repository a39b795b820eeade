/*
 * Shows a paged list of patients fetched from the "APP_SIGNPATLIST_GET" service, with
 * pull-to-refresh, load-more, name search and tapping through to a detail screen. Shared state is
 * the current page, the active search name and the list the adapter displays. Every path ends in
 * requestData, and its flag decides whether the response replaces the list or is appended to it.
 * Refresh, search and onResume restart at page 1. Load-more increments the page and keeps the
 * current search. Tapping a row posts that row's data as a sticky event before opening the next
 * screen.
 */
package fragment;

import activty.ActivtySianDate;
import activty.Activty_entrusl;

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

public class Fragment_health_records extends BaseFragment {


    ImageView pull_to_load_image;
    TextView pull_to_load_text;
    //刷新的图标
    ImageView pull_to_refresh_image;
    //刷新的文字
    TextView pull_to_refresh_text;

    @Bind(R.id.signaptient_list)
    ListView signaptient_list;
    @Bind(R.id.signpantie_text)
    EditText signpantie_text;
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @Bind(R.id.year_arr)
    ImageView year_arr;
    @Bind(R.id.eorr_vies)
    RelativeLayout eorr_vies;

    /**
     * Built over recentlist itself, so requestData changes that list in place and then calls
     * notifyDataSetChanged to redraw.
     */
    private SignAdaptercustom2 signAdapter;
    /**
     * One-based number of the last page requested. Refresh, search and onResume reset it to 1, and
     * load-more raises it before sending.
     */
    private int page = 1;
    /**
     * Kept so later load-more pages ask for the same name filter as the search that started the
     * list; refresh and onResume clear it.
     */
    private String searchName = "";
    /**
     * True asks requestData to replace the list and false asks it to append; only the refresh and
     * load-more handlers set it.
     */
    private Boolean mboolean=false;
    private ArrayList<recentContractBean.DataBean>  recentlist=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_random_visit,null);
        // Must run before any bound field is used below, or those fields are still null.
        ButterKnife.bind(this,view);

        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        twinklingRefreshLayout.setHeaderView(sinaRefreshView);

        LoadingView loadingView = new LoadingView(getActivity());
        twinklingRefreshLayout.setBottomView(loadingView);



        signAdapter=new SignAdaptercustom2(getActivity(),recentlist,2);
        signaptient_list.setAdapter(signAdapter);
        LoadRefresh();
        SearchLogic();
        adapterlogic();
        // The first load asks for page 1 with no name filter and replaces the list.
        requestData(page,"",true);

        return view;
    }

    private void adapterlogic() {
        year_arr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),ActivtySianDate.class);
                startActivity(intent);
            }
        });
        //点击列表项时发送该患者数据并跳转到委托界面
        signaptient_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The click position is used directly as an index into recentlist, the list the
                // adapter shows.
                recentContractBean.DataBean n=recentlist.get(position);
                // Posting it as sticky keeps the event after posting, so a subscriber in
                // Activty_entrusl can still receive it after that screen starts and registers.
                EventBus.getDefault().postSticky(n);
                Intent intent=new Intent(getActivity(),Activty_entrusl.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 搜索事件的监听事件
     */
    private void SearchLogic() {

        signpantie_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The key event may be null for editor actions, which is why it is checked before
                // reading its key code. Returning true marks the action as handled.
                if (actionId == 4 || (event != null && event.getKeyCode() == 66)) {//4为搜索动作,66为回车键
                    page = 1;
                    // An empty box gives an empty name, which asks for the unfiltered list.
                    searchName = signpantie_text.getText().toString().trim();
                    requestData(page,searchName,true);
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
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // After a 2000 ms delay the spinner is closed first and the request is sent
                // afterwards, so the animation does not wait for the response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        twinklingRefreshLayout.finishRefreshing();
                        page=1;
                        searchName="";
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
                            // For example, page 3 becomes 4 and page 4 is requested; if that
                            // request fails, fail() sets page back to 3 so the next load-more asks
                            // for 4 again.
                            page++;
                            mboolean=false;
                            requestData(page,searchName,mboolean);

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
     * 访问数据的事件
     * @param PageNo
     * @param patientName
     * @param b
     */
    private void requestData(int PageNo,String patientName,final Boolean b) {
        Map<String,String> map=new HashMap<>();
        // Without a logged-in user nothing is sent and neither callback runs.
        if (Urse_login.urse_login ==null || Urse_login.urse_login.getData()==null){
            return;
        }
        map.put("DR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        map.put("PageNo",PageNo+"");//  分页页码，页码从1开始
        map.put("PageSize","20");
        map.put("PName",patientName); //    患者姓名
        map.put("TYPE","1");
        // Five parameters are sent: the user id as DR, the page number, a fixed page size of 20,
        // the name filter, and TYPE set to "1".
        HttpUtils.post(map, "APP_SIGNPATLIST_GET",new SimpleCallback(getActivity()) {

            @Override
            public void fail() {
                // Rolls back only for appends, and only while page still equals the page that
                // failed, so a reset made meanwhile (such as a refresh setting 1) is not
                // overwritten.
                if (!b && page == PageNo) {
                    page = PageNo - 1;
                }
            }

            @Override
            public void success(JSONObject data) {
                Log.e("签约委托患者数据",  "success: "+data.toString() );
                // Each success first shows the list and hides the empty view; only an empty result
                // can switch them back.
                eorr_vies.setVisibility(View.GONE);
                signaptient_list.setVisibility(View.VISIBLE);
                try {
                    // An empty data array clears the list when replacing it (no rows for a
                    // search), and leaves it untouched at the end of the pages for load-more.
                    if (data.getJSONArray("data").length()>0){
                        // The whole response is parsed into the bean, whose data list holds the
                        // rows.
                        recentContractBean recentlists=new Gson().fromJson(data.toString(),recentContractBean.class);
                        // Replace mode clears the old rows before copying in the new ones; append
                        // mode adds them after the rows already shown.
                        if (b){
                            recentlist.clear();
                            for (int i = 0; i <recentlists.getData().size() ; i++) {
                                recentlist.add(recentlists.getData().get(i));
                            }
                            signAdapter.notifyDataSetChanged();
                        }else{
                            for (int i = 0; i <recentlists.getData().size() ; i++) {
                                recentlist.add(recentlists.getData().get(i));
                            }
                            signAdapter.notifyDataSetChanged();
                        }
                    }else{
                        if (b){
                            recentlist.clear();
                            signAdapter.notifyDataSetChanged();
                        }
                        // The empty view is shown when the list is empty after this response, so
                        // reaching the last page keeps the rows already shown.
                        if (recentlist.size()>0){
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
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including the return from another screen, reloads page 1 without a filter.
        // The text in the search box is not cleared.
        page=1;
        searchName="";
        requestData(page,"",true   ) ;
    }
}
