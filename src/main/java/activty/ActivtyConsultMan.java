/*
 * Shows a scrollable list of a user's health consultations, each row with its time, title, text
 * and an optional grid of thumbnail images. Loading starts when a Modle_consult.DataBean arrives
 * through EventBus: its USERID is posted to "APP_CONSULT_DISEASES_GET", and the JSON reply is
 * parsed into ModleConsultMan and bound through ConsultmanAdapter. Tapping a row opens
 * Activty_consult_xian with that row's data bean. The pull-to-refresh header and footer only end
 * their animation and do not reload.
 */
package activty;

import adapter.CommonAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.PullToRefreshView;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.ModleConsultMan;
import model.Modle_consult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

import viewholder.BaseViewHolder;

public class ActivtyConsultMan extends ToolBarActivity {


    @Bind(R.id.consult_man_list)
    ListView consultManList;
    @Bind(R.id.consult_man)
    PullToRefreshView consultMan;
    /**
     * Holds the most recently parsed response; row clicks index its data list by position, so it
     * must be the same list the current adapter was built from.
     */
    ModleConsultMan modleConsultMan;
    ConsultmanAdapter consultmanAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_consult_man, false);
        ButterKnife.bind(this);
        setTitle("健康咨询");
        // The header's "last updated" label shows the time the screen was created, not the time of
        // a data load.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date();
        String str = formatter.format(curDate);
        consultMan.setLastUpdated("更新与 ："+str);
        consultManList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(ActivtyConsultMan.this,Activty_consult_xian.class);
                // The clicked row's bean goes to the next screen as a Serializable extra under
                // "class_isd"; the position matches because the adapter shows
                // modleConsultMan.getData() in the same order.
                intent.putExtra("class_isd",(Serializable) modleConsultMan.getData().get(position));
                startActivity(intent);
            }
        });
        consultMan.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                // Ends the footer refresh at once without fetching more rows.
                consultMan.onFooterRefreshComplete();
            }
        });
        consultMan.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                // Ends the header refresh at once; the list keeps its current data.
                consultMan.onHeaderRefreshComplete();
            }
        });
    }

    /**
     * As a sticky subscriber on the main thread, this receives the latest posted
     * Modle_consult.DataBean even if it was posted before this screen registered; only its USERID
     * is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void  getHttp(Modle_consult.DataBean  starBean){
        Map<String, Object> params = new HashMap<>();
        params.put("USERID",starBean.getUSERID());
        HttpUtils.post(params, "APP_CONSULT_DISEASES_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject jo) {
                Log.e("tiantioan",jo.toString());
                // Each successful reply replaces the model and builds a fresh adapter, so earlier
                // rows are discarded rather than merged.
                modleConsultMan= GsonUtils.getBean(jo.toString(),ModleConsultMan.class);
              consultmanAdapter=new ConsultmanAdapter(ActivtyConsultMan.this,R.layout.item_consult_man,modleConsultMan.getData());
                consultManList.setAdapter(consultmanAdapter);
            }
            @Override
            public void fail() {
            }
        });
    }


    class  ConsultmanAdapter extends CommonAdapter<ModleConsultMan.DataBean>{
        public ConsultmanAdapter(Context context, int layoutId, List datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(BaseViewHolder holder, ModleConsultMan.DataBean bean) {
            // INDATE has its "T" separator replaced with a space, so a date-time written with a T
            // between the date and the time is shown with a space instead.
            holder.setText(R.id.consult_time,bean.getINDATE().replace("T"," "))
                    .setText(R.id.consult_tiel,bean.getTITLE())
                    .setText(R.id.consult_text, bean.getCONTENT());
            GridView gridView= (GridView)holder.getView(R.id.gridview_reply);
            // SMALLIMAGES is a ";"-separated list of image paths; String.split drops trailing
            // empty parts, so a value ending in ";" adds no empty entry.
            String [] string=bean.getSMALLIMAGES().split(";");

            List<String> list=new ArrayList<>();
            // Only the first entry's length decides whether the grid is shown; when it is, every
            // entry is added, including short ones. For example "a.jpg;b.jpg" starts with exactly
            // 5 characters, so it fails the check and the grid is hidden.
            if(string[0].length()>5){
                for (int i=0;i<string.length;i++){
                    list.add(string[i]);
                }
                gridView.setVisibility(View.VISIBLE);
                gridView.setAdapter(new ConsultGrid(list));
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Log.e("dnisadja","dasdasda");
                    }
                });
            }else{
                // Rows are recycled, so the grid is hidden and its adapter cleared here; this
                // stops images from a previously bound row showing in this one.
                gridView.setVisibility(View.GONE);
                gridView.setAdapter(null);
            }
        }
    }

   /**
    * Backs one row's image grid with one cell per path string; the cell count comes from the list,
    * and items and ids are not used.
    */
   class  ConsultGrid  extends BaseAdapter{
       List<String > list_string;
       public  ConsultGrid(List<String > list_string){
           this.list_string=list_string;

       }

       @Override
       public int getCount() {
           return list_string.size();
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
       public View getView(int position, View convertView, ViewGroup parent) {
           // A new cell is inflated on every call, ignoring convertView, so cells are never
           // reused.
           View view= LayoutInflater.from(ActivtyConsultMan.this).inflate(R.layout.text_p,null);
           view.setBackground(null);
           ImageView imageView= (ImageView) view.findViewById(R.id.add_pothop);
           ImageView icon= (ImageView) view.findViewById(R.id.shan_icon);
           icon.setVisibility(View.GONE);
           // Entries of 3 characters or fewer hide their image and leave a blank cell; longer ones
           // are loaded at 50×50 through Http_wis.getImgeyiyuan.
           if (list_string.get(position).length()>3){
               Log.e("thiasjdi",list_string.get(position));
               Http_wis.getImgeyiyuan(list_string.get(position),imageView,50,50,ActivtyConsultMan.this);
           }else{
               imageView.setVisibility(View.GONE);
           }

           return view;
       }
   }
}
