package fragment;

import activty.Activty_aduting_man;
import activty.Activty_fin;
import activty.servecedetailActivity;

import adapter.CommonAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.FlowLayout;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Modle_auditings;
import model.Urse_login;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;
import utils.ToastUtils;

import viewholder.BaseViewHolder;

/**
 * Shows records returned by APP_PRE_SIGN_GET with CHECKFLAG "0" for the logged-in user. Each row
 * can be refused with a reason, committed through APP_SIGN_COMMIT, have its tags edited, or show
 * its packs.
 */
public class FramnretAautiings extends BaseFragment {
    @Bind(R.id.frament_list)
    ListView framentList;
    @Bind(R.id.eorr_vies)
    RelativeLayout eorr_vies;
    /**
     * Set only by a successful, non-empty load in initdata. The handler, the refusal dialog and
     * the onResume merge all index into its data list by row position.
     */
    Modle_auditings modle_auditings;
    /**
     * Created together with modle_auditings, so it stays null until the first non-empty response.
     */
    Framexa framexa;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so no container layout params are applied to the root of
        // fragment_autings.
        View view = inflater.inflate(R.layout.fragment_autings, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Modle_auditings.dadsdf is a static hand-off. When it is null, or nothing has been loaded
        // yet, the list is reloaded from the server. Otherwise its IMPORTANT list is merged into
        // the row with the same ID, the list is refreshed, and the hand-off is cleared.
        if(Modle_auditings.dadsdf==null || modle_auditings==null || framexa==null){
            initdata();

        }else{
            // Copies PREMARK and PID into new beans, so the rows never hold the static record's
            // own IMPORTANT entries.
            for (int y = 0; y < Modle_auditings.dadsdf.getIMPORTANT().size(); y++) {
                Modle_auditings.DataBean.IMPORTANTBean importantBean=new Modle_auditings.DataBean.IMPORTANTBean();
                importantBean.setPREMARK(Modle_auditings.dadsdf.getIMPORTANT().get(y).getPREMARK());
                importantBean.setPID(Modle_auditings.dadsdf.getIMPORTANT().get(y).getPID());
                list_im.add(importantBean);
            }
            // Assumes an earlier load has already set modle_auditings and framexa. Rows are
            // matched by ID with equals, and every matching row has its IMPORTANT list replaced.
            for (int i=0;i<modle_auditings.getData().size();i++){
                if (modle_auditings.getData().get(i).getID().equals(Modle_auditings.dadsdf.getID())) {
                    modle_auditings.getData().get(i).getIMPORTANT().clear();
                    for (int j=0;j<list_im.size();j++){
                        modle_auditings.getData().get(i).getIMPORTANT().add(list_im.get(j));
                    }
                }
            }
            // list_im is shared scratch space, so it is emptied for the next merge.
            list_im.clear();
            framexa.setData(modle_auditings.getData());
            framexa.notifyDataSetChanged();
            // Clearing the hand-off makes the merge run once, and the next resume reloads from the
            // server.
            Modle_auditings.dadsdf=null;
        }
    }

