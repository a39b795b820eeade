/*
 * Shows a patient's doctor's orders in a list that the user can filter with two dropdowns, and
 * opens a detail popup when a row is tapped. Sticky EventBus events supply the patient record.
 * That record starts an APP_DOCTOR_ADVICE_GET request for the list and an APP_DICT_INFO_GET
 * request for the dropdown options. Choosing an option stores its code in mType or mCatergory,
 * refills the shared request map and posts the advice request again. The reply is refilled into
 * the list object the adapter already holds. The detail popup reads the same list by row position.
 */
package fragment;

import adapter.DoctorOrderPopoBean;
import adapter.DoctororderAdpter;
import adapter.MyCommomAdapter;
import adapter.MyViewHolder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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

import model.DoctorDerModle;
import model.DoctorderModles;
import model.DoctororderDean;
import model.HealthListModle;
import model.Model_sianpat;
import model.Urse_login;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.CustomListView;
import utils.GsonUtils;

public class DoctororderFragment extends BaseFragment {

    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.LL_continuer_left)
    LinearLayout LLContinuerLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.LL_continuer_right)
    LinearLayout LLContinuerRight;
    @Bind(R.id.LL_continuer)
    LinearLayout LLContinuer;
    @Bind(R.id.mLIistview)
    CustomListView mLIistview;
    private DoctororderAdpter doctororderAdpter;
    private TextView mDose_tv_listview;
    private TextView mChannel_tv_listiview;
    private ImageView health_error_iv_listview;
    private TextView mTime_tv_listview;
    private TextView mDoctor_tv_listview;
    private TextView mDepartment_tv_listview;
    private TextView mRate_tv_listview;
    private TextView mStandard_tv_listview;
    private TextView mStyle_tv_listview;
    private TextView mName_tv_listview;
    @Bind(R.id.eorr_vies)
    RelativeLayout eorr_vies;
    private int mPopPosition;
    private View inflate;
    private PopupWindow pwd;
    private CustomListView popo_listview;
    private popoAdpter popoAdpter;
    // popo_list的数据源
    private List<DoctorOrderPopoBean> popo_list = new ArrayList<>();
    private List<DoctororderDean> list = new ArrayList<>();
    private PopupWindow pwd_listview;
    /**
     * Its getData() list is the one doctororderAdpter displays, and the row-detail popup reads it
     * by position; it stays null until the first advice request succeeds.
     */
    DoctorderModles doctorderModles;
    /**
     * One map shared by getttsd, every dropdown request and getclsss2. The PCID that getclsss2
     * writes is replaced whenever getttsd or a dropdown request fills the map, because both put
     * userconfig.getPcid() under the same key.
     */
    Map<String, Object> map = new HashMap<>();
    // 待会用到的数据源
    HealthListModle.DataBean dataBeans;
    /**
     * Dictionary groups from APP_DICT_INFO_GET; it is replaced on each gethttp success, and until
     * the first one arrives the header clicks only change colours.
     */
    DoctorDerModle doctorDerModle;

    /**
     * Selected filter codes, where "" means none chosen. A choice from the type-1 popup (the SR
     * group) goes to mType, and a choice from the type-2 popup (the ORTYP group) goes to
     * mCatergory.
     */
    private String mCatergory;
    private String mType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering delivers any stored sticky HealthListModle.DataBean or Model_sianpat at once
        // on this thread. gethttp can therefore run right away, so mCatergory and mType are set
        // to "" before registering.
        inflate = inflater.inflate(R.layout.fragment_doctororder, container, false);

        ButterKnife.bind(this, inflate);
        initDate();
        mCatergory = "";
        mType = "";
        EventBus.getDefault().register(this);
        // The row index i is used straight as an index into doctorderModles.getData(), which is
        // the list the adapter was built over.
        mLIistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DoctorOrderShowPopoHealth_LIstview(view, i);

            }
        });
        return inflate;
    }

    /**
     * Clearing first keeps the list at five entries when the view is created again.
     */
    private void initDate() {
        list.clear();
        for (int i = 0; i < 5; i++) {
            DoctororderDean doctororderDean = new DoctororderDean();
            doctororderDean.setName("王" + i);
            list.add(doctororderDean);
        }
    }

    @Override
    public void onDestroyView() {
        // After unbind the bound views are null, which is why the request callbacks check
        // mLIistview and eorr_vies before using them. Sticky events stay in the bus, so
        // registering again in a new view delivers them again.
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /*
        左右的点击事件
      */
    @OnClick({R.id.LL_continuer_left, R.id.LL_continuer_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LL_continuer_left:
                popo_list.clear();
                for (int i = 0; i < 3; i++) {
                    DoctorOrderPopoBean doctorOrderPopoBean = new DoctorOrderPopoBean();
                    doctorOrderPopoBean.setString("抖音" + i);
                    popo_list.add(doctorOrderPopoBean);
                }
                // The header tapped gets the blue text and the health_down icon, and the other
                // header goes grey with health_no_up.
                tvLeft.setTextColor(Color.argb(255, 84, 145, 255));
                ivLeft.setBackgroundResource(R.mipmap.health_down);
                tvRight.setTextColor(Color.argb(255, 153, 153, 153));
                ivRight.setBackgroundResource(R.mipmap.health_no_up);
                if (doctorDerModle == null) {
                    break;
                }
                // Every group in the dictionary is scanned, and a popup opens for each group whose
                // code matches and whose option list is not empty.
                for (int i = 0; i < doctorDerModle.getData().size(); i++) {
                    if (doctorDerModle.getData().get(i).getDictCode().equals("SR")) {
                        if (doctorDerModle.getData().get(i).getDictLists() != null) {
                            if (doctorDerModle.getData().get(i).getDictLists().size() > 0) {
                                Log.e("tjiansd", doctorDerModle.getData().get(i).getDictName());
                                // Type 1 makes a choice in this popup set mType.
                                DoctorOrderShowPopoHealth(LLContinuerLeft, doctorDerModle.getData().get(i).getDictLists(), doctorDerModle.getData().get(i).getDictCode(), 1);
                            }
                        }
                    }
                }
                break;
            case R.id.LL_continuer_right:
                tvLeft.setTextColor(Color.argb(255, 153, 153, 153));
                ivLeft.setBackgroundResource(R.mipmap.health_no_up);
                tvRight.setTextColor(Color.argb(255, 84, 145, 255));
                ivRight.setBackgroundResource(R.mipmap.health_down);
                popo_list.clear();

                if (doctorDerModle == null) {
                    break;
                }
                for (int i = 0; i < doctorDerModle.getData().size(); i++) {
                    if (doctorDerModle.getData().get(i).getDictCode().equals("ORTYP")) {
                        if (doctorDerModle.getData().get(i).getDictLists() != null) {
                            if (doctorDerModle.getData().get(i).getDictLists().size() > 0) {

                                // Type 2 makes a choice in this popup set mCatergory.
                                DoctorOrderShowPopoHealth(LLContinuerLeft, doctorDerModle.getData().get(i).getDictLists(), doctorDerModle.getData().get(i).getDictCode(), 2);
                            }
                        }
                    }
                }
                break;
        }
    }

    /*
           显示分类 下拉框的popowindow
         */
    private void DoctorOrderShowPopoHealth(View view, List<DoctorDerModle.DataBean.DictListsBean> dictLists, final String dictCode, final int type) {
        // 获取mpopo视图
        View mpopo = getActivity().getLayoutInflater().inflate(R.layout.doctororder_popo, null);
        popo_listview = (CustomListView) mpopo.findViewById(R.id.popo_listview);
        popoAdpter = new popoAdpter(getActivity(), dictLists, R.layout.doctororder_popo_item);
        popo_listview.setAdapter(popoAdpter);

        //listview  的点击事件
        popo_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Log.e("renrenss", dictLists.get(position).getNAME());
                Log.e("renrenss", dictLists.get(position).getCODE());
                if (type == 1) {
                    mType = dictLists.get(position).getCODE();

                } else {
                    mCatergory = dictLists.get(position).getCODE();
                }
                // Both filters are always sent together, so a choice keeps the other one. For
                // example, SR code A then ORTYP code B gives TYPE=A and CATEGORY=B.
                map.put("CATEGORY", mCatergory);
                map.put("DEPTID", dataBeans.getDEPTID());
                map.put("HOSPID", dataBeans.getHOSPID());
                map.put("REGID", dataBeans.getREGID());
                map.put("TYPE", mType);
                map.put("IP", BaseFragment.getIPAddress(getActivity()));
                map.put("HOSCODE", Urse_login.urse_login.getData().getRESULT().getHOSPID());
                map.put("USERID", Urse_login.urse_login.getData().getRESULT().getSTAF_CDE());
                map.put("PCID", userconfig.getPcid());
                HttpUtils.post(map, "APP_DOCTOR_ADVICE_GET", new SimpleCallback(getActivity(), true) {
                    @Override
                    public void success(JSONObject o) {
                        if (mLIistview == null || eorr_vies == null) {
                            return;
                        }
                        mLIistview.setVisibility(View.VISIBLE);
                        eorr_vies.setVisibility(View.GONE);
                        // doctorderModles.getData() is the list instance doctororderAdpter was
                        // built with in getttsd or just above. Refilling it in place and calling
                        // notifyDataSetChanged updates the rows without a new adapter.
                        if (doctorderModles == null) {
                            doctorderModles = GsonUtils.getBean(o.toString(), DoctorderModles.class);
                            doctororderAdpter = new DoctororderAdpter(getActivity(), doctorderModles.getData(), R.layout.health_doctororder_item);
                            mLIistview.setAdapter(doctororderAdpter);
                        }
                        doctorderModles.getData().clear();
                        DoctorderModles doctorderModles1 = GsonUtils.getBean(o.toString(), DoctorderModles.class);
                        // An empty reply leaves the list cleared and swaps the list out for
                        // eorr_vies; a non-empty reply brings the list back through the visibility
                        // change above.
                        if (doctorderModles1.getData().size() > 0) {
                            doctorderModles.getData().addAll(doctorderModles1.getData());
                        } else {
                            mLIistview.setVisibility(View.GONE);
                            eorr_vies.setVisibility(View.VISIBLE);
                        }
                        doctororderAdpter.notifyDataSetChanged();

                        Log.e("isdjisdssssa", o.toString());
                    }

                    @Override
                    public void fail() {

                    }
                });
                // The popup closes as soon as the request is posted; the list updates later, when
                // success runs.
                pwd.dismiss();
            }
        });
        // mView is the area outside the options; tapping it closes the popup without changing any
        // filter.
        View mView = mpopo.findViewById(R.id.mView);
        // 创建Popo窗口
        pwd = new PopupWindow(mpopo, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        pwd.setFocusable(true);
        // The helper sets the popup height from the space under the anchor before it is shown.
        showAsDropDown(pwd, view, 0, 0);

        // 点击遮罩区域关闭弹窗
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwd.dismiss();
            }
        });

        pwd.showAsDropDown(view);
    }

    /*
           显示点击列表的 popowindow
         */
    private void DoctorOrderShowPopoHealth_LIstview(View view, int postion) {
        View inflate_detail = getActivity().getLayoutInflater().inflate(R.layout.healtharchives_doctororder_listview_detail, null);
        mName_tv_listview = (TextView) inflate_detail.findViewById(R.id.mName_tv_listview);
        mStyle_tv_listview = (TextView) inflate_detail.findViewById(R.id.mStyle_tv_listview);
        mStandard_tv_listview = (TextView) inflate_detail.findViewById(R.id.mStandard_tv_listview);
        mRate_tv_listview = (TextView) inflate_detail.findViewById(R.id.mRate_tv_listview);
        mDepartment_tv_listview = (TextView) inflate_detail.findViewById(R.id.mDepartment_tv_listview);
        mDoctor_tv_listview = (TextView) inflate_detail.findViewById(R.id.mDoctor_tv_listview);
        mTime_tv_listview = (TextView) inflate_detail.findViewById(R.id.mTime_tv_listview);
        health_error_iv_listview = (ImageView) inflate_detail.findViewById(R.id.health_error_iv_listview);
        mChannel_tv_listiview = (TextView) inflate_detail.findViewById(R.id.mChannel_tv_listiview);
        mDose_tv_listview = (TextView) inflate_detail.findViewById(R.id.mDose_tv_listview);

        // postion matches the index in doctorderModles.getData(), because that same list backs the
        // adapter whose row was tapped.
        mName_tv_listview.setText(doctorderModles.getData().get(postion).getName());
        mTime_tv_listview.setText(doctorderModles.getData().get(postion).getDate());
        mStyle_tv_listview.setText(doctorderModles.getData().get(postion).getType());
        mStandard_tv_listview.setText(doctorderModles.getData().get(postion).getFormat());
        mRate_tv_listview.setText(doctorderModles.getData().get(postion).getFrequency());
        mChannel_tv_listiview.setText(doctorderModles.getData().get(postion).getTakeWay());
        mDose_tv_listview.setText(doctorderModles.getData().get(postion).getDose());
        mDepartment_tv_listview.setText(doctorderModles.getData().get(postion).getDeptName());
        mDoctor_tv_listview.setText(doctorderModles.getData().get(postion).getDrName());

        pwd_listview = new PopupWindow(inflate_detail, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pwd_listview.setFocusable(true);
        health_error_iv_listview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwd_listview.dismiss();
            }
        });

        pwd_listview.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * eventbus 来挂号
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void gethttp(HealthListModle.DataBean dataBeans) {
        //当前点击的是哪一项  患者的编号
        this.dataBeans = dataBeans;
        // The advice list is requested with whatever filters are current, "" on first delivery.
        getttsd();
        // This local map shadows the field, so the dictionary request does not touch the shared
        // filter map.
        Map<String, Object> map = new HashMap<>();
        map.put("JZTYPE", dataBeans.getJZTYPE());
        HttpUtils.post(map, "APP_DICT_INFO_GET", new SimpleCallback(getActivity(), true) {
            @Override
            public void success(JSONObject o) {

                doctorDerModle = GsonUtils.getBean(o.toString(), DoctorDerModle.class);
                Log.e("tiansdadad", o.toString());
            }

            @Override
            public void fail() {

            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getclsss2(Model_sianpat model_sianpat) {
        map.put("PCID", model_sianpat.getPCID());
        Log.e("tiansdad", "sud999s");
    }


    public void getttsd() {

        // Every key is written again on each call, so the map holds no key from an earlier call
        // that this call does not set.
        map.put("CATEGORY", mCatergory);
        map.put("DEPTID", dataBeans.getDEPTID());
        map.put("HOSPID", dataBeans.getHOSPID());
        map.put("REGID", dataBeans.getREGID());
        map.put("TYPE", mType);
        map.put("IP", getIPAddress(getActivity()));
        map.put("HOSCODE", Urse_login.urse_login.getData().getRESULT().getHOSPID());
        map.put("USERID", Urse_login.urse_login.getData().getRESULT().getSTAF_CDE());
        map.put("PCID", userconfig.getPcid());
        HttpUtils.post(map, "APP_DOCTOR_ADVICE_GET", new SimpleCallback(getActivity(), true) {
            @Override
            public void success(JSONObject o) {
                // The reply can arrive after onDestroyView has nulled the bound views.
                if (eorr_vies != null) {
                    eorr_vies.setVisibility(View.GONE);
                }

                // This replaces the list object and builds a new adapter over it. Dropdown
                // refreshes later clear and refill this same list in place; a dropdown success
                // builds it itself if this call has not succeeded yet.
                doctorderModles = GsonUtils.getBean(o.toString(), DoctorderModles.class);
                doctororderAdpter = new DoctororderAdpter(getActivity(), doctorderModles.getData(), R.layout.health_doctororder_item);
                if (mLIistview != null) {
                    mLIistview.setAdapter(doctororderAdpter);
                }
                Log.e("isdjisda", o.toString());
            }

            @Override
            public void fail() {

            }
        });

    }

    /**
     * On API 24 and above, the height is set to the screen height minus the anchor's visible
     * bottom, so the popup fills exactly the space below it; for example, a 1920-pixel screen with
     * the anchor bottom at 400 gives 1520. Below API 24 the height from the constructor is kept.
     */
    public static void showAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, xoff, yoff);
        } else {
            pw.showAsDropDown(anchor, xoff, yoff);
        }
    }


    @Override
    protected void lazyLoad() {

    }

    /*
     popowindow 里面的listview 的 adpter
   */
    class popoAdpter extends MyCommomAdapter<DoctorDerModle.DataBean.DictListsBean> {

        public popoAdpter(Context context, List<DoctorDerModle.DataBean.DictListsBean> mDatas, int layoutID) {
            super(context, mDatas, layoutID);
        }

        @Override
        public void convert(MyViewHolder holder, DoctorDerModle.DataBean.DictListsBean o) {
            holder.setText(R.id.mName_tv_popo, o.getNAME());
        }
    }

}
