/*
 * Shows a two-pane department picker for one hospital: the left list holds top-level departments
 * and the right list holds the sub-departments of whichever left row is selected. Data arrives
 * through the sticky hospital event, which triggers a single request whose parsed result feeds
 * both adapters. A fixed list of selection flags, indexed by left row position, decides which left
 * row is highlighted. Picking a right row posts that sub-department as a sticky event and sends
 * it, its id and name, and the hospital id to the doctor screen as intent extras.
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
import android.widget.ImageView;
import android.widget.ListView;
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
import model.Gh_departments;
import model.Hospt_list;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

public class Activty_gh_departments extends ToolBarActivity {
    @Bind(R.id.big_depaetments)//左侧科室
    ListView big_depaetments;
    @Bind(R.id.sm_depaetments)//右侧科室
    ListView sm_depaetments;
    /**
     * Parsed department response. It stays null until the first request succeeds with a non-empty
     * data array, and that null check also controls re-fetching in gets.
     */
    Gh_department gh_department;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_gh_departments, false);
        ButterKnife.bind(this);
        setTitle("选择科室");
        // The flags are built before any data arrives so the left adapter can look up a flag for
        // each row it draws.
        getdata();

        sm_depaetments.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Posted sticky so the doctor screen can still receive the sub-department when it
                // subscribes after this post.
                EventBus.getDefault().postSticky(listBean.get(position));
                Intent intent = new Intent(Activty_gh_departments.this, Activty_gh_doctor.class);
                intent.putExtra("listBean", listBean.get(position));
                intent.putExtra("DEPTID",listBean.get(position).getDEPTID());
                intent.putExtra("keshi",listBean.get(position).getNAME());
                intent.putExtra("HOSPID",HOSPID);

                startActivity(intent);
            }
        });
        big_depaetments.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The previous flag is cleared before the new one is set, so only one row stays
                // highlighted; oldnume starts at 0 to match the first flag set in getdata.
                list.get(oldnume).setBg(false);
                list.get(position).setBg(true);
                oldnume = position;
                listBean = gh_department.getData().get(position).getLIST();//点击更换二级目录
                // Both adapters read the fields on every call, so reassigning listBean and
                // notifying is enough for the right list to show the new sub-departments.
                big_depaetments_adapter.notifyDataSetChanged();
                sm_depaetment_adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取医院ID
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void gets(Hospt_list.DataBean bean) {
        // Only the first delivery of the sticky hospital triggers a request; later deliveries are
        // ignored once departments are loaded.
        if(gh_department==null){
            progress(this);
            Map<String, Object> map = new HashMap<>();
            map.put("HOSPID", bean.getHOSPID());
            HOSPID = bean.getHOSPID();
            HttpUtils.post(map, "APP_N_DEPT_LIST_GET", new SimpleCallback(this) {
                @Override
                public void success(JSONObject object) {
                    try {
                        progressCancel();
                        // An empty data array leaves both lists without adapters, and the left
                        // list keeps whatever visibility the layout gives it.
                        if (object.getJSONArray("data").length() > 0) {//返回有数据时赋值
                            big_depaetments.setVisibility(View.VISIBLE);
                            gh_department = (Gh_department) GsonUtils.getBean(object.toString(), Gh_department.class);//获取科室信息
                            // The right list starts with the sub-departments of the first
                            // department, matching the first flag set in getdata.
                            listBean = gh_department.getData().get(0).getLIST();
                            // The adapters are created only here, after gh_department and listBean
                            // are set, because their getCount methods dereference those fields.
                            big_depaetments_adapter = new Big_depaetments_adapter();
                            sm_depaetment_adapter = new Sm_depaetment_adapter();
                            big_depaetments.setAdapter(big_depaetments_adapter);
                            sm_depaetments.setAdapter(sm_depaetment_adapter);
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
           Log.e("我是ui",bean.getHOSPID());
        }
    }

    Big_depaetments_adapter big_depaetments_adapter;
    Sm_depaetment_adapter sm_depaetment_adapter;
    List<Gh_department.DataBean.LISTBean> listBean;
    /**
     * Holds one highlight flag per left row position, 40 in all; only the entry at oldnume is
     * true.
     */
    List<Gh_departments> list = new ArrayList<>();
    Gh_departments gh_departments;
    int oldnume = 0;
    String HOSPID = null;
    public void getdata(){
        for (int i = 0;i<40;i++){
              gh_departments = new Gh_departments();
            if (i==0){gh_departments.setBg(true); }else{ gh_departments.setBg(false);}
            list.add(gh_departments);
        }
    }
    class Sm_depaetment_adapter extends BaseAdapter{

        @Override
        public int getCount() {
            // Reads the listBean field on every call, so the count always follows the department
            // chosen on the left.
            return listBean.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call instead of reusing the view that is passed in.
            view = LayoutInflater.from(Activty_gh_departments.this).inflate(R.layout.item_gh_sm,null);
            TextView textView=view.findViewById(R.id.gh_sm_text);
            textView.setText(listBean.get(i).getNAME());
            return view;
        }
    }
    class Big_depaetments_adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return gh_department.getData().size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHoper viewHoper;
            // When the list recycles a view, the row's holder is taken from its tag, which avoids
            // repeating the findViewById lookups.
            if (view==null) {
                viewHoper = new ViewHoper();
                view = LayoutInflater.from(Activty_gh_departments.this).inflate(R.layout.item_gh_big,null);
                viewHoper.imageView_s=view.findViewById(R.id.item_gh_icon);
                viewHoper.textView_name=view.findViewById(R.id.textView_name);
                view.setTag(viewHoper);
            }else {
                viewHoper =(ViewHoper) view.getTag();
            }
            viewHoper.textView_name.setText(gh_department.getData().get(i).getDEPTNM());
                    // Both branches set the background and the icon because a recycled view keeps
                    // the state from its previous position.
                    if (list.get(i).getBg()==true){
                        view.setBackgroundColor(0xffffffff);
                        viewHoper.imageView_s.setVisibility(View.VISIBLE);
                    }
                      else{
                          view.setBackgroundColor(view.getResources().getColor(R.color.bottom_color));
                        viewHoper.imageView_s.setVisibility(View.GONE);
                    }
            return view;
        }
    }
    class ViewHoper{
        ImageView imageView_s;
        TextView textView_name;
    }
}