    /**
     * Requests the current user's records with CHECKFLAG "0". Non-empty data hides the empty-state
     * view and replaces both the model and the adapter. Empty data shows the empty-state view and
     * empties the rows still shown from an earlier load.
     */
    private void initdata() {
        Map<String, Object> map = new HashMap<>();
        map.put("DR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        map.put("CHECKFLAG", "0");
        HttpUtils.post(map, "APP_PRE_SIGN_GET", new SimpleCallback(getActivity(), true) {
            @Override
            public void success(JSONObject jsonObject) {
                Log.e("预签约审核数据", jsonObject.toString());
                try {

                    JSONObject jsonArray = new JSONObject(jsonObject.toString());
                    if (jsonArray.getJSONArray("data").length() > 0) {
                        // Views are unbound in onDestroyView, and the response can arrive after
                        // that.
                        if (eorr_vies != null) {
                            eorr_vies.setVisibility(View.GONE);
                        }
                        // The check above only guarantees that "data" is a non-empty array; the
                        // remaining fields come from the Gson mapping.
                        modle_auditings = GsonUtils.getBean(jsonObject.toString(), Modle_auditings.class);
                        framexa = new Framexa(getActivity(), R.layout.item_aus, modle_auditings.getData());
                        framentList.setAdapter(framexa);
                    } else {
                        if (eorr_vies != null) {
                            eorr_vies.setVisibility(View.VISIBLE);
                        }
                        if (framexa != null) {
                            modle_auditings.getData().clear();
                            framexa.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    // Parse errors are only printed, and the screen keeps its previous state.
                    e.printStackTrace();
                }
            }

            @Override
            public void fail() {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null, so later callbacks must null-check them.
        ButterKnife.unbind(this);
    }

    /**
     * Receives sticky DataBean posts on the main thread; it only logs them.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getdate(Modle_auditings.DataBean bean) {
        Log.e("dskia", "sdas");
    }

    /**
     * Row adapter: binds patient fields, builds tag chips from IMPORTANT, and wires the refuse,
     * commit, tag-edit and pack-detail actions.
     */
    class Framexa extends CommonAdapter<Modle_auditings.DataBean> {

        public Framexa(Context context, int layoutId, List<Modle_auditings.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(final BaseViewHolder holder, final Modle_auditings.DataBean dataBean) {
            holder.setText(R.id.auditing_name, dataBean.getREALNAME());
            // Number and unit are joined with no separator, e.g. PAGE 45 and a unit text give "45"
            // followed directly by the unit.
            holder.setText(R.id.auditing_age, dataBean.getPAGE() + dataBean.getAGEUNITCN());
            String timedd = dataBean.getINDATE().substring(0, 10);
            // The "T" between the date and time parts of INDATE becomes a space.
            holder.setText(R.id.commit_data, dataBean.getINDATE().replace("T"," "));
            holder.setText(R.id.p_name, "" + dataBean.getPACKNAME());
            ImageView imageView = holder.getView(R.id.auditing_icon);
            // When PHOTO is null the literal "s" is passed instead. PSEX goes along in both cases.
            if (dataBean.getPHOTO() != null) {
                Http_wis.getImge(dataBean.getPHOTO().toString(), imageView, 50, 50, getActivity(), dataBean.getPSEX());
            } else {
                Http_wis.getImge("s", imageView, 50, 50, getActivity(), dataBean.getPSEX());
            }
            holder.setText(R.id.signphone_num, "联系电话" + dataBean.getPPHONE());
            // "F" shows the female icon and any other value the male one, also on a reused row.
            if(dataBean.getPSEX().equals("F")){
                holder.setImageResource(R.id.auditing_sex,R.mipmap.icon_wuman);
            }else{
                holder.setImageResource(R.id.auditing_sex,R.mipmap.icon_man);
            }
            View tt = holder.getView(R.id.duiting_look);
            final FlowLayout flowLayout = holder.getView(R.id.flow_view);
            ImageView image = holder.getView(R.id.item_aus);
            ImageView image_ss = holder.getView(R.id.item_auss);
            // Listeners are set again on every bind and read holder.getmPosition() at click time.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    init(v, holder.getmPosition());

                }
            });
            image_ss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row position travels as Message.what.
                    handler.sendEmptyMessage(holder.getmPosition());
                }
            });
            // Chips are rebuilt on every bind, so clearing first keeps a reused row from
            // collecting duplicates.
            flowLayout.removeAllViews();
            for (int i = 0; i < dataBean.getIMPORTANT().size(); i++) {
                // Entries with a null PREMARK get no chip but are still included in the commit's
                // TYPEID.
                if (dataBean.getIMPORTANT().get(i).getPREMARK() != null) {
                    Log.e("tnisddsd", "dsadsadasd");
                    final View view =
                            LayoutInflater.from(getActivity()).inflate(R.layout.item_mantype, flowLayout, false);
                    View relativeLayout_item = view.findViewById(R.id.item_man_bg);
                    TextView textView = (TextView) view.findViewById(R.id.mantyppe_text);
                    relativeLayout_item.setBackgroundResource(R.drawable.lanyuan15);
                    textView.setTextColor(getResources().getColor(R.color.hl_color_white));
                    textView.setText(dataBean.getIMPORTANT().get(i).getPREMARK());
                    flowLayout.addView(view);
                }
            }
            // Added after the chips, so the edit icon is always the last child.
            final ImageView imageView1 = new ImageView(getActivity());
            imageView1.setImageResource(R.mipmap.view1s);
            flowLayout.addView(imageView1);
            imageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row bean is handed over as a sticky event rather than an Intent extra.
                    // onResume merges whatever it finds in Modle_auditings.dadsdf.
                    EventBus.getDefault().postSticky(dataBean);
                    Intent intent = new Intent(getActivity(), Activty_aduting_man.class);
                    startActivity(intent);
                }
            });
            tt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<Modle_auditings.DataBean.PACKBean> pack = dataBean.getPACK();
                    // The pack list goes over as a sticky event. The extra tells
                    // servecedetailActivity which screen opened it.
                    EventBus.getDefault().postSticky(pack);
                    Intent intent = new Intent(getActivity(), servecedetailActivity.class);
                    intent.putExtra("预签约审核", "预签约审核");
                    startActivity(intent);
                }
            });


        }
    }

    /**
     * Scratch list used only by the merge in onResume.
     */
    List<Modle_auditings.DataBean.IMPORTANTBean> list_im = new ArrayList<>();
    /**
     * msg.what is the row index into modle_auditings. The payload is {SIGNINFO, SIGNTYPE{TYPEID},
     * PATINFO{..., INFO}, IMAGES "", PREID = row ID}.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Modle_auditings.DataBean auditings = modle_auditings.getData().get(msg.what);

            Map<String, Object> map222 = new HashMap<>();
            Map<String, Object> signinfo = new HashMap<>();
            Map<String, Object> signtype = new HashMap<>();
            Map<String, Object> patinfo = new HashMap<>();
            Map<String, Object> info = new HashMap<>();
            //patinfo
            patinfo.put("NAME", auditings.getREALNAME());
            patinfo.put("PCID", auditings.getPCID());
            patinfo.put("CONN", "his");
            patinfo.put("USERID", auditings.getUSERID());
            //info
            info.put("PSEX", auditings.getPSEX());
            info.put("PAGE", auditings.getPAGE());
            info.put("AGEUNIT", auditings.getPAGEUNIT());
            info.put("PHONE", auditings.getPPHONE());
            info.put("LINKPHONE", auditings.getLINKPHONE());
            info.put("PADDRESS", auditings.getPADDRESS());

            signinfo.put("PACKID", auditings.getPACKID());
            signinfo.put("PATID", "");
            signinfo.put("SIGNDR",  auditings.getSIGNDR());
            signinfo.put("PACKNM", auditings.getPACKNAME());
            signinfo.put("PATNM", auditings.getREALNAME());
            signinfo.put("PCID", auditings.getPCID());
            signinfo.put("TYPE", "0");
            signinfo.put("HOSPID",  Urse_login.urse_login.getData().getRESULT().getHOSPID());
            // INFO is nested inside PATINFO, not placed at the top level.
            patinfo.put("INFO", info);
            map222.put("SIGNINFO", signinfo);

            //星标 签约类型
            String sx = "";
            // Joins PIDs with commas and no trailing comma: PIDs 3, 7, 9 give "3,7,9"; an empty
            // list gives "".
            for (int j = 0; j < auditings.getIMPORTANT().size(); j++) {
                if (j == auditings.getIMPORTANT().size() - 1) {
                    sx=sx+auditings.getIMPORTANT().get(j).getPID();
                }else{
                    sx=sx+auditings.getIMPORTANT().get(j).getPID()+",";
                }
            }
            signtype.put("TYPEID",sx);

            map222.put("IMAGES", "");
            map222.put("PREID", auditings.getID());
            map222.put("SIGNTYPE", signtype);
            map222.put("PATINFO", patinfo);
            Log.e("renzhicu",new JSONObject(map222).toString());
                HttpUtils.post(map222, "APP_SIGN_COMMIT", new SimpleCallback(getActivity(),true) {
                    @Override
                    public void success(JSONObject jsonObject) {
                        try {
                            Log.e("tag", "success: "+jsonObject.toString());
                            int sss = jsonObject.getInt("bizcode");
                            String mg = jsonObject.getString("msg");
                            // Only bizcode 6100 counts as success. It posts a sticky "可以" string
                            // and opens Activty_fin with class_ss 1. Any other code only shows msg
                            // as a toast. The list is not reloaded here in either case.
                            if(sss==6100){
                                EventBus.getDefault().postSticky("可以");
                                Intent intent =new Intent(getActivity(), Activty_fin.class);
                                intent.putExtra("class_ss",1);
                                startActivity(intent);
                            }else{
                                ToastUtils.showShortToast(mg,getActivity());
                            }
                        } catch (JSONException e) {
                            // A missing bizcode or msg key ends here and is only printed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail() {
                    }
                });
            super.handleMessage(msg);
        }
    };

    PopupWindow popupWindow;
    EditText label_view;

    /**
     * Opens a popup asking for a refusal reason for the given row. The window is dimmed to alpha
     * 0.5 until the popup is dismissed.
     */
    public void init(final View v, final int position) {
        // This same params object is reused in onDismiss to restore alpha 1.
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        //设置背景色透明度0.5
        lp.alpha = 0.5f;
        //设置新的Window属性对象
        getActivity().getWindow().setAttributes(lp);

        View view = getActivity().getLayoutInflater().inflate(R.layout.gu_dia, null, false);
        // Focusable, so the EditText can take keyboard input.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        TextView gun_btn1_auit = (TextView) view.findViewById(R.id.cancel_btn);
        TextView gun_btn2_auit = (TextView) view.findViewById(R.id.confirm_btn);
        TextView gun_txt = (TextView) view.findViewById(R.id.dialog_title);
        label_view = (EditText) view.findViewById(R.id.dialog_content);
        label_view.setHint("请填写拒绝原因");
        gun_txt.setText("填写拒绝原因");
        gun_btn1_auit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        gun_btn2_auit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first restores the dimming even when the reason is empty. An empty
                // reason only shows a toast and sends nothing.
                popupWindow.dismiss();
                if (label_view.getText().toString().length() > 0) {
                    // "2" is the CHECKFLAG sent for a refusal. The ID is read at click time using
                    // the position captured when the popup opened.
                    get_http("2", label_view.getText().toString(), modle_auditings.getData().get(position).getID(), position);
                } else {
                    ToastUtils.showShortToast("请填写拒绝原因", getActivity());
                }
            }
        });
        popupWindow.setAnimationStyle(R.style.Animation_AppCompat_DropDownUp);
        popupWindow.showAtLocation(v, Gravity.CENTER_HORIZONTAL, 0, -100);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });


    }

    /**
     * Posts the ID, reason and flag to APP_PRE_SIGN_REFUSE. On success it drops the row locally,
     * refreshes the adapter, then reloads from the server.
     */
    public void get_http(String checkstss, String s, String pid, final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("ID", pid);
        map.put("REASON", s);
        map.put("CHECKFLAG", checkstss);
        HttpUtils.post(map, "APP_PRE_SIGN_REFUSE", new SimpleCallback(getActivity(),true) {
            @Override
            public void success(JSONObject jsonObject) {

                try {
                    JSONObject object = new JSONObject(jsonObject.toString());
                    String msg = object.getString("msg");
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    if (modle_auditings.getData().size() > 0) {
                        // Uses the position captured when the popup opened; remove(int) shifts
                        // every later row down by one.
                        modle_auditings.getData().remove(position);
                    }
                    framexa.notifyDataSetChanged();
                    // The reload replaces the model only if the server still returns rows.
                    // Otherwise the locally pruned list stays and the empty-state view is shown.
                    initdata();
                } catch (JSONException ignored) {

                }

            }

            @Override
            public void fail() {

            }
        });
    }

    @Override
    protected void lazyLoad() {

    }
}
