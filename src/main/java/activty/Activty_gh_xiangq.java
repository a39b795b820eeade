/*
 * Shows the details of an appointment and submits it. Sticky EventBus handlers fill the doctor,
 * schedule, patient, department and hospital views, and they keep the beans and map entries that
 * the submit path later reads. For that reason those events must arrive before gh_xiangqx_button
 * is pressed. mTagLayout shows free-text labels from list, and the trailing view1 opens a popup
 * whose confirm button appends a label and rebuilds the row. On submit, onClick copies the stored
 * values and the comma-joined labels into map, posts it, and opens Activty_fin when the reply's
 * bizcode is 6100.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import besa.ToolBarActivity;
import besa.TotalActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.FlowLayout;
import custom.TagItem;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import model.AP_Y_DR_BY_INFO_LIST_GET;
import model.Gh_department;
import model.Gh_doctor_details_modle;
import model.Gh_doctor_list;
import model.Hospt_list;
import model.Urse_login;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_gh_xiangq extends ToolBarActivity implements View.OnClickListener {

    @Bind(R.id.text_sview)
    FlowLayout mTagLayout;
    @Bind(R.id.zhuan_cause)
    TextView zhuan_cause;
    @Bind(R.id.gh_hospital_name)
    TextView gh_hospital_name;
    @Bind(R.id.zhuan_befor)
    TextView zhuan_befor;
    @Bind(R.id.zhuan_summary)
    TextView zhuan_summary;
    @Bind(R.id.zhuan_appendix)
    TextView zhuan_appendix;
    @Bind(R.id.zhuan_befor1)
    TextView zhuan_befor1;
    @Bind(R.id.zhuan_go)
    TextView zhuan_go;
    @Bind(R.id.gh_xiangqx_button)
    Button gh_xiangqx_button;
    @Bind(R.id.huan_name)
    TextView huan_name;
    @Bind(R.id.sex_icon)
    ImageView sex_icon;
    @Bind(R.id.age_mun)
    TextView age_mun;
    @Bind(R.id.zhuan_num)
    TextView zhuan_num;
    @Bind(R.id.zhuan_icon)
    ImageView zhuan_icon;
    PopupWindow popupWindow;
    /**
     * Holds one TagItem per distinct label text tapped, filled by doAddText.
     */
    private ArrayList<TagItem> mAddTags = new ArrayList<>();
    String PATID;
    String Userid;
    /**
     * Seed labels that initList copies into list; the array is empty, so the tag row starts with
     * no labels.
     */
    String[] mTextStr = {};
    Gh_doctor_list.DataBean dataBean_b;
    Gh_doctor_details_modle.DataBean dataBean_a;
    /**
     * Label texts in display order. Index j matches child j of mTagLayout, because view1 is always
     * added after the labels.
     */
    ArrayList<String> list = new ArrayList<String>();
    View view1;
    EditText label_view;
    private String date;
    AP_Y_DR_BY_INFO_LIST_GET.DataBean gh_list1;
    int path_num;
    /**
     * Request body for the submit. DEPTID and HOSPID are put in by the department event handler
     * and the rest on each click, so keys from an earlier click are overwritten, never cleared.
     */
    Map<String,Object> map=new HashMap<>();
    String type_data = null;
    Gh_department.DataBean.LISTBean listBean;
    /**
     * Any message sets zhuan_summary to a fixed text and the hospital name from listBean. It
     * therefore relies on onCreate having read listBean from the "calss_path" extra.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            zhuan_summary.setText("普通医生");
            gh_hospital_name.setText(listBean.getNAME());
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind so that the bound ids resolve. view1 is
        // inflated once without a parent and reused as the last child of every rebuilt row.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_gh_xiangq, false);
        TotalActivity.Instance().getActivity(this);
        ButterKnife.bind(this);
        date = getIntent().getStringExtra("DATE");
        setTitle("预约详情");
        view1 = LayoutInflater.from(this).inflate(R.layout.itme_nihao,null);
        initList();
        path_num = getIntent().getIntExtra("path_num",0);
        type_data = getIntent().getStringExtra("type_data");
        // type_data "0" and "1" each pick their own label, and any other value gets the third
        // label. equals is called on the extra, so the extra must be present.
        if (type_data.equals("0")) {
            zhuan_appendix.setText("普通门诊");
        } else if (type_data.equals("1")) {
            zhuan_appendix.setText("专家门诊");
        } else {
            zhuan_appendix.setText("特需门诊");
        }
        listBean = (Gh_department.DataBean.LISTBean) getIntent().getSerializableExtra("calss_path");
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                init(v);
            }
        });
        intiview();
    }


    public void intiview() {
        gh_xiangqx_button.setOnClickListener(this);
    }

    private void initList() {
        //初始化tag
        for (int i = 0; i < mTextStr.length; i++) {
            list.add(mTextStr[i]);
        }
    }

    /**
     * Being sticky, this handler also receives the last Gh_doctor_list.DataBean posted before
     * registration. The fee is shown with a ¥ prefix that onClick strips again: FEE 12 is shown as
     * "¥12" and sent as "12".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getclsss(Gh_doctor_list.DataBean bean) {
        zhuan_summary.setText(bean.getNAME());
        gh_hospital_name.setText(bean.getHOSPNM());
        zhuan_befor1.setText("¥"+bean.getFEE());
        Log.e("zhuan_befor", String.valueOf(bean.getFEE()));
        this.dataBean_b = bean;

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getclsss1(Gh_doctor_details_modle.DataBean bean) {
        // Any AMPM value other than "AM" gets the afternoon label. The text joins DATE, the
        // data_time1 extra, the half-day label and REGNO.
        if (bean.getAMPM().equals("AM")){
            zhuan_cause.setText(date+" "+getIntent().getStringExtra("data_time1")+" 上午 "+bean.getREGNO()+"号");
        }else {
            zhuan_cause.setText(date+" "+getIntent().getStringExtra("data_time1")+" 下午 "+bean.getREGNO()+"号");
        }

        this.dataBean_a = bean;

    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getclsss2(AP_Y_DR_BY_INFO_LIST_GET.DataBean bean){
        huan_name.setText(bean.getNAME());
        // sex_icon changes only for "M"; any other value keeps the layout's image.
        if(bean.getPSEX().equals("M")) {
            sex_icon.setImageResource(R.mipmap.man_icon);
        }
        age_mun.setText(bean.getPAGE()+"岁");
        zhuan_num.setText("手机号码："+bean.getPHONE());
        Http_wis.getImge(""+bean.getPHOTO(),zhuan_icon,50,50,this,bean.getPSEX());
        PATID = bean.getPATID();
        // Because Userid is built by concatenation, a null USERID becomes the text "null".
        Userid = ""+bean.getUSERID();
        this.gh_list1 = bean;
    }



    /**
     * 初始化标签
     * @param list
     */
    private void initLayout(ArrayList<String> list) {
        // Rebuilds the whole row from scratch each time, so every view index and handler is
        // recreated from the current list.
        mTagLayout.removeAllViewsInLayout();

        // Parallel arrays indexed by position let each click handler find the index of its own
        // view.
        final TextView[] textViews = new TextView[list.size()];
        final TextView [] icons = new TextView[list.size()];

        // The counter is a one-element array, so each handler captures pos, a copy taken per item.
        // By the time any click runs, i[0] has already reached list.size().
        for (final int[]i = {0}; i[0] < list.size(); i[0]++) {

            View item = LayoutInflater.from(this).inflate(R.layout.item_gh_xiangq, mTagLayout, false);

            final TextView text = (TextView) item.findViewById(com.wang.avi.R.id.text);
            final TextView icon = (TextView) item.findViewById(R.id.delete_icon);

            // Reads the field list rather than the parameter; every caller passes that same field.
            text.setText(this.list.get(i[0]));

            textViews[i[0]] = text;
            icons[i[0]] = icon;

            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Finds the icon's index j, removes that child and that list entry, then
                    // rebuilds so the new arrays match the shortened list. For example, deleting
                    // label 1 of [a, b, c] leaves [a, c] at indices 0 and 1.
                    for (int j = 0; j < icons.length; j++) {
                        if (icon.equals(icons[j])) {

                            mTagLayout.removeViewAt(j);
                            Activty_gh_xiangq.this.list.remove(j);

                            initLayout(Activty_gh_xiangq.this.list);
                        }
                    }
                }
            });
            final int []pos = {i[0]};
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the activated state. On activation the label is recorded through
                    // doAddText and its delete icon is shown.
                    text.setActivated(!text.isActivated());
                    if (text.isActivated()) {
                         boolean isOk = doAddText(Activty_gh_xiangq.this.list.get(pos[0]), false,pos[0]);
                        text.setActivated(isOk);

                        for (int j = 0; j < textViews.length; j++) {
                            if (text.equals(textViews[j])) {
                                icons[j].setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        for (int j = 0; j < textViews.length; j++) {
                        }
                    }
                    // Deactivates every other label, so at most one label is activated at a time.
                    for (int j = 0; j < textViews.length; j++) {
                        if (!text.equals(textViews[j])) {
                            textViews[j].setActivated(false);
                        }
                    }
                }
            });

            mTagLayout.addView(item);
        }

        // view1 always ends the row, after all the labels.
        mTagLayout.addView(view1);
    }

    /**
     * Always returns true. If a tag with the same text already exists, it sets that tag's
     * tagCustomEdit to false and its idx to its position in mAddTags instead of adding a
     * duplicate. Otherwise it appends a new TagItem carrying the label's row position.
     */
    private boolean doAddText(String strText, boolean isEdit,int idx) {
        int idxTextTag = idxTextTag(strText);
        if (idxTextTag >= 0) {
            final TagItem tagItem = mAddTags.get(idxTextTag);
            tagItem.tagCustomEdit = false;
            tagItem.idx = idxTextTag;
            return true;
        }
        final TagItem tagItem = new TagItem();
        tagItem.tagText = strText;
        tagItem.tagCustomEdit = isEdit;
        tagItem.idx = idx;
        mAddTags.add(tagItem);
        return true;
    }

    /**
     * Linear search that returns the first index whose tagText equals tagText, or -1. For example,
     * tags [a, b] searched for "b" return 1.
     */
    protected int idxTextTag(String tagText) {
        int count = mAddTags.size();
        int idx = -1;
        for (int i = 0; i < count; i++) {
            String str = tagText;
            if (str.equals(mAddTags.get(i).tagText)){return i;}
        }
        return idx;
    }

    /**
     * Dims the activity to half opacity while the label popup shows, and the dismiss listener
     * restores full opacity however the popup closes. Both popup buttons route to this activity's
     * onClick. Passing true makes the popup focusable so its EditText can take input.
     */
    public void init(View v){
        final WindowManager.LayoutParams lp=getWindow().getAttributes();
        lp.alpha=0.5f;
        getWindow().setAttributes(lp);
        View contentView = getLayoutInflater().inflate(R.layout.gu_dia,null,false);
        popupWindow = new PopupWindow(contentView,WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,true);
        TextView cancel_btn = (TextView) contentView.findViewById(R.id.cancel_btn);
        TextView confirm_btn = (TextView) contentView.findViewById((R.id.confirm_btn));
         label_view = (EditText) contentView.findViewById(R.id.dialog_content);
        cancel_btn.setOnClickListener(this);
        confirm_btn.setOnClickListener(this);
        popupWindow.setAnimationStyle(com.wang.avi.R.style.Animation_AppCompat_DropDownUp);
        popupWindow.showAtLocation(v, Gravity.CENTER_HORIZONTAL, 0, -100);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha=1.0f;
                getWindow().setAttributes(lp);
            }
        });

    }
    @Override
    public void onClick(View v) {
        // The submit button and the popup's two buttons all share this listener.
        switch (v.getId()){
            case R.id.gh_xiangqx_button:
                progress(this);
                // Needs dataBean_b, dataBean_a and gh_list1, which only the sticky handlers set.
                map.put("DR",dataBean_b.getUSR_ID());
                map.put("REGTYPE",dataBean_b.getREGTYPE());
                map.put("AMDT",date);
                map.put("AMPM",dataBean_a.getAMPM());
                map.put("SCHELID",dataBean_a.getSCHEL_ID());
                map.put("REGNO",dataBean_a.getREGNO());
                map.put("SCHELLISTID",dataBean_a.getID());
                // DEMPID comes from the static logged-in user, which must already be populated.
                map.put("DEMPID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
                // A USERID that is the literal text "null" is sent as an empty string. Any other
                // value is sent as it is, null included.
                if (gh_list1.getUSERID()!=null&&gh_list1.getUSERID().equals("null")){
                    map.put("USERID","");
                }else{
                    map.put("USERID",gh_list1.getUSERID());
                }
                map.put("PATID",gh_list1.getPATID());
                map.put("FEE",zhuan_befor1.getText().toString().replace("¥",""));
                String neirong=null;
                // Joins the labels with commas, so [a, b, c] gives "a,b,c". With no labels, REMARK
                // is null.
                for (int i=0;i<list.size();i++){
                    if (neirong==null){
                        neirong=list.get(i);
                    }else {
                        neirong=neirong+"," +list.get(i);
                    }

                }
                map.put("REMARK",neirong);
                JSONObject jsonObject=new JSONObject(map);
                // Both callback paths cancel the progress indicator shown by progress(this).
                HttpUtils.post(map, "APP_Y_PHONE_APPOINTMENT_SAVE", new SimpleCallback(Activty_gh_xiangq.this,true) {
                    @Override
                    public void success(JSONObject result) {
                        progressCancel();
                        int bizcode=0;
                        String msg=null;
                        // If reading bizcode throws, bizcode stays 0 and the else branch runs.
                        try {
                            bizcode=result.getInt("bizcode");
                            msg=result.getString("msg");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressCancel();
                        }
                        // 6100 is the only success code, and it opens Activty_fin with class_ss 4.
                        // Any other code shows msg in a toast.
                        if (bizcode==6100){
                            Intent intent=new Intent(Activty_gh_xiangq.this,Activty_fin.class);
                            intent.putExtra("class_ss",4);
                            startActivity(intent);
                        }else {
                            Log.e("tisjji","dnusffhiuf");
                            Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void fail() {
                        progressCancel();
                    }
                });
                break;
            case R.id.cancel_btn:
                popupWindow.dismiss();
                break;
            case R.id.confirm_btn:
                popupWindow.dismiss();
                // Empty input adds nothing. Otherwise the text is appended and the row rebuilt,
                // and the new label appears just before view1.
                if (label_view.getText().toString().length()!=0) {
                    list.add(label_view.getText().toString());
                    initLayout(list);
                }
                break;
        }
    }
    /**
     * Overloads getclsss by parameter type, which is what EventBus uses to route events. It puts
     * DEPTID and HOSPID into map for the submit, so this event must arrive before a submit.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getclsss(Gh_department.DataBean.LISTBean bean){
        map.put("DEPTID",bean.getDEPTID());
        zhuan_befor.setText(bean.getNAME());
        map.put("HOSPID",bean.getHOSPID());
    }
    @Override
    protected void onDestroy() {
        // Unregisters from the default EventBus so the sticky handlers no longer write to this
        // activity's views. It then passes the activity to TotalActivity's deleteActivity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        TotalActivity.Instance().deleteActivity(this);
    }
    /**
     * getclsss and handler also write gh_hospital_name, so whichever runs last decides the shown
     * name.
     */
    @Subscribe(sticky=true,threadMode = ThreadMode.MAIN)
    public void gethn(Hospt_list.DataBean bean){
        gh_hospital_name.setText(bean.getHOSPNM());
    }
}
