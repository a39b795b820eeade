/*
 * Shows the details of one consultation record passed in through the Intent, and offers actions
 * that depend on its status. onCreate binds the views and wires click handlers. onResume reads the
 * serialized DataBean under "list_xq" and fills the labels, photos and image grid. It then picks
 * which action buttons are visible, and with which labels, from USEFLAG, CONSFUNC and INITIATOR.
 * onClick and the grid click depend on dataBean_model and as_icon, which are both set in onResume
 * before the screen takes input. The accept path either opens a follow-up screen or posts a status
 * update to the server first.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

import model.List_hui_model;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * 文件描述：列表详情
 */
public class Acttivty_list_xq extends ToolBarActivity implements View.OnClickListener {




    @Bind(R.id.invite_icon)
    ImageView inviteIcon;
    @Bind(R.id.invite_name)
    TextView inviteName;
    @Bind(R.id.invite_sex)
    ImageView inviteSex;
    @Bind(R.id.invite_age)
    TextView inviteAge;
    @Bind(R.id.text_view_ys)
    TextView textViewYs;
    @Bind(R.id.ys_icon)
    ImageView ysIcon;
    @Bind(R.id.ys_name)
    TextView ysName;
    @Bind(R.id.text_view_ys1)
    TextView textViewYs1;
    @Bind(R.id.ys_icon1)
    ImageView ysIcon1;
    @Bind(R.id.ys_name1)
    TextView ysName1;
    @Bind(R.id.ha_cm)
    TextView haCm;
    @Bind(R.id.tiwen_cm)
    TextView tiwenCm;
    @Bind(R.id.maibo_cm)
    TextView maiboCm;
    @Bind(R.id.tizhong_cm)
    TextView tizhongCm;
    @Bind(R.id.xueya_cm)
    TextView xueyaCm;
    @Bind(R.id.commit_text_one1)
    TextView commit_text_one1;
    @Bind(R.id.list_xq_tpey)
    TextView listXqTpey;
    @Bind(R.id.dr_commit1)
    ImageView dr_commit1;
    @Bind(R.id.list_xq_no)
    TextView listXqNo;
    @Bind(R.id.list_xq_time)
    TextView listXqTime;
    @Bind(R.id.list_xq_tpeys)
    TextView listXqTpeys;
    @Bind(R.id.list_xq_pos)
    TextView listXqPos;
    @Bind(R.id.list_xq_bz)
    TextView listXqBz;
    @Bind(R.id.commit_btc_invite1)
    Button commitBtcInvite1;
    @Bind(R.id.commit_btc_invite)
    Button commitBtcInvite;
    @Bind(R.id.paidt_text)
    TextView paidt_text;
    @Bind(R.id.f_keph)
    TextView f_keph;
    @Bind(R.id.re_kph)
    TextView re_kph;
    @Bind(R.id.his_text)
    TextView his_text;

    @Bind(R.id.text_ICDNAME)
    TextView text_ICDNAME;
    @Bind(R.id.text_ICDNAMEs)
    TextView text_ICDNAMEs;

    @Bind(R.id.commit_text_one)
    TextView commit_text_one;
    @Bind(R.id.commit_view)
    LinearLayout commit_view;
    @Bind(R.id.dr_commit)
    ImageView dr_commit;
    @Bind(R.id.text_stact)
    TextView text_stact;
    @Bind(R.id.view_button_s)
    LinearLayout view_button_s;

