/*
 * Shows seven fixed history categories as a list of check images that the user toggles, and closes
 * when the finish button is pressed. Each label becomes a Sort_model whose flag starts true. A row
 * tap flips that flag and sends a message to handler, whose handleMessage refreshes the adapter so
 * that getView redraws each row's image from its flag.
 */
package activty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import model.Sort_model;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Sort_list_activty extends ToolBarActivity implements View.OnClickListener{
    @Bind(R.id.list_sort)
    ListView list_sort;
    @Bind(R.id.finish_button)
    Button finish_button;
    /**
     * Backing data for the adapter, one entry per label in list, in the same order.
     */
    List<Sort_model> list_sort_s;
    List<String> list=new ArrayList<String>();
    Sort_model sort_model;
    Sort_adapter sort_adapter;
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and can update the list; the message code 1 is not read.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            sort_adapter.notifyDataSetChanged();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sort_list, false);
        ButterKnife.bind(this);
        finish_button.setOnClickListener(this);
        setTitle("一般病史");
        list.add("現病史");
        list.add("個人史");
        list.add("既往史");
        list.add("家族史");
        list.add("遺傳史");
        list.add("婚姻，月經及生育史");
        list.add("其他病史");
        list_sort_s=new ArrayList<Sort_model>();
        for (int i = 0; i <list.size() ; i++) {
            // sort_model is reused as a temporary; every entry starts as true, which getView shows
            // as btv_cher1.
            sort_model=new Sort_model(list.get(i),true);
            list_sort_s.add(sort_model);
        }
        sort_adapter=new Sort_adapter();
        list_sort.setAdapter(sort_adapter);
        list_sort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                  // Flips the tapped entry's flag, e.g. true becomes false, so that row is next
                  // drawn with btv_null3.
                  if (list_sort_s.get(position).getSort_boolean()){
                      list_sort_s.get(position).setSort_boolean(false);
                  }else {
                      list_sort_s.get(position).setSort_boolean(true);
                  }
                handler.sendEmptyMessage(1);

            }
        });

    }

    @Override
    public void onClick(View v) {
      // In this class only finish_button registers this listener, so any call closes the activity.
      finish();
    }


    class Sort_adapter extends BaseAdapter{

        @Override
        public int getCount() {
            return list_sort_s.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(Sort_list_activty.this).inflate(R.layout.sort_item, null);
            ImageView img_sort=(ImageView)view.findViewById(R.id.img_sort);
               if (list_sort_s.get(position).getSort_boolean()){
                   img_sort.setImageResource(R.mipmap.btv_cher1);
               }else {
                   img_sort.setImageResource(R.mipmap.btv_null3);
               }

            return view;
        }
    }

}
