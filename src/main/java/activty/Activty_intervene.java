/*
 * Shows a doctor's list of health-intervention records and opens the detail screen for a tapped
 * record. Each onResume posts the logged-in user's id to the APP_DR_MYHEALTH_INTERVENE_GET
 * service, parses a non-empty reply into the shared model_intervenn field and installs a new
 * InterveneAdapter that reads rows straight from that model. A row tap sends the row's RELAID both
 * as a sticky EventBus event and as the "testing_time" intent extra before starting
 * Activty_intervene_data.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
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
import http.Http_wis;
import http.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

import model.Model_intervenn;
import model.Urse_login;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

public class Activty_intervene extends ToolBarActivity{

    @Bind(R.id.message_list)
    ListView message_list;

   /**
    * Stays null until the first non-empty reply; the adapter and the click listener both read it,
    * and each refresh replaces it.
    */
   Model_intervenn model_intervenn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_message, false);
       ButterKnife.bind(this);
        setTitle("健康干预");
        message_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A sticky post is kept by EventBus, so a subscriber that registers later in the
                // started screen can still receive this id.
                EventBus.getDefault().postSticky(model_intervenn.getData().get(position).getRELAID());
                Intent intent = new Intent(Activty_intervene.this,Activty_intervene_data.class);
                intent.putExtra("testing_time",model_intervenn.getData().get(position).getRELAID());

                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Map<String,Object> map = new HashMap<String,Object>();
        // Reads the static login result, so a user must be logged in before this screen resumes,
        // or this chain of getters throws a NullPointerException.
        map.put("DR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());

        HttpUtils.post(map, "APP_DR_MYHEALTH_INTERVENE_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject object) {
                try {
                    int size = object.getJSONArray("data").length();

                    // On an empty "data" array the model and any adapter already set are left
                    // unchanged.
                    if(size!=0){

                        model_intervenn = GsonUtils.getBean(object.toString(), Model_intervenn.class);

                        message_list.setAdapter(new InterveneAdapter());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void fail() {
            }
        });

    }

    class InterveneAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return model_intervenn.getData().size();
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
            // Inflates a new row on every call rather than reusing convertView.
            View view= LayoutInflater.from(Activty_intervene.this).inflate(R.layout.item_suif,null);

            TextView suif_time_text=(TextView) view.findViewById(R.id.suif_time_text);
            ImageView sui_icon=(ImageView) view.findViewById(R.id.sui_icon);
            TextView name_text=(TextView) view.findViewById(R.id.name_text);
            TextView suif_age=(TextView) view.findViewById(R.id.suif_age);
            ImageView sex_icon=(ImageView) view.findViewById(R.id.sex_icon);

            suif_time_text.setText(model_intervenn.getData().get(position).getINDATE());
            Http_wis.getImge(model_intervenn.getData().get(position).getPHOTO(),sui_icon,50,50,Activty_intervene.this,model_intervenn.getData().get(position).getPSEX());
            name_text.setText(model_intervenn.getData().get(position).getNAME());
            // The age value and its unit text are joined with no separator.
            suif_age.setText(model_intervenn.getData().get(position).getPAGE()+model_intervenn.getData().get(position).getAGEUNITCN());
            // Only "M" changes the sex icon; for any other value the icon stays as the item_suif
            // layout defines it.
            if(model_intervenn.getData().get(position).getPSEX().equals("M")){
                sex_icon.setImageResource(R.mipmap.man_icon);
            }
            return view;
        }
    }
}
