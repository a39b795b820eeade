/*
 * Home screen that shows the user's hospital and department, today's registration counts, an
 * unread-consultation badge, a banner of server images, a paged hospital list and a set of module
 * tiles. onResume starts the HttpUtils requests; each success callback parses its JSON into a
 * model field and posts a numbered message to handler. Message 1 loads banner bitmaps, 2 fills the
 * header text, 3 sets the hospital logo and badge, 10 ends the refresh animations, and 11 shows
 * the tiles and marks which ones open. onClick reads the flags set by message 11 to decide whether
 * a tile starts its screen or shows a toast. Pull-down reloads page 1 through getholist and
 * pull-up appends the next page; onStart clears the module config so every start fetches it again.
 */
package fragment;

import activty.Acitvty_type_s;
import activty.ActivtySignMan;
import activty.Activty_auditings;
import activty.Activty_consult_list;
import activty.Activty_gh_list;
import activty.Activty_new_pager;
import activty.Activty_sign_manage;
import activty.Activty_today_list;
import activty.Activty_web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import common.userconfig;

import custom.PullToRefreshView;
import custom.XListView;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Home_Top_icon;
import model.Home_data;
import model.Hospt_list;
import model.Modle_motype;
import model.Modle_nor;
import model.Token;
import model.Urse_login;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;
import utils.SPUtils;
import utils.ToastUtils;

/**
 * 首页类
 */