    @Bind(R.id.gridview_reply)
    GridView gridview_reply;
    @Bind(R.id.list_img)
    ImageView list_img;
    @Bind(R.id.scrllview_view)
    ScrollView scrllview_view;
    /**
     * Assigned near the end of onResume from the "list_xq" extra. onClick reads it, so it holds
     * the record currently on screen.
     */
    List_hui_model.DataBean dataBean_model;//跳转传入的会诊详情model
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_list_xq,false);
        // Binding has to follow setContentView, because the lookups search the layout that was
        // just set. A missing id makes this call fail.
        ButterKnife.bind(this);
        setTitle("会诊邀请单");
        scrllview_view.smoothScrollTo(0,20);
        commitBtcInvite1.setOnClickListener(this);
        commitBtcInvite.setOnClickListener(this);
        // A cell click opens the image screen with the URL at the same index of as_icon. The index
        // matches because the adapter's getCount and getView both use as_icon.
        gridview_reply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Acttivty_list_xq.this,Activty_img.class);
                intent.putExtra("icom_url",as_icon[position]);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons registered in onCreate reach this method, so these are the only ids
        // handled.
        switch (v.getId()){
            case R.id.commit_btc_invite1://拒绝
                Intent intent_fal = new Intent(this,Activty_refuse.class);
                // The refusal screen receives the whole model plus the current status text shown
                // in text_stact.
                intent_fal.putExtra("dataBean_model",dataBean_model);//传入数据到拒绝页面
                intent_fal.putExtra("text_stact",text_stact.getText().toString());//传入数据到拒绝页面
                startActivity(intent_fal);
                break;
            case R.id.commit_btc_invite://接受/开始会诊
                // For USEFLAG "1", "2" or "4" the record is forwarded locally without a server
                // call. "1" with CONSFUNC "FUNC2" opens Activty_char_record. "4" with any
                // CONSFUNC, and "1" with FUNC1, FUNC3 or FUNC4, open Activty_commit. "2", or "1"
                // with any other CONSFUNC, matches none of the inner branches, so nothing happens.
                if (dataBean_model.getUSEFLAG().equals("1")||dataBean_model.getUSEFLAG().equals("2")||dataBean_model.getUSEFLAG().equals("4")){
                    if (dataBean_model.getUSEFLAG().equals("1")&&dataBean_model.getCONSFUNC().equals("FUNC2")){
                        Intent intent_star = new Intent(Acttivty_list_xq.this,Activty_char_record.class);
                        intent_star.putExtra("wooassd",dataBean_model);
                        startActivity(intent_star);
                    }else if (dataBean_model.getUSEFLAG().equals("4")&&dataBean_model.getCONSFUNC().equals("FUNC2")){
                        Intent intent_star = new Intent(Acttivty_list_xq.this,Activty_commit.class);
                        intent_star.putExtra("wooassd",dataBean_model);
                        startActivity(intent_star);
                    }else if (dataBean_model.getUSEFLAG().equals("4")&&!dataBean_model.getCONSFUNC().equals("FUNC2")){
                        Intent intent_commit = new Intent(Acttivty_list_xq.this,Activty_commit.class);
                        intent_commit.putExtra("wooassd",dataBean_model);
                        startActivity(intent_commit);
                    }else if (dataBean_model.getUSEFLAG().equals("1")&&(dataBean_model.getCONSFUNC().equals("FUNC1")||dataBean_model.getCONSFUNC().equals("FUNC3")||dataBean_model.getCONSFUNC().equals("FUNC4"))){
                        Intent intent_commit = new Intent(Acttivty_list_xq.this,Activty_commit.class);
                        intent_commit.putExtra("wooassd",dataBean_model);
                        startActivity(intent_commit);
                    }

                }else {
                    // Any other USEFLAG, for example "0", first posts an update to
                    // APP_UPDATE_CONS_APP. The update sends the record's ADVIEID as ID, an empty
                    // OPINION and USEFLAG 1, and the next screen opens only in success.
                    Map<String,Object> map = new HashMap<String, Object>();
                    map.put("ID",dataBean_model.getADVIEID());
                    map.put("OPINION","");
                    map.put("USEFLAG",1);
                    HttpUtils.post(map, "APP_UPDATE_CONS_APP", new SimpleCallback(this) {
                        @Override
                        public void success(JSONObject response) {
                            Intent intent = new Intent(Acttivty_list_xq.this,Activty_invtion_fes.class);
                            intent.putExtra("dataBean_model",dataBean_model);
                            startActivity(intent);
                        }

                        @Override
                        public void fail() {
                        }
                    });
                }

                break;
        }

    }

    /**
     * This runs every time the screen comes to the foreground, so all views are refilled from the
     * same Intent extras each time.
     */
    @Override
    protected void onResume() {
        //读取传入的状态与会诊详情并显示
        String listString = getIntent().getStringExtra("list_string");
        Log.e("listDetail",listString);
        text_stact.setText(getIntent().getStringExtra("list_string"));
        List_hui_model.DataBean dataBean = (List_hui_model.DataBean) getIntent().getSerializableExtra("list_xq");

        inviteName.setText(dataBean.getNAME());
        // Only "F" replaces the sex image. Any other value keeps the image set by the layout.
        if(dataBean.getPSEX().equals("F")){
            inviteSex.setImageResource(R.mipmap.icon_wuman);
        }
        // The initiator and receiver photos are requested at 50 by 50, each with its own sex value
        // passed along. inviteIcon is loaded from CONSURL instead.
        Http_wis.getImge3(dataBean.getFQPHOTO(),ysIcon,50,50,this,dataBean.getFQSEX());
        Http_wis.getImge3(dataBean.getHZPHOTO(),ysIcon1,50,50,this,dataBean.getHZSEX());
        Http_wis.getImge(dataBean.getCONSURL(),inviteIcon,50,50,this,dataBean.getPSEX());
        inviteAge.setText(dataBean.getPAGE());
        paidt_text.setText("病历号："+dataBean.getPATID());
        ysName.setText(dataBean.getFQDRNAME());
        // Department and hospital are joined with a bar, so "A" and "B" become "A|B".
        f_keph.setText(dataBean.getFQDEPTNAME()+"|"+dataBean.getFQHOSPNAME());
        ysName1.setText(dataBean.getHZDRNAME());
        re_kph.setText(dataBean.getHZDEPTNAME()+"|"+dataBean.getHZHOSPNAME());
        //临床描述
        text_ICDNAME.setText(dataBean.getICDNAME());
        //详细信息
        haCm.setText(dataBean.getHEIGHT().toString());
        xueyaCm.setText(dataBean.getBLOOD().toString());
        tiwenCm.setText(dataBean.getTEMP().toString());
        tizhongCm.setText(dataBean.getWEIGHT().toString());
        maiboCm.setText(dataBean.getPULSE().toString());
        yuanyin_text.setText("会诊原因："+dataBean.getREASON().toString());
        text_ICDNAMEs.setText(dataBean.getICDNAME());
        listXqTpey.setText(dataBean.getCONSTYPES());
        listXqTime.setText(dataBean.getCONSDATE());
        // An empty BRIEFHISTORY hides the leni_isss container. his_text is still set below, just
        // not visible.
        if ("".equals(dataBean.getBRIEFHISTORY())){
            leni_isss.setVisibility(View.GONE);
        }
        // INITIATOR "1" picks one image, and every other value picks the other.
        if(dataBean.getINITIATOR().equals("1")){
            list_img.setImageResource(R.mipmap.issdass);
        }else{
            list_img.setImageResource(R.mipmap.isoasd);
        }
        his_text.setText(dataBean.getBRIEFHISTORY());
        listXqTpeys.setText(dataBean.getCONSFUNCS());
        listXqPos.setText(dataBean.getCONSADDRESS());
        // CONSURL is split on semicolons, so "a.jpg;b.jpg" gives two grid cells. An empty CONSURL
        // gives one empty entry, which fails the length check below, so no adapter is set.
        as_icon = dataBean.getCONSURL().split(";");

        // Only the first entry is checked, and it must be longer than five characters. A later
        // short entry still becomes a cell.
        if(as_icon.length !=0&&as_icon[0].length()>5){
            gridview_reply.setAdapter(new AdapterGridview());
            Log.e("tissas",as_icon[0]+"个");
        }
        // The first matching branch wins. Every USEFLAG "1" record without FUNC2 is caught here,
        // so the later "1" branches only ever see FUNC2. A combination matching no branch, for
        // example "4" without FUNC2, keeps the buttons' layout defaults.
        if (dataBean.getUSEFLAG().equals("1")&&!dataBean.getCONSFUNC().equals("FUNC2")){
            Log.e("buttonState","4444444444444");
            commitBtcInvite.setText("填写建议");
            commitBtcInvite.setVisibility(View.VISIBLE);
            commitBtcInvite1.setVisibility(View.GONE);
        }else if (dataBean.getUSEFLAG().equals("2")||dataBean.getUSEFLAG().equals("3")){
            commitBtcInvite.setVisibility(View.GONE);
            commitBtcInvite1.setVisibility(View.GONE);

        }else if(dataBean.getUSEFLAG().equals("0")&&dataBean.getINITIATOR().equals("1")){ //未接受 发起会诊的
            commitBtcInvite.setVisibility(View.GONE);
            commitBtcInvite1.setVisibility(View.GONE);

        }else if(dataBean.getUSEFLAG().equals("0")&&dataBean.getINITIATOR().equals("0")) {
            commitBtcInvite.setVisibility(View.VISIBLE);
            commitBtcInvite1.setVisibility(View.VISIBLE);
        }else if (dataBean.getUSEFLAG().equals("1")&&dataBean.getINITIATOR().equals("1")&&dataBean.getCONSFUNC().equals("FUNC2")){
            commitBtcInvite.setText("开始会诊");
            commitBtcInvite.setVisibility(View.VISIBLE);
            commitBtcInvite1.setVisibility(View.GONE);
        }else if(dataBean.getUSEFLAG().equals("1")&&dataBean.getINITIATOR().equals("0")&&dataBean.getCONSFUNC().equals("FUNC2")) {
            commitBtcInvite.setText("开始会诊");
            commitBtcInvite.setVisibility(View.VISIBLE);
            commitBtcInvite1.setVisibility(View.GONE);
        }else if (dataBean.getUSEFLAG().equals("4")&&dataBean.getCONSFUNC().equals("FUNC2")){
            commitBtcInvite.setText("填写建议");
            commitBtcInvite.setVisibility(View.VISIBLE);
            commitBtcInvite1.setVisibility(View.GONE);
        }
        // This chooses the opinion panel by which opinions are non-empty. With both empty the
        // panel is hidden. With both present both texts are shown. With only one present, the
        // missing side gets a fixed placeholder text.
        if (dataBean.getHZOPINION().length()==0&&dataBean.getFQOPINION().length()==0){
            commit_view.setVisibility(View.GONE);
        }else if(dataBean.getHZOPINION().length()!=0&&dataBean.getFQOPINION().length()!=0){
            commit_view.setVisibility(View.VISIBLE);
            Http_wis.getImge(dataBean.getFQPHOTO(),dr_commit,50,50,this,dataBean.getFQSEX());
            Http_wis.getImge(dataBean.getHZPHOTO(),dr_commit1,50,50,this,dataBean.getHZSEX());
            commit_text_one1.setText(dataBean.getHZOPINION());
            commit_text_one.setText(dataBean.getFQOPINION());
        }else if(dataBean.getHZOPINION().length()!=0){
            commit_view.setVisibility(View.VISIBLE);
            Http_wis.getImge3(dataBean.getFQPHOTO(),dr_commit,50,50,this,dataBean.getFQSEX());
            Http_wis.getImge3(dataBean.getHZPHOTO(),dr_commit1,50,50,this,dataBean.getHZSEX());
            commit_text_one.setText("医生尚未填写建议");
            commit_text_one1.setText(dataBean.getHZOPINION());
        }else if(dataBean.getFQOPINION().length()!=0){
            commit_view.setVisibility(View.VISIBLE);
            Http_wis.getImge3(dataBean.getFQPHOTO(),dr_commit,50,50,this,dataBean.getFQSEX());
            Http_wis.getImge3(dataBean.getHZPHOTO(),dr_commit1,50,50,this,dataBean.getHZSEX());
            commit_text_one.setText(dataBean.getFQOPINION());
            commit_text_one1.setText("医生尚未填写建议");
        }
        listXqBz.setText(dataBean.getREMARK());

        // Stored only after all views are filled, for use by onClick.
        dataBean_model = dataBean;
        // For USEFLAG "3" this overrides whatever the panel logic above set: the FQ-side text is
        // cleared and the HZ opinion is shown.
        if (dataBean.getUSEFLAG().equals("3")){
            commit_text_one1.setText(dataBean.getHZOPINION());
            commit_text_one.setText("");
        }
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void get_isda(List_hui_model.DataBean dataBean) {
    }

    /**
     * Filled in onResume from CONSURL. The adapter and the grid click handler both index into it
     * by position.
     */
    String[] as_icon;
    /**
     * getItem and getItemId return placeholders, because the click handler reads URLs from as_icon
     * directly instead of from the adapter.
     */
    class AdapterGridview extends BaseAdapter {
        @Override
        public int getCount() {
            return as_icon.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh cell is inflated on every call and convertView is ignored, so no state
            // carries over from a recycled cell.
            convertView = LayoutInflater.from(Acttivty_list_xq.this).inflate(R.layout.text_pp,null);
            ViewHolder vei = new ViewHolder(convertView);
            // shanIcon is hidden in every cell, and only addPothop shows content.
            vei.shanIcon.setVisibility(View.GONE);
            // Loads the URL at this position into the cell image at 100 by 100.
            Http_wis.getImgeyiyuan2(as_icon[position],vei.addPothop,100,100,Acttivty_list_xq.this);
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.add_pothop)
            ImageView addPothop;
            @Bind(R.id.shan_icon)
            ImageView shanIcon;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Bind(R.id.yuanyin_text)
    TextView yuanyin_text;
    /**
     * leni_isss is typed as a plain View, because only its visibility is changed, in onResume.
     */
    @Bind(R.id.leni_isss)
    View leni_isss;
}
