/*
 * Shows the INFO entries of one package, taken from a serialized Model_service_list in the Intent.
 * The user can switch any number of entries on or off. The rows in list and dataBean are the same
 * objects as in listobj, so each toggle changes listobj in place. On confirm, listobj is posted as
 * a sticky EventBus event and the screen finishes with result 5001. CODE_ID is "选择数据" if at least
 * one entry is on, and null otherwise.
 */
package renlazo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import besa.ToolBarActivity;

import custom.MyListView;

import java.util.ArrayList;
import java.util.List;

import model.Model_service_list;

import org.greenrobot.eventbus.EventBus;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class coomActivity_servcepacage extends ToolBarActivity {
    private MyListView my_listview;
    private Button btv_sign;
    private coomadpter_servcepackage mcoomadpter_servcepackage;
    private String position;
    Model_service_list  listobj;
    private  List<Model_service_list.DataBean> list = new ArrayList<>();
    private String code_id1;
    Model_service_list.DataBean dataBean;
    private String HAHHAHA = null;
    private String  staetString = "没有数据";
    private String  staetString2 = "选择数据";
    private String  staetString3 = "没有数据";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coomactivity, false);
        setTitle("选择服务包");
        my_listview = (MyListView) findViewById(R.id.my_listview);
        btv_sign = (Button) findViewById(R.id.btv_sign);
        btv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Reads the same object as dataBean, because list holds listobj's own rows, so
                 // the toggles made in this screen are visible here.
                 Model_service_list.DataBean dataBean =listobj.getData().get(Integer.parseInt(position));
                 // Reset before scanning, so the result reflects only the current flags: it
                 // becomes "选择数据" when any entry is true.
                 staetString2 = "没有数据";
                 for(int i=0;i < dataBean.getINFO().size();i++){

                     if (dataBean.getINFO().get(i).getMboolean() !=null){

                         if (dataBean.getINFO().get(i).getMboolean() == true){

                             staetString2 ="选择数据";
                         }else{

                             staetString3  = "没有数据";
                         }
                     }else{
                         staetString = "没有数据";
                     }
                 }
                // Both branches post the same listobj and finish with 5001; they differ only in
                // CODE_ID.
                if (staetString2.equals("选择数据")){

                    HAHHAHA = "选择数据";

                    // Because the event is sticky, a subscriber that registers after this screen
                    // closes still receives this listobj.
                    EventBus.getDefault().postSticky(listobj);//发送全局黏性事件

                    Intent intent = new Intent();
                    intent.putExtra("CODE_ID",HAHHAHA);
                    setResult(5001,intent);
                    finish();

                }else {

                    HAHHAHA = null;

                    EventBus.getDefault().postSticky(listobj);//发送全局黏性事件

                    Intent intent = new Intent();
                    intent.putExtra("CODE_ID",HAHHAHA);
                    setResult(5001,intent);
                    finish();

                }
            }
        });
        // Decimal index into listobj.getData() of the package whose entries are shown; it is
        // parsed with Integer.parseInt here and again on confirm.
        position = getIntent().getStringExtra("position");
        Log.e("点击的位置传递过来的值", "onCreate: "+position );
        listobj = (Model_service_list) getIntent().getSerializableExtra("listobj");
        code_id1 = getIntent().getStringExtra("code_id1");
        List<Model_service_list.DataBean> data = listobj.getData();
        list.clear();
       for (int i=0; i<data.size();i++){
           list.add(data.get(i));
       }
        dataBean = list.get(Integer.parseInt(position));

         // Without code_id1, only the first INFO entry is normalised: a null flag becomes false,
         // and true or false stay as they are. At least one INFO entry is required.
         if (code_id1 == null ){
             if (dataBean.getINFO().get(0).getMboolean() !=null){

                 if (dataBean.getINFO().get(0).getMboolean() == true){
                     dataBean.getINFO().get(0).setMboolean(true);
                 }else{
                     dataBean.getINFO().get(0).setMboolean(false);
                 }
             }else{
                 dataBean.getINFO().get(0).setMboolean(false);
             }
        }
        // The adapter is given the live INFO list, so changing a bean and calling
        // notifyDataSetChanged redraws that row.
        mcoomadpter_servcepackage = new coomadpter_servcepackage(dataBean.getINFO(), coomActivity_servcepacage.this,"1");
        my_listview.setAdapter(mcoomadpter_servcepackage  );
        mcoomadpter_servcepackage.notifyDataSetChanged();

        my_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the entry: null or false becomes true, and true becomes false. Unlike
                // coomActivity, several entries can be on at once.
                Model_service_list.DataBean.INFOBean infoBean = dataBean.getINFO().get(position);


                if (infoBean.getMboolean() !=null){
                    if (infoBean.getMboolean() == true){
                        infoBean.setMboolean(false);
                    }else{
                        infoBean.setMboolean(true);
                    }
                }else{
                    infoBean.setMboolean(true);
                }

                mcoomadpter_servcepackage.notifyDataSetChanged();

            }
        });

    }

}
