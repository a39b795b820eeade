/*
 * Shows one record's report entries in a single ListView, switched between two modes by two tabs.
 * Mode 1 posts APP_INSPECT_INFO_GET and shows the results through ReportApater; mode 2 posts
 * APP_CHECK_INFO_GET and shows them through ReportApater1. A sticky HealthListModle.DataBean event
 * fills the shared request map and loads mode 1, and a sticky Model_sianpat event only overwrites
 * PCID in that map. TypeInt holds the current mode: callbacks discard replies for a mode that is
 * no longer active, and row clicks use it to choose which model to forward. After each load the
 * list's height is set to the sum of its rows.
 */
package fragment;

import activty.CheckActivity;
import activty.TestActivity;

import adapter.CommonAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.userconfig;

import http.HttpUtils;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.HealthListModle;
import model.Model_sianpat;
import model.ReportchaModle;
import model.ReportyanModle;
import model.Urse_login;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

import viewholder.BaseViewHolder;

public class FragmentReport extends BaseFragment {
    //检验
    @Bind(R.id.text_sie)
    TextView textSie;
    @Bind(R.id.up_sanjiao)
    ImageView upSanjiao;

    //检查
    @Bind(R.id.text_siea)
    TextView textSiea;
    @Bind(R.id.up_sanjiaoa)
    ImageView upSanjiaoa;
    @Bind(R.id.report_chas)
    ListView reportChas;
    List<String> list_string = new ArrayList<>();
    @Bind(R.id.cherk_view)
    RelativeLayout cherkView;
    @Bind(R.id.cherk_view1)
    RelativeLayout cherkView1;

    /**
     * Current mode: 1 means the list shows reportyanModle rows, 2 means reportchaModle rows. It is
     * set before each request and checked again when the reply arrives.
     */
    int TypeInt = 1;

    /**
     * Request parameters shared by every post in this fragment. gethttp and getclsss2 fill it, and
     * tab clicks reuse whatever it holds at that moment.
     */
    Map<String, Object> map = new HashMap<>();
    ReportchaModle reportchaModle;//检查
    ReportyanModle reportyanModle;//检验
    ReportApater reportApater;

