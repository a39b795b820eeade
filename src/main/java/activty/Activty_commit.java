/*
 * Lets a doctor type a consultation opinion for one case and send it to the server. onResume reads
 * the case record from the intent extra 'wooassd' into dataBean_model and fills the patient and
 * doctor views from it. onClick is wired to the submit button and reads both that record and the
 * EditText, so it depends on onResume having run first. A submit posts ID, OPINION and USEFLAG to
 * APP_UPDATE_CONS_APP; on success it opens Activty_invite_fess with TYPE 1 and closes both
 * Acttivty_list_xq and this screen. The back key and the toolbar's left button both go through
 * getpopu, which closes the screen only after the dialog is confirmed.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.MyDialog;
import custom.MyDialogs;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

import model.List_hui_model;

import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.AppManager;
import utils.ToastUtils;

public class Activty_commit extends ToolBarActivity implements View.OnClickListener {


    @Bind(R.id.invite_icon)
    ImageView inviteIcon;
    @Bind(R.id.invite_name)
    TextView inviteName;
    @Bind(R.id.invite_sex)
    ImageView inviteSex;
    @Bind(R.id.invite_age)
    TextView inviteAge;
    @Bind(R.id.paidt_text)
    TextView paidtText;
    @Bind(R.id.text_view_ys)
    TextView textViewYs;
    @Bind(R.id.ys_icon)
    ImageView ysIcon;
    @Bind(R.id.ys_name)
    TextView ysName;
    @Bind(R.id.f_keph)
    TextView fKeph;
    @Bind(R.id.text_view_ys1)
    TextView textViewYs1;
    @Bind(R.id.ys_icon1)
    ImageView ysIcon1;
    @Bind(R.id.ys_name1)
    TextView ysName1;
    @Bind(R.id.re_kph)
    TextView reKph;
    @Bind(R.id.commit_list_btv)
    Button commitListBtv;
    @Bind(R.id.jianyi_tioa)
    EditText jianyi_tioa;
    @Bind(R.id.commit_icos)
    ImageView commit_icos;

    /**
     * Set in onResume from the intent extra, and read by both the view filling and onClick, so it
     * must be set before either of them runs.
     */
    List_hui_model.DataBean dataBean_model;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_commit, false);
        ButterKnife.bind(this);
        setTitle("填写会诊建议");
        commitListBtv.setOnClickListener(this);
        // The toolbar's left button does not finish directly; like the back key, it asks for
        // confirmation through getpopu.
        getLeftBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getpopu();
            }
        });


    }

    /**
     * 提交会诊建议
     */
    @Override
    public void onClick(View view) {
        // There are three cases. An initiator (INITIATOR '1') submitting while HZOPINION is still
        // empty must confirm first, because the dialog warns that this ends the consultation and
        // locks the invited doctor out. An initiator submitting after that opinion exists, and any
        // record whose INITIATOR is not '1', submit at once. In every case an empty EditText only
        // shows a toast and sends nothing.
        if (dataBean_model.getINITIATOR().equals("1")) {
            if (dataBean_model.getHZOPINION().length() == 0) {
                showDialog("温馨提示", "被邀请医生暂未填写建议，如发起人提交建议将视为会诊结束，被邀请医生将无法提交会诊建议，是否提交会诊建议？", new MyDialog.OptionListener() {
                    @Override
                    public void onConfirm() {
                        // The request is built only inside onConfirm, so dismissing the dialog
                        // sends nothing and leaves the typed text in place.
                        Map<String, Object> jmap = new HashMap<>();
                        jmap.put("ID", dataBean_model.getADVIEID());
                        if (jianyi_tioa.getText().toString().length() != 0) {
                            jmap.put("OPINION", jianyi_tioa.getText().toString());
                            // ID carries the record's ADVIEID, and USEFLAG is sent as 1 on each of
                            // the three paths.
                            jmap.put("USEFLAG", 1);
                            HttpUtils.post(jmap, "APP_UPDATE_CONS_APP", new SimpleCallback(Activty_commit.this) {
                                @Override
                                public void success(JSONObject jsonStr) {
                                    Intent intept = new Intent(Activty_commit.this, Activty_invite_fess.class);
                                    intept.putExtra("TYPE", 1);
                                    startActivity(intept);
                                    // This path closes itself through AppManager by class instead
                                    // of calling finish(); the detail screen Acttivty_list_xq is
                                    // closed on every success path, so it is not left behind the
                                    // result screen.
                                    AppManager.getInstance().finishActivity(Acttivty_list_xq.class);
                                    AppManager.getInstance().finishActivity(Activty_commit.class);

                                }

                                // A failed post runs nothing in this handler, so the screen stays
                                // open with the typed opinion.
                                @Override
                                public void fail() {

                                }
                            });



                        } else {
                            ToastUtils.showShortToast("请填写你的会诊建议", Activty_commit.this);

                        }


                    }
                });
            } else {
                // This is an initiator whose invited doctor has already written an opinion, so no
                // confirmation is asked.
                if (jianyi_tioa.getText().length() != 0) {
                    Map<String, Object> jmap = new HashMap<>();
                    jmap.put("ID", dataBean_model.getADVIEID());
                    if (jianyi_tioa.getText().toString().length() != 0) {
                        jmap.put("OPINION", jianyi_tioa.getText().toString());
                        jmap.put("USEFLAG", 1);
                        HttpUtils.post(jmap, "APP_UPDATE_CONS_APP", new SimpleCallback(this) {
                            @Override
                            public void success(JSONObject jsonStr) {
                                AppManager.getInstance().finishActivity(Acttivty_list_xq.class);

                                Intent intept = new Intent(Activty_commit.this, Activty_invite_fess.class);
                                intept.putExtra("TYPE", 1);
                                startActivity(intept);
                                finish();


                            }

                            @Override
                            public void fail() {

                            }
                        });



                    }
                } else {
                    ToastUtils.showShortToast("请填写你的会诊建议", Activty_commit.this);

                }

            }
        } else {
            // Any record whose INITIATOR is not '1' submits directly once text is present.
            if (jianyi_tioa.getText().length() != 0) {
                Map<String, Object> jmap = new HashMap<>();
                jmap.put("ID", dataBean_model.getADVIEID());
                if (jianyi_tioa.getText().toString().length() != 0) {
                    jmap.put("OPINION", jianyi_tioa.getText().toString());
                    jmap.put("USEFLAG", 1);
                    HttpUtils.post(jmap, "APP_UPDATE_CONS_APP", new SimpleCallback(this) {
                        @Override
                        public void success(JSONObject jsonStr) {
                            AppManager.getInstance().finishActivity(Acttivty_list_xq.class);
                            Intent intept = new Intent(Activty_commit.this, Activty_invite_fess.class);
                            intept.putExtra("TYPE", 1);
                            startActivity(intept);
                            finish();
                        }

                        @Override
                        public void fail() {

                        }
                    });



                }
            } else {
                ToastUtils.showShortToast("请填写你的会诊建议", Activty_commit.this);

            }
        }
    }

    @Override
    protected void onResume() {
        // The record is read again on every resume, so returning to this screen redraws it from
        // the same extra. If the extra is missing, dataBean_model is null and the next line throws
        // a NullPointerException.
        dataBean_model = (List_hui_model.DataBean) getIntent().getSerializableExtra("wooassd");
        inviteAge.setText(dataBean_model.getPAGE());
        paidtText.setText("病历号：" + dataBean_model.getPATID());
        ysName.setText(dataBean_model.getFQDRNAME());
        inviteName.setText(dataBean_model.getNAME());
        ysName1.setText(dataBean_model.getHZDRNAME());
        // Only the value 'F' changes the sex icon; any other value keeps the image set in the
        // layout.
        if (dataBean_model.getPSEX().equals("F")) {//女
            inviteSex.setImageResource(R.mipmap.icon_wuman);
        }
        // An initiator record gets its own badge icon; other records keep the layout's icon.
        if (dataBean_model.getINITIATOR().equals("1")) {
            commit_icos.setImageResource(R.mipmap.my_icon_yaoq);
        }
        // Images for the initiating doctor, the invited doctor and the patient are each requested
        // with that person's sex value. The patient image comes from CONSURL through getImge, not
        // getImge3.
        Http_wis.getImge3(dataBean_model.getFQPHOTO(), ysIcon, 50, 50, Activty_commit.this, dataBean_model.getFQSEX());
        Http_wis.getImge3(dataBean_model.getHZPHOTO(), ysIcon1, 50, 50, Activty_commit.this, dataBean_model.getHZSEX());
        Http_wis.getImge(dataBean_model.getCONSURL(), inviteIcon, 50, 50, Activty_commit.this, dataBean_model.getPSEX());
        // Each doctor line joins department and hospital with a bar, such as 'Surgery | Central
        // Hospital'.
        fKeph.setText(dataBean_model.getFQDEPTNAME() + " | " + dataBean_model.getFQHOSPNAME());
        reKph.setText(dataBean_model.getHZDEPTNAME() + " | " + dataBean_model.getHZHOSPNAME());


        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The dialog opens only on the first back event, so a held key does not stack dialogs.
        // Returning true for every back event means the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            getpopu();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * 弹出dialog
     */
    public void getpopu() {
        // Confirming only finishes this activity, so any opinion typed but not submitted is
        // discarded.
        new MyDialogs(this).setDialogCntent("s").setOnConfirm(new MyDialogs.OptionListener() {
            @Override
            public void onConfirm() {

                finish();
            }
        }).show();


    }

}