public class Fragment_home extends BaseFragment implements View.OnClickListener, XListView.IXListViewListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    @Bind(R.id.home_viewpager)
    RollPagerView home_viewpager;
    List<Integer> list_icon = new ArrayList<>();
    List<ImageView> list_view = new ArrayList<>();
    @Bind(R.id.home_list)
    XListView home_list;

    Map<String, Object> map2 = new HashMap<>();
    List<Map<String, Object>> list_map = new ArrayList<>();
    @Bind(R.id.myscrpllview)
    ScrollView myscrpllview;
    Map<String, Object> map_h = new HashMap<>();
    @Bind(R.id.random_visit)//随访管理
            View random_visit;
    @Bind(R.id.health_records)//电子病历
            View health_records;
    @Bind(R.id.shen_hem)//待审核
            View shen_hem;

    @Bind(R.id.chec_report)
    View chec_report;
    @Bind(R.id.assignment_ma1n)
            View assignment_ma1n;
    @Bind(R.id.assignment_man)
            //会诊管理
            View assignment_man;
    @Bind(R.id.home_today)
    View home_today;
    /**
     * Recreated when the hospital list first arrives and on each resume that already has one; it
     * reads hospt_list directly, so changes to that list show after notifyDataSetChanged.
     */
    Hoem_adapter hoem_adapter;
    @Bind(R.id.pulltoref_view)
    PullToRefreshView pulltoref_view;
    /**
     * Accumulated hospital list shown by home_list and searched by message 3 for the logo; null
     * until the first page arrives, which lets onResume tell a first visit from a return.
     */
    Hospt_list hospt_list;
    /**
     * Most recent page parsed by getholist, merged into hospt_list.
     */
    Hospt_list hospt_list2;
    /**
     * 1-based value sent as PAGEINDEX; pull-down resets it to 1 and pull-up increments it, e.g.
     * after one pull-up it is 2 and getholist(2) appends instead of replacing.
     */
    int time_s = 1;//页码
    @Bind(R.id.hospital_name)
    TextView hospital_name;
    @Bind(R.id.home_newsa)//患者教育
            View home_newsa;

    @Bind(R.id.tex_man_man)
    TextView tex_man_man;//文字提示
    /**
     * Today's registration counts for message 2; fetched only while null, so later resumes reuse
     * the first reply.
     */
    Home_data data;
    @Bind(R.id.kei_text)
    TextView kei_text;
    @Bind(R.id.button_red)
    Button button_red;
    /**
     * Unread consultation counts; only the first entry's NOREADNUM drives the badge.
     */
    Modle_nor modle_nor;
    @Bind(R.id.hospital_icon)
    ImageView hospital_icon;

    Boolean TAH = false;
    Boolean is_getview = false;

    private String mPCID;

    /**
     * Banner entries; set only once, because the picture callback ignores replies while this is
     * non-null.
     */
    Home_Top_icon home_top_icon;
    Viewpager viewpager;
    /**
     * Downloaded banner images and the only data source of Viewpager; when this is non-empty,
     * message 1 skips downloading.
     */
    List<Bitmap> bitmaps = new ArrayList<>();
    Token token;
    /**
     * Shared instance handed out by getInstance.
     */
    public static Fragment_home fragment_home;
    /**
     * Module config from gethhytp, read by message 11; onStart nulls it so it is requested again.
     */
    Modle_motype modle_motype;

    /**
     * Set to true by message 11 when the matching module has ISOPEN "1"; onClick opens a tile's
     * screen only when its flag is true and otherwise shows a not-yet-available toast.
     */
    Boolean health_recordss=false;
    Boolean assignment_ma1ns=false;
    Boolean random_visits=false;
    Boolean chec_reports=false;
    Boolean assignment_mans=false;

    /**
     * Created without a Looper argument, so handleMessage runs on the looper of the thread that
     * constructs the fragment; network callbacks post the codes handled below.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    shen_hem.setVisibility(View.VISIBLE);
                    if (Urse_login.urse_login.getData().getRESULT().getISCHECKMANGER().equals("1")) {
                        shen_hem.setVisibility(View.VISIBLE);

                    }
                    // home_newsa is shown only when ISDEAN is "1", and nothing here hides it
                    // again.
                    if (Urse_login.urse_login.getData().getRESULT().getISDEAN().equals("1")) {
                        home_newsa.setVisibility(View.VISIBLE);

                    }

                    hospital_name.setText(Urse_login.urse_login.getData().getRESULT().getHOSPNAME());
                    kei_text.setText(Urse_login.urse_login.getData().getRESULT().getDEPTNAME());
                    // Each of the four counts (limit, registered, paid, unpaid) is wrapped in a
                    // blue font tag and rendered through Html.fromHtml, so only the numbers are
                    // coloured.
                    tex_man_man.setText(Html.fromHtml("今天限额" + "<font color='#2b7cb2'>" + data.getData().getALLNUM() + "</font>" + "人，" + "已挂号" + "<font color='#2b7cb2'>" + data.getData().getREGNUM() + "</font>" + "人，" + "已付费" + "<font color='#2b7cb2'>" + data.getData().getPAIEDNUM() + "</font>" + "人，" + "待付" + "<font color='#2b7cb2'>" + data.getData().getNOPAYNUM() + "</font>" + "人"))
                    ;

                    break;
                case 1:

                    // Images are downloaded only when none are held yet and the picture list has
                    // arrived, so a resume with bitmaps already loaded does nothing here.
                    if (bitmaps.size() != 0) {

                    } else if (home_top_icon != null) {
                        for (int i = 0; i < home_top_icon.getData().size(); i++) {
                            // Image paths are relative: the prefix stored under the "IMG"
                            // preference is prepended, e.g. prefix P and IMAGE "a.png" request P +
                            // "a.png".
                            String imgurl = (String) SPUtils.get(context, "IMG", "");

                            Log.e("Logtag", imgurl);
                            // Entries without an IMAGE are skipped, so bitmaps can end up shorter
                            // than the entry list.
                            if (home_top_icon.getData().get(i).getIMAGE() == null) {

                            } else {
                                OkHttpUtils
                                        .get()
                                        .url(imgurl + home_top_icon.getData().get(i).getIMAGE())
                                        .build()
                                        .execute(new BitmapCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                Log.e("nhj", "aaaaaaaaaaaaaaaaaaaaaa");
                                            }

                                            @Override
                                            public void onResponse(Bitmap response, int id) {
                                                Log.e("nian", bitmaps.size() + "张");
                                                // Each downloaded bitmap is appended here, and
                                                // Viewpager builds its pages straight from this
                                                // list.
                                                bitmaps.add(response);
                                                if (home_top_icon.getData().size() != bitmaps.size() && viewpager == null) {
                                                    if (home_top_icon.getData().size() == bitmaps.size()) {
                                                        Log.e("renzhic", "Viewpagsssssssser");
                                                        viewpager.notifyDataSetChanged();
                                                    }
                                                } else {
                                                    Log.e("renzhic", "Viewpager");
                                                    home_viewpager.setAdapter(viewpager);
                                                }
                                            }
                                        });
                            }
                        }

                    }
                    break;
                case 3:
                    // Nothing happens until the hospital list has loaded.
                    if (hospt_list == null) {
                    } else {
                        // Looks for the entry whose HOSPNM equals the user's hospital name, loads
                        // its PHOTO into hospital_icon and stops; each non-matching entry before
                        // it requests the "sjia" image, so with no match the icon ends on that
                        // image.
                        for (int i = 0; i < hospt_list.getData().size(); i++) {
                            if (hospt_list.getData().get(i).getHOSPNM().equals(Urse_login.urse_login.getData().getRESULT().getHOSPNAME())) {
                                Http_wis.getImgeyiyuan(hospt_list.getData().get(i).getPHOTO(), hospital_icon, 80, 50, getActivity());
                                break;
                            } else {
                                Http_wis.getImgeyiyuan("sjia", hospital_icon, 80, 50, getActivity());
                            }

                        }

                        // Every sender of message 3 sets or checks modle_nor first; a NOREADNUM of
                        // 4 shows a badge reading "4", and 0 hides it.
                        Modle_nor.DataBean dataBean = modle_nor.getData().get(0);
                        if (dataBean.getNOREADNUM() != 0) {
                            button_red.setVisibility(View.VISIBLE);
                            button_red.setText(modle_nor.getData().get(0).getNOREADNUM() + "");
                        } else {
                            button_red.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 10:
                    Log.e("wokaosss", "tianxia");
                    // Both indicators are stopped because page loads started from either pull
                    // direction end here.
                    pulltoref_view.onFooterRefreshComplete();
                    pulltoref_view.onHeaderRefreshComplete();
                    break;
                case 11:
                    // All five module tiles are hidden and their flags cleared first, so a module
                    // absent from the new config stays hidden and closed.
                    health_records.setVisibility(View.GONE);
                    assignment_ma1n.setVisibility(View.GONE);
                    random_visit.setVisibility(View.GONE);
                    chec_report.setVisibility(View.GONE);
                    assignment_man.setVisibility(View.GONE);
                    health_recordss = assignment_ma1ns = random_visits = chec_reports = assignment_mans = false;

                    for (int y = 0; y < modle_motype.getData().size(); y++) {
                        // DICT_CDE picks the tile: 1 health_records, 2 assignment_ma1n, 3 and 6
                        // random_visit, 4 chec_report, 5 assignment_man; other codes are ignored.
                        // A listed module is shown even when it is not open, e.g. {DICT_CDE "4",
                        // ISOPEN "0"} shows chec_report, but tapping it only shows a toast.
                        if (modle_motype.getData().get(y).getDICT_CDE().equals("1")) {
                            health_records.setVisibility(View.VISIBLE);
                            if (modle_motype.getData().get(y).getISOPEN().equals("1")) {
                                  health_recordss=true;
                            }
                        } else if (modle_motype.getData().get(y).getDICT_CDE().equals("2")) {
                            assignment_ma1n.setVisibility(View.VISIBLE);
                            if (modle_motype.getData().get(y).getISOPEN().equals("1")) {
                                assignment_ma1ns=true;
                            }
                        } else if (modle_motype.getData().get(y).getDICT_CDE().equals("3")) {
                            random_visit.setVisibility(View.VISIBLE);
                            if (modle_motype.getData().get(y).getISOPEN().equals("1")) {
                                // Code 3 sets SING_STATE_KAIHUA to 0 only when it is open, while
                                // code 6 sets it to 1 either way; when both appear, the later
                                // entry that sets it wins.
                                userconfig.SING_STATE_KAIHUA = 0;
                              random_visits=true;
                            }
                        } else if (modle_motype.getData().get(y).getDICT_CDE().equals("4")) {
                            chec_report.setVisibility(View.VISIBLE);
                            if (modle_motype.getData().get(y).getISOPEN().equals("1")) {
                                chec_reports=true;
                            }
                        } else if (modle_motype.getData().get(y).getDICT_CDE().equals("5")) {
                            assignment_man.setVisibility(View.VISIBLE);
                            if (modle_motype.getData().get(y).getISOPEN().equals("1")) {
                                assignment_mans=true;
                            }
                        } else if (modle_motype.getData().get(y).getDICT_CDE().equals("6")) {
                            random_visit.setVisibility(View.VISIBLE);
                            userconfig.SING_STATE_KAIHUA = 1;
                            if (modle_motype.getData().get(y).getISOPEN().equals("1")) {
                                random_visits=true;
                            }
                        }
                    }
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with a null parent and then bound, so every @Bind field is usable by the steps
        // that follow.
        View viewa = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.bind(this, viewa);
        // The banner adapter is made once per view and is handed to home_viewpager only after
        // images arrive.
        viewpager = new Viewpager();
        random_visit.setOnClickListener(this);
        health_records.setOnClickListener(this);
        chec_report.setOnClickListener(this);
        assignment_man.setOnClickListener(this);
        home_today.setOnClickListener(this);
        home_newsa.setOnClickListener(this);
        home_list.setPullLoadEnable(false);
        shen_hem.setOnClickListener(this);
        assignment_ma1n.setOnClickListener(this);
        pulltoref_view.setOnHeaderRefreshListener(this);
        pulltoref_view.setOnFooterRefreshListener(this);
        pulltoref_view.setLastUpdated(new Date().toLocaleString());
        home_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is shifted down by one before indexing hospt_list, so
                // position 1 maps to the first hospital. That hospital is posted as a sticky
                // event, so a subscriber that registers after the activity starts still receives
                // it.
                EventBus.getDefault().postSticky(hospt_list.getData().get(position - 1));
                Intent intent = new Intent(getActivity(), Activty_gh_list.class);
                intent.putExtra("CLASS_VIEW", 1);
                startActivity(intent);
            }
        });
        return viewa;
    }

    /**
     * Lazily creates one shared fragment in the static field; every later call returns that same
     * instance.
     */
    public static Fragment_home getInstance() {
        if (fragment_home == null) {
            fragment_home = new Fragment_home();
        }
        return fragment_home;
    }

    @Override
    public void onClick(View v) {

        // Except for home_today, home_newsa and shen_hem, each tile opens only when its flag from
        // message 11 is true.
        switch (v.getId()) {
            case R.id.random_visit:
                // random_visit also requires ISFAMILYDOCTOR other than "0"; that check comes
                // first, so a user who is not a family doctor gets that toast even when the module
                // is open.
                if (Urse_login.urse_login.getData().getRESULT().getISFAMILYDOCTOR().equals("0")) {
                    ToastUtils.showShortToast("您还不是家庭医生不能查看相关数据", getActivity());
                } else if(random_visits) {
                    startActivity(new Intent(getActivity(), Activty_sign_manage.class));
                }else {
                    ToastUtils.showShortToast("暂未开通敬请期待",getActivity());
                }
                break;

            case R.id.health_records:
                if (  health_recordss){
                    Intent intent1 = new Intent(getActivity(), ActivtySignMan.class);
                    intent1.putExtra("CLASS_VIEW", 3);
                    startActivity(intent1);
                }else {
                    ToastUtils.showShortToast("暂未开通敬请期待", getActivity());
                }
                break;
            case R.id.home_today:
                Intent intent2 = new Intent(getActivity(), Activty_today_list.class);
                intent2.putExtra("CLASS_VIEW", 0);
                startActivity(intent2);
                break;
            case R.id.home_newsa://患者教育
                startActivity(new Intent(getActivity(), Activty_new_pager.class));
                break;
            case R.id.shen_hem://审核
                startActivity(new Intent(getActivity(), Activty_auditings.class));
                break;
            case R.id.assignment_ma1n:
                if (assignment_ma1ns){
                    //会诊申请
                    startActivity(new Intent(getActivity(), Acitvty_type_s.class));
                }else {
                    ToastUtils.showShortToast("暂未开通敬请期待",getActivity());
                }
                break;
            case R.id.assignment_man:
                if (assignment_mans){
                    //会诊管理
                    startActivity(new Intent(getActivity(), Activty_consult_list.class));
                }else {
                    ToastUtils.showShortToast("暂未开通敬请期待",getActivity());
                }
                break;
            case R.id.chec_report:
                if (chec_reports) {
                    Intent intent3 = new Intent(getContext(), Activty_web.class);
                    intent3.putExtra("TITLE", "患者列表");
                    intent3.putExtra("wed_class", 15);
                    // The URL is built from the "web" preference prefix plus a follow-up patient
                    // path, with user id, hospital id, the address from getIPAddress and staff
                    // code as query parameters.
                    String url = SPUtils.get(getContext(), "web", "") + "WebSystem/OptDisease/FollowUpPatient?DRID=" + Urse_login
                            .urse_login.getData().getRESULT().getUSR_ID() + "&HOSCODE=" + Urse_login.urse_login.getData().getRESULT().getHOSPID() + "&IP=" + getIPAddress(getContext()) + "&STAF_CDE=" + Urse_login.urse_login.getData().getRESULT().getSTAF_CDE();
                    Log.e("---URL----", "onClick: " + url.toString());
                    intent3.putExtra("URL", url);
                    startActivity(intent3);
                }else {
                    ToastUtils.showShortToast("暂未开通敬请期待",getActivity());
                }
        }


    }

    /**
     * Left empty, like onLoadMore; list paging runs through the PullToRefreshView callbacks below.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        pulltoref_view.setLastUpdated(new Date().toLocaleString());
        // Back to page 1, which getholist treats as replacing the whole list rather than appending
        // to it.
        time_s = 1;
        getholist(time_s);
        Map<String, Object> map = new HashMap<>();
        map.put("USERID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        map.put("ROLEFLAG", "1");
        // The unread count is fetched again, and its reply posts message 3 to update the logo and
        // badge.
        HttpUtils.post(map, "APP_HEALTH_CONSULT_NOREADNUM_GET", new SimpleCallback(getActivity()) {
            @Override
            public void success(JSONObject response) {
                Log.e("woksosso", response.toString());
                modle_nor = GsonUtils.getBean(response.toString(), Modle_nor.class);
                handler.sendEmptyMessage(3);
                Modle_nor.DataBean dataBean = modle_nor.getData().get(0);
                if (dataBean.getNOREADNUM() != 0) {
                    Log.e("sssda", "sssssssssssssd");
                }
            }

            @Override
            public void fail() {

            }
        });
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Waits 2000 ms, closes the footer, then requests the next page.
        pulltoref_view.postDelayed(new Runnable() {
            @Override
            public void run() {
                pulltoref_view.onFooterRefreshComplete();
                // For example, 1 becomes 2, so getholist(2) appends the new rows to hospt_list.
                time_s += 1;
                getholist(time_s);

            }
        }, 2000);

    }


    /**
     * Banner adapter whose page count and images both come from bitmaps.
     */
    class Viewpager extends StaticPagerAdapter {


        @Override
        public View getView(ViewGroup container, int position) {
            View viewb = LayoutInflater.from(getActivity()).inflate(R.layout.viewpager_os, null);
            ImageView imageView = (ImageView) viewb.findViewById(R.id.mina_iewpager);
            // position indexes bitmaps directly, which matches getCount.
            imageView.setBackground(new BitmapDrawable(bitmaps.get(position)));
            // Only the first banner page is clickable; it opens Activty_web with wed_class 2.
            if (position == 0) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(getActivity(), Activty_web.class);
                        intent1.putExtra("wed_class", 2);
                        startActivity(intent1);


                    }
                });


            }
            return viewb;
        }

        @Override
        public int getCount() {
            return bitmaps.size();
        }
    }


    @Override
    public void onResume() {
        Log.e("wohome", "home");
        super.onResume();

        // Without a logged-in user result nothing loads, and a result whose HOSPID is null loads
        // nothing either.
        if (Urse_login.urse_login == null||Urse_login.urse_login.getData().getRESULT()==null) {

        } else if (Urse_login.urse_login.getData().getRESULT().getHOSPID() != null) {
            // Requests the module config only if onStart or an earlier failure left it null.
            gethhytp();

            // Today's counts are fetched only once; later resumes repost message 2 with the cached
            // data.
            if (data == null) {
                Log.e("wohome", "homessssssssss");
                Map<String, Object> map = new HashMap<>();
                map.put("DR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
                HttpUtils.post(map, "APP_REGDATA_TODAY_GET", new SimpleCallback(getActivity(), 1) {
                    @Override
                    public void success(JSONObject datas) {
                        Log.e("renzhichus", datas.toString());
                        data = GsonUtils.getBean(datas.toString(), Home_data.class);
                        handler.sendEmptyMessage(2);
                    }

                    @Override
                    public void fail() {

                    }
                });
            } else {
                handler.sendEmptyMessage(2);
            }

            // First visit: load hospital page 1, the banner list and the unread count together.
            if (hospt_list == null) {
                TAH = true;
                Map<String, Object> map = new HashMap<>();
                // The same map, including DICT_CDE, is sent to both the hospital-list request and
                // the picture request.
                map.put("HOSPID", "");
                map.put("PAGEINDEX", 1);
                map.put("PAGESIZE", 10);
                map.put("DICT_CDE", "PICTURE_RETURN_DOC");//图片获取
                HttpUtils.post(map, 1, "APP_N_HOSPT_LIST_GET", new SimpleCallback(getActivity(), 1) {
                    @Override
                    public void success(JSONObject datas) {
                        hospt_list = GsonUtils.getBean(datas.toString(), Hospt_list.class);
                        hoem_adapter = new Hoem_adapter();
                        home_list.setAdapter(hoem_adapter);
                        // Message 3 needs modle_nor; if the unread reply comes later, its own
                        // callback posts 3 and finds hospt_list already set.
                        if (modle_nor != null) {
                            handler.sendEmptyMessage(3);
                        }
                    }

                    @Override
                    public void fail() {

                    }
                });
                HttpUtils.post(map, "APP_PICTURE_RETURN_GET", new SimpleCallback(getActivity(), 1) {
                    @Override
                    public void success(JSONObject body) {
                        Log.e("Logtag", body.toString());
                        // Only the first picture reply is used: bitmaps are cleared, the entries
                        // are parsed and message 1 starts the downloads; a parse error is only
                        // logged.
                        if (home_top_icon == null) {
                            try {
                                bitmaps.clear();
                                home_top_icon = GsonUtils.getBean(body.toString(), Home_Top_icon.class);
                                handler.sendEmptyMessage(1);
                            } catch (Exception e) {
                                Log.e("tag", "success: 后台数据为空");
                            }
                        }

                    }

                    @Override
                    public void fail() {

                    }
                });
                Map<String, Object> map1 = new HashMap<>();
                map1.put("USERID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
                map1.put("ROLEFLAG", "1");
                HttpUtils.post(map1, "APP_HEALTH_CONSULT_NOREADNUM_GET", new SimpleCallback(getActivity()) {
                    @Override
                    public void success(JSONObject response) {
                        Log.e("tnisjidjid", response.toString());
                        modle_nor = GsonUtils.getBean(response.toString(), Modle_nor.class);
                        handler.sendEmptyMessage(3);
                        Modle_nor.DataBean dataBean = modle_nor.getData().get(0);
                        if (dataBean.getNOREADNUM() != 0) {
                            Log.e("sssda", "sssssssssssssd");
                        }
                    }

                    @Override
                    public void fail() {

                    }
                });
            } else {

                // Return visit: refresh the unread count, reattach a new adapter to the existing
                // list, and repost 1 and 3 to restore the banner, logo and badge.
                Map<String, Object> map1 = new HashMap<>();
                map1.put("USERID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
                map1.put("ROLEFLAG", "1");
                HttpUtils.post(map1, "APP_HEALTH_CONSULT_NOREADNUM_GET", new SimpleCallback(getActivity()) {
                    @Override
                    public void success(JSONObject response) {
                        Log.e("tnisjidjid", response.toString());
                        modle_nor = GsonUtils.getBean(response.toString(), Modle_nor.class);
                        handler.sendEmptyMessage(3);
                        Modle_nor.DataBean dataBean = modle_nor.getData().get(0);
                        if (dataBean.getNOREADNUM() != 0) {
                            Log.e("sssda", "sssssssssssssd");
                        }
                    }

                    @Override
                    public void fail() {

                    }
                });

                hoem_adapter = new Hoem_adapter();
                home_list.setAdapter(hoem_adapter);
                // Message 1 does nothing here once bitmaps are already loaded.
                handler.sendEmptyMessage(1);
                if (modle_nor != null) {
                    handler.sendEmptyMessage(3);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Scrolls the page to y = 20 on each start.
        myscrpllview.smoothScrollTo(0, 20);
        // Forces gethhytp in the next onResume to request the module config again.
        modle_motype = null;
        Log.e("nizhixing", "你执行了么");

    }

    /**
     * Left empty, so nothing loads through this hook; loading starts in onResume.
     */
    @Override
    protected void lazyLoad() {
    }

    class Hoem_adapter extends BaseAdapter {

        /**
         * Row count is the current size of hospt_list, so the adapter may only be attached once
         * that list exists.
         */
        @Override
        public int getCount() {
            return hospt_list.getData().size();
        }

        @Override
        public Object getItem(int position) {
            // Rows are read from hospt_list by position, so getItem and getItemId return
            // placeholders.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyViewHolder myViewHolder;
            Log.e("tiantian", position + "xiangshanh");
            View view;
            // Standard holder reuse: a new row inflates the layout and stores its views in the
            // tag, and a recycled row reads them back.
            if (convertView == null) {
                myViewHolder = new MyViewHolder();
                view =
                        LayoutInflater.from(getActivity()).inflate(R.layout.itme_hoem_framget, null);
                myViewHolder.textView = (TextView) view.findViewById(R.id.home_name);

                myViewHolder.home_icon = (ImageView) view.findViewById(R.id.home_icon);
                view.setTag(myViewHolder);
            } else {
                view = convertView;
                myViewHolder = (MyViewHolder) convertView.getTag();
            }
            myViewHolder.textView.setText(hospt_list.getData().get(position).getHOSPNM());
            // The icon's tag records the PHOTO last requested for it, so a recycled row showing
            // the same photo skips a new image load.
            if (hospt_list.getData().get(position).getPHOTO().equals(myViewHolder.home_icon.getTag())) {

            } else {
                Http_wis.getImgeyiyuan(hospt_list.getData().get(position).getPHOTO(), myViewHolder.home_icon, 80, 50, getActivity());
            }
            myViewHolder.home_icon.setTag(hospt_list.getData().get(position).getPHOTO());


            return view;
        }

        private class MyViewHolder {
            TextView textView;
            ImageView home_icon;
        }
    }


    /**
     * Fetches one page of 10 hospitals for the given page index and merges it into hospt_list
     * according to that index.
     */
    public void getholist(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("HOSPID", "");
        map.put("PAGEINDEX", id);
        map.put("PAGESIZE", 10);
        HttpUtils.post(map, "APP_N_HOSPT_LIST_GET", new SimpleCallback(getActivity(), 1) {
            @Override
            public void success(JSONObject data) {
                try {
                    // An empty data array means no more hospitals: the toast is shown and the list
                    // is left unchanged.
                    if (data.getJSONArray("data").length() > 0) {

                        hospt_list2 = GsonUtils.getBean(data.toString(), Hospt_list.class);
                        // Merge rule: with no list yet the page becomes the list and gets an
                        // adapter; a page other than 1 is appended; page 1 clears the list and
                        // refills it, e.g. 20 rows become the 10 rows of the new first page.
                        if (hospt_list == null) {
                            hospt_list = hospt_list2;
                            hoem_adapter = new Hoem_adapter();
                            home_list.setAdapter(hoem_adapter);
                        } else if (id != 1) {
                            for (int i = 0; i < hospt_list2.getData().size(); i++) {
                                hospt_list.getData().add(hospt_list2.getData().get(i));

                            }

                        } else {
                            hospt_list.getData().clear();
                            for (int i = 0; i < hospt_list2.getData().size(); i++) {
                                hospt_list.getData().add(hospt_list2.getData().get(i));

                            }
                        }
                        hoem_adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShortToast("没有更多的医院了", getActivity());
                    }
                    // Any successful reply, with or without rows, ends the refresh indicators
                    // through message 10.
                    handler.sendEmptyMessage(10);
                } catch (JSONException e) {
                    // A reply without a data array also ends in the no-more toast and stops the
                    // indicators.
                    ToastUtils.showShortToast("没有更多的医院了", getActivity());
                    handler.sendEmptyMessage(10);
                    e.printStackTrace();
                }
            }

            @Override
            public void fail() {
                // A failed request stops both indicators directly, without going through handler.
                pulltoref_view.onHeaderRefreshComplete();
                pulltoref_view.onFooterRefreshComplete();
            }
        });
    }

    /**
     * Requests the hospital's home modules (TYPE MODDOCHOME) only while modle_motype is null; the
     * reply is parsed and message 11 rebuilds the tiles and flags.
     */
    public void gethhytp() {

        if (modle_motype == null) {
            Log.e("typess", "ssssssssssssssssssssssssssssssssssss");
            Map<String, Object> map = new HashMap<>();
            map.put("HOSPID", Urse_login.urse_login.getData().getRESULT().getHOSPID());
            map.put("TYPE", "MODDOCHOME");
            Log.e("typess", "aaaaaaaaaaaaaaaaaaa");
            HttpUtils.post(map, "APP_Y_HOSP_MODULE_GET", new SimpleCallback(getActivity(), 1) {
                @Override
                public void success(JSONObject data) {
                    Log.e("shije", data.toString());

                    modle_motype = GsonUtils.getBean(data.toString(), Modle_motype.class);
                    handler.sendEmptyMessage(11);
                }

                @Override
                public void fail() {

                    Log.e("typess", "sssssssssss");


                }
            });

        }

    }


    @Override
    public void onStop() {
        super.onStop();
    }
}