    @Bind(R.id.eorr_vies)
    RelativeLayout eorr_vies;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report, null);
        // Views must be bound before register, because EventBus delivers a stored sticky event
        // during register and gethttp writes to these views right away.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        for (int i = 0; i < 15; i++) {
            list_string.add("sjierj");
        }
        reportChas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the model of the current mode, which works only because the
                // adapter shown was built from that same model's data list.
                if (TypeInt==1) {
                    Intent intent=new Intent(getActivity(),TestActivity.class);
                    // The bean is posted as sticky before startActivity, so the new activity still
                    // receives it when it registers later.
                    EventBus.getDefault().postSticky(reportyanModle.getData().get(position));
                    startActivity(intent);
                } else {
                    Intent intent=new Intent(getActivity(),CheckActivity.class);
                    EventBus.getDefault().postSticky(reportchaModle.getData().get(position));
                    startActivity(intent);
                }
            }
        });

        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null; replies that arrive later hit the null checks in
        // the callbacks and stop there.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.cherk_view, R.id.cherk_view1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cherk_view:
                // The placeholder is shown and the list hidden until the reply arrives; success
                // swaps them back.
                eorr_vies.setVisibility(View.VISIBLE);

                reportChas.setVisibility(View.GONE);
                TypeInt = 1;
                textSie.setTextColor(getResources().getColor(R.color.color_lan));
                textSiea.setTextColor(getResources().getColor(R.color.text_stree));
                upSanjiao.setImageResource(R.mipmap.up_sanjiao);
                upSanjiaoa.setImageResource(R.mipmap.not_cherkicon);
                // The second SimpleCallback argument is true on every request in this fragment.
                HttpUtils.post(map, "APP_INSPECT_INFO_GET", new SimpleCallback(getActivity(), true) {
                    @Override
                    public void success(JSONObject json) {
                        // The TypeInt check drops stale replies. For example, click cherk_view and
                        // then cherk_view1 before the first reply: TypeInt is now 2, so the mode-1
                        // reply is ignored and cannot replace the mode-2 list.
                        if (reportChas == null) {
                            return;
                        }
                        if (eorr_vies == null) {
                            return;
                        }
                        if (reportChas == null) {
                            return;
                        }
                        if (TypeInt != 1) {
                            return;
                        }
                        reportChas.setVisibility(View.VISIBLE);
                        eorr_vies.setVisibility(View.GONE);
                        reportyanModle = GsonUtils.getBean(json.toString(), ReportyanModle.class);
                        // A new adapter is built on each reply, and its data list is the parsed
                        // model's list, so row clicks index the same data.
                        reportApater = new ReportApater(getActivity(), R.layout.item_report, reportyanModle.getData());
                        reportChas.setAdapter(reportApater);
                        // The height must be set after setAdapter, because the helper reads the
                        // adapter back from the ListView and casts it to ReportApater.
                        setListViewHeightBasedOnChildren(reportChas);
                    }

                    @Override
                    public void fail() {

                    }
                });
                break;
            case R.id.cherk_view1:
                eorr_vies.setVisibility(View.VISIBLE);
                reportChas.setVisibility(View.GONE);
                // Same sequence as the cherk_view case, with the tab colours and icons swapped,
                // mode 2 and the other request name.
                TypeInt = 2;
                textSie.setTextColor(getResources().getColor(R.color.text_stree));
                textSiea.setTextColor(getResources().getColor(R.color.color_lan));
                upSanjiaoa.setImageResource(R.mipmap.up_sanjiao);
                upSanjiao.setImageResource(R.mipmap.not_cherkicon);
                HttpUtils.post(map, "APP_CHECK_INFO_GET", new SimpleCallback(getActivity(), true) {
                    @Override
                    public void success(JSONObject json) {
                        if (reportChas == null) {
                            return;
                        }
                        if (eorr_vies == null) {
                            return;
                        }
                        if (reportChas == null) {
                            return;
                        }
                        if (TypeInt != 2) {
                            return;
                        }
                        reportChas.setVisibility(View.VISIBLE);
                        eorr_vies.setVisibility(View.GONE);
                        reportchaModle = GsonUtils.getBean(json.toString(), ReportchaModle.class);
                        ReportApater1 apater1 = new ReportApater1(getActivity(), R.layout.item_report, reportchaModle.getData());
                        reportChas.setAdapter(apater1);
                        // Uses the ReportApater1 variant, because the other helper's cast would
                        // fail on this adapter.
                        setListViewHeightBasedOnChildren1(reportChas);
                    }

                    @Override
                    public void fail() {

                    }
                });
                break;
        }
    }

    /**
     * Runs on the main thread for the latest sticky record event, including one posted before this
     * fragment registered. It resets the mode to 1 and styles the tabs as cherk_view does, then
     * loads mode 1. Unlike the tab click, it does not hide the list first, and success does not
     * call setVisibility on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void gethttp(HealthListModle.DataBean bean) {
        TypeInt = 1;
        map.put("DEPTID", bean.getDEPTID());
        map.put("HOSPID", bean.getHOSPID());
        map.put("REGID", bean.getREGID());
        map.put("IP", getIPAddress(getActivity()));
        // Reads the static login result, so Urse_login.urse_login and its data must already be set
        // when this event arrives.
        map.put("HOSCODE", Urse_login.urse_login.getData().getRESULT().getHOSPID());
        map.put("USERID", Urse_login.urse_login.getData().getRESULT().getSTAF_CDE());
        // Overwrites any PCID that getclsss2 stored earlier; a Model_sianpat event delivered after
        // this one replaces it again.
        map.put("PCID",userconfig.getPcid());
        Log.e("TIANCHAO", "TIANCHAO");

        textSie.setTextColor(getResources().getColor(R.color.color_lan));
        textSiea.setTextColor(getResources().getColor(R.color.text_stree));
        upSanjiao.setImageResource(R.mipmap.up_sanjiao);
        upSanjiaoa.setImageResource(R.mipmap.not_cherkicon);
        HttpUtils.post(map, "APP_INSPECT_INFO_GET", new SimpleCallback(getActivity(), true) {
            @Override
            public void success(JSONObject json) {
                if (eorr_vies == null) {
                    return;
                }
                if (reportChas == null) {
                    return;
                }
                if (TypeInt != 1) {
                    return;
                }
                eorr_vies.setVisibility(View.GONE);
                reportyanModle = GsonUtils.getBean(json.toString(), ReportyanModle.class);
                reportApater = new ReportApater(getActivity(), R.layout.item_report, reportyanModle.getData());
                reportChas.setAdapter(reportApater);
                setListViewHeightBasedOnChildren(reportChas);
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * Gives the ListView enough height to show every row, by measuring each row with measure(0, 0)
     * and adding the dividers between rows. Example: 3 rows of 100 px with a 2 px divider give 300
     * + 2 × 2 = 304 px; with no rows, max(-1, 0) keeps the divider term at 0. The cast requires a
     * ReportApater adapter, and the method returns if the adapter is null.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapte
        Log.e("ashdusduhas", "dsadasdas");
        ReportApater listAdapter = (ReportApater) listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * Same height calculation as setListViewHeightBasedOnChildren, for lists whose adapter is a
     * ReportApater1.
     */
    public static void setListViewHeightBasedOnChildren1(ListView listView) {
        // 获取ListView对应的Adapte
        ReportApater1 listAdapter = (ReportApater1) listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    //检验
    class ReportApater extends CommonAdapter<ReportyanModle.DataBean> {
        /**
         * Hands the row layout and mode-1 data to CommonAdapter; convert fills each row's name and
         * date from its bean.
         */
        public ReportApater(Context context, int layoutId, List<ReportyanModle.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(BaseViewHolder holder, ReportyanModle.DataBean s) {
            holder.setText(R.id.item_report_name, s.getCNAME());
            holder.setText(R.id.time_datas, s.getSDATE());
        }
    }

    //检查
    class ReportApater1 extends CommonAdapter<ReportchaModle.DataBean> {
        /**
         * Mode-2 counterpart of ReportApater: it uses the same row layout and the same two text
         * fields, filled from ReportchaModle beans.
         */
        public ReportApater1(Context context, int layoutId, List<ReportchaModle.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(BaseViewHolder holder, ReportchaModle.DataBean s) {
            holder.setText(R.id.item_report_name, s.getCNAME());
            holder.setText(R.id.time_datas, s.getSDATE());

        }
    }
    /**
     * Only updates PCID in the shared map and starts no request; the value is used by the next tab
     * click or, until gethttp overwrites it, nowhere else.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getclsss2(Model_sianpat modelHeath) {
        map.put("PCID", modelHeath.getPCID());
    }
}
