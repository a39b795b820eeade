/*
 * Shows the doctor's profile page. On each resume with a logged-in user it requests that user's
 * sign and ask counts and the hospital's module list. It writes the counts, name, title and photo
 * into the bound views and passes the module list to a Handler. The handler makes each listed
 * entry visible and sets its open flag from ISOPEN, and onClick consults those flags to either
 * start the entry's activity or show a toast. Views are bound only between onCreateView and
 * onDestroyView, so both network paths check a bound field for null first, because a response can
 * arrive after unbind.
 */
package fragment;

import activty.Activty_examine;
import activty.Activty_intervene;
import activty.Activty_man_data;
import activty.Activty_message_list;
import activty.Activty_movement;
import activty.Activty_my_gh;
import activty.Activty_myhuizhen;
import activty.Activty_mysuif;
import activty.Activty_set;
import activty.MySignMun;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import common.userconfig;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

import model.Model_my_s;
import model.Modle_my;
import model.Urse_login;

import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;
import utils.ToastUtils;

public class Frament_my extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.btv_seticon)
    ImageView btv_seticon;
    @Bind(R.id.my_doctodr_data)
    View my_doctodr_data;
    @Bind(R.id.btv_qianbao1)
    View btv_qianbao1;
    @Bind(R.id.mine_suif)
    View mine_suif;
    @Bind(R.id.btv_qianbao)
    View btv_qianbao;
    @Bind(R.id.btv_qianbao3)
    View btv_qianbao3;
    @Bind(R.id.btv_qianbao4)
    View btv_qianbao4;
    @Bind(R.id.man_datas)
    View man_datas;
    @Bind(R.id.btv_qianbao5)
    View btv_qianbao5;

    @Bind(R.id.SIGNNUM_text)
    TextView SIGNNUM_text;
    /**
     * The Message.what value that the module request posts and the handler accepts. A message with
     * any other what goes straight to the superclass.
     */
    private static final int MesanModle = 11;
    @Bind(R.id.text2_s_s)
    TextView text2_s_s;
    /**
     * Open flags for the gated entries. The handler sets them back to false on each module list and
     * then true where ISOPEN is "1".
     */
    Boolean  btv_qianbao1s=false;//消息
    Boolean  mine_suifs=false;//随访
    Boolean  btv_qianbaos=false;//移动
    Boolean  btv_qianbao3s=false;//干预
    Boolean  btv_qianbao4s=false;//待预约
    Boolean  btv_qianbao5s=false;//审察记录
    Boolean  btv_qianbao7s=false;//会诊

    @Bind(R.id.doctor_name)
    TextView doctor_name;
    @Bind(R.id.doctor_zc)
    TextView doctor_zc;
    @Bind(R.id.doctor_icon)
    ImageView doctor_icon;
    @Bind(R.id.btv_qianbao7)
    View btv_qianbao7;
    @Bind(R.id.button_reds)
    Button button_reds;
    @Bind(R.id.wodexiaoxi)
    View wodexiaoxi;
    @Bind(R.id.wodesuifan)
    View wodesuifan;
    @Bind(R.id.jiankangtuisong)
    View jiankangtuisong;
    @Bind(R.id.jiankanggnayuan)
    View jiankanggnayuan;
    @Bind(R.id.daiyuyue)
    View daiyuyue;
    @Bind(R.id.shenchajilu)
    View shenchajilu;
    private LinearLayout linear;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with a null parent, so the layout root's own layout parameters are not resolved
        // against a container.
        View inflate = inflater.inflate(R.layout.frament_my, null);
        linear= (LinearLayout) inflate.findViewById(R.id.linear);
        // Must run before the setOnClickListener calls below, which dereference the bound fields.
        ButterKnife.bind(this, inflate);
        btv_seticon.setOnClickListener(this);
        my_doctodr_data.setOnClickListener(this);
        btv_qianbao1.setOnClickListener(this);
        mine_suif.setOnClickListener(this);
        btv_qianbao.setOnClickListener(this);
        btv_qianbao3.setOnClickListener(this);
        btv_qianbao4.setOnClickListener(this);
        man_datas.setOnClickListener(this);
        btv_qianbao5.setOnClickListener(this);
        btv_qianbao7.setOnClickListener(this);
        // signMun and askMun are bound fields declared further down, next to initDate.
        signMun.setOnClickListener(this);
        askMun.setOnClickListener(this);

        return inflate;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onClick(View v) {
        // Settings, man_datas and sign_mun always open their activity. The seven gated entries
        // open theirs only when the handler has set their flag, and otherwise show a toast. Every
        // flag starts false, so a tap on a gated entry before the module list is handled shows the
        // toast.
        switch (v.getId()) {
            case R.id.btv_seticon://设置
                startActivity( new Intent(getActivity(), Activty_set.class ));
                break;
            case R.id.man_datas:
                startActivity( new Intent(getActivity(), Activty_man_data.class ));
                break;
            case R.id.sign_mun:
                startActivity( new Intent(getActivity(), MySignMun.class ));
                break;
            // Gated by btv_qianbao1s, which the handler sets from the module with DICT_CDE "3".
            case R.id.btv_qianbao1:
                if(btv_qianbao1s){
                    startActivity( new Intent(getActivity(), Activty_message_list.class));
                }else{
                    ToastUtils.showShortToast("暂未开通敬请期待", getActivity());
                }

                break;
            case R.id.mine_suif:
                if(mine_suifs){
                    startActivity( new Intent(getActivity(), Activty_mysuif.class));
                }else{
                    ToastUtils.showShortToast("暂未开通敬请期待", getActivity());
                }

                break;
            case R.id.btv_qianbao://健康推送
                if(btv_qianbaos){
                    startActivity( new Intent(getActivity(), Activty_movement.class ));
                }else{
                    ToastUtils.showShortToast("暂未开通敬请期待", getActivity());
                }

                break;
            case R.id.btv_qianbao3://健康干预
                if(btv_qianbao3s){
                    startActivity( new Intent(getActivity(), Activty_intervene.class));
                }else{
                    ToastUtils.showShortToast("暂未开通敬请期待", getActivity());
                }

                break;
            case R.id.btv_qianbao4://挂号
                if(btv_qianbao4s){
                    startActivity( new Intent(getActivity(), Activty_my_gh.class ));
                }else{
                    ToastUtils.showShortToast("暂未开通敬请期待", getActivity());
                }

                break;
            case R.id.btv_qianbao5://审察记录
                if(btv_qianbao5s){
                    startActivity( new Intent(getActivity(), Activty_examine.class ));
                }else{
                    ToastUtils.showShortToast("暂未开通敬请期待", getActivity());
                }

                break;
            case R.id.btv_qianbao7://会诊
                if(btv_qianbao7s){
                    startActivity( new Intent(getActivity(), Activty_myhuizhen.class ));
                }else{
                    ToastUtils.showShortToast("暂未开通敬请期待", getActivity());
                }

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When userconfig.SING_STATE_KAIHUA is 1 the linear block is hidden. Nothing here makes it
        // visible again, so it stays gone for the life of this view.
        if (userconfig.SING_STATE_KAIHUA==1) {
           linear.setVisibility(View.GONE);
        }
        // Each link of the login chain is null-checked, so without a logged-in user id neither
        // request is sent and the views keep their layout values. The data is fetched again on
        // every resume.
        if(Urse_login.urse_login!=null&&Urse_login.urse_login.getData()!=null&&Urse_login.urse_login.getData().getRESULT()!=null&&Urse_login.urse_login.getData().getRESULT().getUSR_ID()!=null){
            initDate();
        }

    }
    /**
     * Parsed responses, overwritten by each request. The handler reads modle_my only after the
     * module request has posted its message.
     */
    Modle_my modle_my;
    Model_my_s model_my_s;
    @Bind(R.id.ask_mun)
    RelativeLayout askMun;
    @Bind(R.id.sign_mun)
    RelativeLayout signMun;
    /**
     * Sends two independent requests whose callbacks may finish in either order. The counts
     * callback writes views directly, while the module callback defers to the handler.
     */
    private void initDate() {

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("DR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        // Asks for the counts belonging to the user id sent as DR.
        HttpUtils.post(paramsMap, "APP_SIGNASKNUM_GET", new SimpleCallback(getActivity(), 1) {
            @Override
            public void success(JSONObject jsonObject) {
                Log.e("rehuajs", jsonObject.toString());
                model_my_s = GsonUtils.getBean(jsonObject.toString(), Model_my_s.class);
                // SIGNNUM_text is null after ButterKnife.unbind, so a response that arrives once
                // the view is destroyed is dropped here.
                if (SIGNNUM_text == null) {
                    return;
                }

                // Only the first record of data is read: its SIGNNUM goes to SIGNNUM_text and its
                // ASKNUM to text2_s_s.
                SIGNNUM_text.setText(model_my_s.getData().get(0).getSIGNNUM());
                text2_s_s.setText(model_my_s.getData().get(0).getASKNUM());

                // Name, title and photo come from the cached login result, not from this response.
                // They are set only when the counts request succeeds.
                doctor_name.setText(Urse_login.urse_login.getData().getRESULT().getNAME());
                doctor_zc.setText(Urse_login.urse_login.getData().getRESULT().getEMPLEVEL());
                Http_wis.getImge3(Urse_login.urse_login.getData().getRESULT().getPHOTO(),doctor_icon,50,50,getActivity(),Urse_login.urse_login.getData().getRESULT().getSEX());
            }

            @Override
            public void fail() {

            }
        });

        Map<String, Object> paramsMap2 = new HashMap<>();
        // The module list is requested for the hospital of the logged-in user, with TYPE fixed to
        // MODDOCPSON.
        paramsMap2.put("HOSPID", Urse_login.urse_login.getData().getRESULT().getHOSPID());
        paramsMap2.put("TYPE", "MODDOCPSON");
        HttpUtils.post(paramsMap2, "APP_Y_HOSP_MODULE_GET", new SimpleCallback(getActivity(), 1) {
            @Override
            public void success(JSONObject jsonObject) {
                modle_my = GsonUtils.getBean(jsonObject.toString(), Modle_my.class);
                // Views are updated in the handler rather than here. The message carries no data,
                // so the handler reads the list from modle_my.
                handler.sendEmptyMessage(MesanModle);
            }

            @Override
            public void fail() {

            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // A null btv_qianbao1 means the views were unbound, so the list is ignored.
            if (msg.what == MesanModle && btv_qianbao1 != null) {
                Log.e("renren",modle_my.getData().size() + "ssssss");
                // All flags are reset first, so a module that was open on an earlier resume and is
                // now closed or missing is gated again. Visibility is not reset, so an entry shown
                // once stays shown.
                btv_qianbao1s = mine_suifs = btv_qianbaos = btv_qianbao3s = btv_qianbao4s = btv_qianbao5s = btv_qianbao7s = false;
                // Example: records with DICT_CDE "4", ISOPEN "1" and DICT_CDE "5", ISOPEN "0" make
                // mine_suif and btv_qianbao visible and set mine_suifs true. btv_qianbaos stays
                // false, so tapping btv_qianbao shows the toast. Codes outside 1 to 9 match no
                // branch and change nothing.
                for (int i = 0; i < modle_my.getData().size(); i++) {
                    // codes 1 and 2 have no entry on this page
                    if (modle_my.getData().get(i).getDICT_CDE().equals("1")) {
                    } else if (modle_my.getData().get(i).getDICT_CDE().equals("2")) {

                    } else if (modle_my.getData().get(i).getDICT_CDE().equals("3")) {//消息
                        btv_qianbao1.setVisibility(View.VISIBLE);
                        wodexiaoxi.setVisibility(View.VISIBLE);
                        // Code 3 also hides button_reds.
                        button_reds.setVisibility(View.GONE);
                        if(modle_my.getData().get(i).getISOPEN().equals("1")){
                            btv_qianbao1s=true;
                        }
                        Log.e("wop_iss",modle_my.getData().get(i).getDICT_CDE());
                    } else if (modle_my.getData().get(i).getDICT_CDE().equals("4")) {//我的随访
                        mine_suif.setVisibility(View.VISIBLE);
                        wodesuifan.setVisibility(View.VISIBLE);
                        if(modle_my.getData().get(i).getISOPEN().equals("1")){
                            mine_suifs=true;
                        }
                        Log.e("wop_iss",modle_my.getData().get(i).getDICT_CDE());
                    } else if (modle_my.getData().get(i).getDICT_CDE().equals("5")) {//健康推送
                        btv_qianbao.setVisibility(View.VISIBLE);
                        jiankangtuisong.setVisibility(View.VISIBLE);
                        if(modle_my.getData().get(i).getISOPEN().equals("1")){
                            btv_qianbaos=true;
                        }
                        Log.e("wop_iss",modle_my.getData().get(i).getDICT_CDE());
                    } else if (modle_my.getData().get(i).getDICT_CDE().equals("6")) {//健康干预
                        btv_qianbao3.setVisibility(View.VISIBLE);
                        jiankanggnayuan.setVisibility(View.VISIBLE);
                        if(modle_my.getData().get(i).getISOPEN().equals("1")){
                            btv_qianbao3s=true;
                        }
                        Log.e("wop_iss",modle_my.getData().get(i).getDICT_CDE());
                    } else if (modle_my.getData().get(i).getDICT_CDE().equals("7")) {//待预约
                        btv_qianbao4.setVisibility(View.VISIBLE);
                        daiyuyue.setVisibility(View.VISIBLE);
                        if(modle_my.getData().get(i).getISOPEN().equals("1")){
                            btv_qianbao4s=true;
                        }
                        Log.e("wop_iss",modle_my.getData().get(i).getDICT_CDE());

                    } else if (modle_my.getData().get(i).getDICT_CDE().equals("8")) {//审察记录
                        btv_qianbao5.setVisibility(View.VISIBLE);
                        shenchajilu.setVisibility(View.VISIBLE);
                        if(modle_my.getData().get(i).getISOPEN().equals("1")){
                            btv_qianbao5s=true;
                        }
                        Log.e("wop_iss",modle_my.getData().get(i).getDICT_CDE());
                    } else if (modle_my.getData().get(i).getDICT_CDE().equals("9")) {//会诊
                        // Code 9 shows only btv_qianbao7; unlike codes 3 to 8 it has no companion
                        // view to reveal.
                        btv_qianbao7.setVisibility(View.VISIBLE);
                        Log.e("wop_iss",modle_my.getData().get(i).getDICT_CDE());
                        if(modle_my.getData().get(i).getISOPEN().equals("1")){
                            btv_qianbao7s=true;
                        }
                    }

                }

            }
            // Reached for every message, whether or not it was handled above.
            super.handleMessage(msg);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every bound field is null, which the two network callbacks test for
        // before updating views.
        ButterKnife.unbind(this);
    }
}
