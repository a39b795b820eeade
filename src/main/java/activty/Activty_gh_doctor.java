/*
 * Lists the doctors of one department and lets the user pick one for registration details.
 * initData requests the doctor list using the department and hospital ids from the launching
 * intent, keeps the full response, and fills a shared list with the doctors of registration type
 * "0". Three tabs refilter that same list in place by type "0", "1" or "3". The first tab shows a
 * summary panel for the first matching doctor, and the other two show the list through an adapter
 * that holds the same list object. Choosing a doctor posts it as a sticky event and forwards the
 * ids to the details screen.
 */
package activty;

import adapter.CommonAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import http.HttpUtils;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Gh_department;
import model.Gh_doctor_list;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

import viewholder.BaseViewHolder;

public class Activty_gh_doctor extends ToolBarActivity implements View.OnClickListener{
    @Bind(R.id.gh_pt)
    TextView  gh_pt;
    @Bind(R.id.gh_zj)
    TextView gh_zj;
    @Bind(R.id.gh_tx)
    TextView gh_tx;
    @Bind(R.id.doctor_list)
    ListView doctor_list;
    @Bind(R.id.pu_view)
    View    pu_view;
    @Bind(R.id.keshi_naen)
    TextView keshi_naen;
    @Bind(R.id.gh_feenum)
    TextView gh_feenum;
    @Bind(R.id.eorr_vies)
    RelativeLayout eorr_vies;
    /**
     * Sub-department received through the sticky event. Every list row reads its name, so it must
     * be delivered before any rows are drawn.
     */
    Gh_department.DataBean.LISTBean listBean2;
    Gh_doctor_list gh_doctor_list;
    /**
     * Tab marker: 0 for the first tab, 1 for either of the other two.
     */
    int  TAg_int = 0;//普通
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_gh_doctor, false);
        ButterKnife.bind(this);
        setTitle("选择医生");
        gh_pt.setOnClickListener(this);
        gh_zj.setOnClickListener(this);
        gh_tx.setOnClickListener(this);
        pu_view.setOnClickListener(this);
        doctor_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    // Posted sticky so the details screen still receives the chosen doctor when it
                    // subscribes after it starts.
                    EventBus.getDefault().postSticky(list.get(i));
                    Intent intent = new Intent(Activty_gh_doctor.this, Activty_gh_doctor_details.class);//挂号详情页面
                    intent.putExtra("DR", list.get(i).getUSR_ID());
                    intent.putExtra("DEPTID", getIntent().getStringExtra("DEPTID"));
                    // The department bean, the department id and the hospital id are forwarded
                    // unchanged from this screen's own intent.
                    intent.putExtra("listBean", getIntent().getSerializableExtra("listBean"));
                    intent.putExtra("Rgp", list.get(i).getREGTYPE());
                    intent.putExtra("HOSPID", getIntent().getStringExtra("HOSPID"));
                    startActivity(intent);
            }
        });
        initData();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // First tab: shows the summary panel instead of the list and refilters to type "0"
            // doctors.
            case R.id.gh_pt:
                pu_view.setVisibility(View.VISIBLE);
                doctor_list.setVisibility(View.GONE);
                eorr_vies.setVisibility(View.GONE);
                 TAg_int = 0;
                // list stays null until the first successful load, so before that this tab only
                // changes colours and visibility. gh_doctor_list is non-null whenever list is,
                // because initData sets both together.
                if (list!=null) {
                    list.clear();
                    for (int i = 0; i < gh_doctor_list.getData().size(); i++) {
                        if (gh_doctor_list.getData().get(i).getREGTYPE().equals("0")) {
                            list.add(gh_doctor_list.getData().get(i));
                        }
                    }

                }
                if (list!=null) {{
                    if (list.size()!=0) {
                        keshi_naen.setText(getIntent().getStringExtra("keshi"));
                        // The panel shows the fee of the first type "0" doctor, which is the same
                        // doctor a tap on the panel opens.
                        gh_feenum.setText(list.get(0).getFEE());
                    } else {pu_view.setVisibility(View.GONE);
                        eorr_vies.setVisibility(View.GONE);}
                }
                }
                // The selected tab gets the filled drawable and white text, and the other two go
                // back to their outline drawables and the text_bg colour.
                gh_pt.setBackground(getResources().getDrawable(R.drawable.gh_doctors));
                gh_zj.setBackground(getResources().getDrawable(R.drawable.gh_doctor_as2));
                gh_tx.setBackground(getResources().getDrawable(R.drawable.gh_doctor_as3));
                gh_pt.setTextColor(getResources().getColor(R.color.hl_color_white));//白色
                gh_zj.setTextColor(getResources().getColor(R.color.text_bg));
                gh_tx.setTextColor(getResources().getColor(R.color.text_bg));
                break;
            // Second tab: hides the panel, shows the list and refilters to type "1" doctors.
            case R.id.gh_zj:
                TAg_int = 1;
                doctor_list.setVisibility(View.VISIBLE);
                pu_view.setVisibility(View.GONE);
                gh_zj.setTextColor(getResources().getColor(R.color.hl_color_white));
                gh_pt.setTextColor(getResources().getColor(R.color.text_bg));
                gh_tx.setTextColor(getResources().getColor(R.color.text_bg));
                gh_pt.setBackground(getResources().getDrawable(R.drawable.gh_doctor_as));
                gh_zj.setBackground(getResources().getDrawable(R.drawable.gh_doctors2));
                gh_tx.setBackground(getResources().getDrawable(R.drawable.gh_doctor_as3));
                if (list!=null){list.clear();
                    for (int i = 0; i < gh_doctor_list.getData().size(); i++) {
                        if (gh_doctor_list.getData().get(i).getREGTYPE().equals("1")) {
                            list.add(gh_doctor_list.getData().get(i));
                        }
                    }
                        if (list.size()!=0) {
                            eorr_vies.setVisibility(View.GONE);
                        }   else {eorr_vies.setVisibility(View.GONE);
                        }
                    // The adapter was built on this same list object, so clearing it, refilling it
                    // in place and notifying is enough to redraw the rows.
                    gh_adapter1.notifyDataSetChanged();
                }
                break;
            // Third tab: uses the same list view as the second, filtered to type "3" doctors.
            case R.id.gh_tx:
                doctor_list.setVisibility(View.VISIBLE);
                pu_view.setVisibility(View.GONE);
                TAg_int = 1;
                if (list!=null){list.clear();
                    for (int i = 0; i < gh_doctor_list.getData().size(); i++) {
                        if (gh_doctor_list.getData().get(i).getREGTYPE().equals("3")) {
                            list.add(gh_doctor_list.getData().get(i));
                            Log.e("icosa",String.valueOf(gh_doctor_list.getData().get(i).getSEX()));
                        }
                    }
                    if (list.size()!=0) {eorr_vies.setVisibility(View.GONE);
                    } else {eorr_vies.setVisibility(View.GONE);
                    }
                    gh_adapter1.notifyDataSetChanged();
                }

                gh_tx.setTextColor(getResources().getColor(R.color.hl_color_white));
                gh_pt.setTextColor(getResources().getColor(R.color.text_bg));
                gh_zj.setTextColor(getResources().getColor(R.color.text_bg));
                gh_pt.setBackground(getResources().getDrawable(R.drawable.gh_doctor_as));
                gh_zj.setBackground(getResources().getDrawable(R.drawable.gh_doctor_as2));
                gh_tx.setBackground(getResources().getDrawable(R.drawable.gh_doctors3));
                break;

            // Tapping the summary panel opens details for the first doctor in the current filtered
            // list, with the same extras as a list tap. Nothing happens if the list is empty or
            // not yet loaded.
            case R.id.pu_view:
                if (list!=null) {
                    if (list.size()>0){
                        EventBus.getDefault().postSticky(list.get(0));
                        Intent intent = new Intent(this, Activty_gh_doctor_details.class);
                        intent.putExtra("DR", list.get(0).getUSR_ID());
                        intent.putExtra("DEPTID", getIntent().getStringExtra("DEPTID"));
                        intent.putExtra("listBean", getIntent().getSerializableExtra("listBean"));
                        intent.putExtra("Rgp", list.get(0).getREGTYPE());
                        intent.putExtra("HOSPID", getIntent().getStringExtra("HOSPID"));
                        startActivity(intent);
                    }

                }

                break;
        }
    }
    /**
     * 获取传递过来的class实体类
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getclsss(Gh_department.DataBean.LISTBean listBean1){
        // Stores the sticky sub-department posted by the department screen's item click.
        listBean2=listBean1;
    }
    /**
     * Filtered view of the response, shared by the tabs and the adapter; it stays null until a
     * load returns data.
     */
    List<Gh_doctor_list.DataBean> list;
    Gh_adapter1 gh_adapter1;
    /**
     * 获取科室医生列表
     */
    private void initData() {
        progress(this);
        // The department name comes from the "keshi" extra set by the department screen.
        keshi_naen.setText(getIntent().getStringExtra("keshi"));
        String DEPTID=getIntent().getStringExtra("DEPTID");
        Map<String, Object> map = new HashMap<>();
        map.put("DEPTID",DEPTID);
        map.put("HOSPID", getIntent().getStringExtra("HOSPID"));
        map.put("APPTYPE", 1);
        HttpUtils.post(map, " APP_N_DOCTOR_LIST_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject object) {
                Log.e("医生列表数据", "success: "+object.toString() );
                progressCancel();
                try {
                    // An empty data array leaves both list and gh_adapter1 null, and the tab
                    // handlers guard against this with their list null checks.
                    if (object.getJSONArray("data").length()>0) {
                         gh_doctor_list = GsonUtils.getBean(object.toString(), Gh_doctor_list.class);
                         list = new ArrayList<>();
                         eorr_vies.setVisibility(View.GONE);
                         for (int i = 0; i < gh_doctor_list.getData().size(); i++) {
                            // The first content matches the first tab: only doctors of
                            // registration type "0".
                            if (gh_doctor_list.getData().get(i).getREGTYPE().equals("0")) {
                                list.add(gh_doctor_list.getData().get(i));}}
                              // With no type "0" doctor the summary panel is hidden; otherwise it
                              // shows the first one's fee.
                              if (list.size()!=0) {gh_feenum.setText(list.get(0).getFEE());}else{pu_view.setVisibility(View.GONE);   }
                              // The adapter keeps a reference to list, which the tab handlers
                              // later change in place.
                              gh_adapter1 = new Gh_adapter1(Activty_gh_doctor.this, R.layout.item_gh_doctor, list);
                              doctor_list.setAdapter(gh_adapter1);
                              }
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressCancel();
                }

            }
            @Override
            public void fail() {
                progressCancel();
            }
        });
    }

    /**
     * Row adapter over doctor beans. Each row shows the name, a gender icon, the department name,
     * the title, the fee and a photo.
     */
    class Gh_adapter1 extends CommonAdapter<Gh_doctor_list.DataBean>{


        public Gh_adapter1(Context context, int layoutId, List<Gh_doctor_list.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(BaseViewHolder holder, Gh_doctor_list.DataBean bean) {
          holder.setText(R.id.gh_doctor_name,bean.getNAME());
            // A null sex hides the gender icon; "M" shows the male icon, and any other value shows
            // the female icon. For example, SEX "F" gives icon_wuman.
            if (bean.getSEX()==null){
                holder.setVisible(R.id.gh_doctor_icon,false);//设置是否可见
            }else{
                holder.setVisible(R.id.gh_doctor_icon,true);//设置是否可见
            if (bean.getSEX().equals("M")){
                holder.setImageResource(R.id.gh_doctor_icon,R.mipmap.icon_man);
            }else {
                holder.setImageResource(R.id.gh_doctor_icon,R.mipmap.icon_wuman);
            }}

              // Each text is written only when its value is non-null. The department name comes
              // from listBean2 rather than from the doctor bean, so every row shows the same
              // department.
              if (listBean2.getNAME()!=null) {holder.setText(R.id.gh_kename, listBean2.getNAME());}
              if (bean.getTITLETYPENM()!=null) {holder.setText(R.id.gh_ketyep, bean.getTITLETYPENM());}
              if (bean.getFEE()!=null){holder.setText(R.id.gh_feenum,bean.getFEE());}
                 // Type "0" rows get the fixed doctor_man image; rows of any other type pass their
                 // photo and sex to seticos.
                 if (!bean.getREGTYPE().equals("0")) {
                     holder.seticos(R.id.gh_docro_icon,bean.getPHOTO(),bean.getSEX());
                }else{
                          holder.setImageResource(R.id.gh_docro_icon,R.mipmap.doctor_man);
                   }
        }
    }
}
