/*
 * Shows a list of health push entries for the logged-in user, loads them again on every resume,
 * and opens each one in Activty_web when it is tapped. onCreate binds the list, sets the title,
 * and sets up a toolbar button that opens Activty_movenment_data. It also installs the item click
 * handler. onResume posts the user's id to APP_HEALTH_PUSH_GET. A non-empty reply is parsed into
 * the shared model_movement field and shown through the inner Movent adapter. Both the adapter and
 * the click handler read rows by position straight from that field.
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

import model.Model_movement;
import model.Urse_login;

import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

public class Activty_movement extends ToolBarActivity {
    @Bind(R.id.message_list)
    ListView                message_list;
    /**
     * Holds the last parsed reply. It stays null until the first non-empty response arrives.
     */
    Model_movement model_movement;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_message,false);
        // Binding has to come after setContentView, because message_list only exists once the
        // layout is inflated.
        ButterKnife.bind(this);
        setTitle("健康推送");
        getRightBtn().setImageResource(R.mipmap.add_texta);
        getRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activty_movement.this, Activty_movenment_data.class);
                startActivity(intent);
            }
        });
        message_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Activty_movement.this, Activty_web.class);
                // A row position is also an index into the data list, because the adapter makes
                // one row per entry, in the same order.
                intent.putExtra("PUSH_ID",model_movement.getData().get(position).getID());
                intent.putExtra("wed_class",1);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs again on every resume, so coming back from the add screen reloads the
        // list.
        Map<String, Object> param = new HashMap<>();

        // Urse_login.urse_login must already hold the login result before this screen resumes.
        param.put("DRID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        HttpUtils.post(param, "APP_HEALTH_PUSH_GET", new SimpleCallback(this) {

            @Override
            public void success(JSONObject json) {
                try {
                    // An empty "data" array removes the previous adapter and its rows.
                    if (json.getJSONArray("data").length()!=0) {
                        // The whole reply is parsed into the model. Each time, a new adapter is
                        // set instead of the old one being updated.
                        model_movement = GsonUtils.getBean(json.toString(), Model_movement.class);
                        message_list.setAdapter(new Movent());
                    } else {
                        message_list.setAdapter(null);
                    }

                } catch (JSONException e) {
                    // If the reply has no data array, the code ends up here and the list shown
                    // before stays as it was.
                    e.printStackTrace();
                }
            }

            // On failure nothing changes, so the previous rows stay on screen.
            @Override
            public void fail() {
            }
        });
    }

    /**
     * getItem and getItemId only return null and 0, so code that needs a row's data uses its
     * position to index model_movement directly.
     */
    class Movent extends BaseAdapter {

        @Override
        public int getCount() {
            return model_movement.getData().size();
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
            // Each call inflates a new row and ignores convertView, so no row views are reused.
            View view = LayoutInflater.from(Activty_movement.this).inflate(R.layout.item_movement, null);
            ImageView movement_icos = (ImageView) view.findViewById(R.id.movement_icos);
            TextView movenment_name = (TextView) view.findViewById(R.id.movenment_name);
            TextView tx_tiem = (TextView) view.findViewById(R.id.trxt_tiem);
            TextView item_data_time = (TextView) view.findViewById(R.id.item_data_time);

            TextView label = (TextView) view.findViewById(R.id.LABEL_text);
            TextView mun_pe = (TextView) view.findViewById(R.id.mun_pe);
            ImageView movement_icon = (ImageView) view.findViewById(R.id.movement_icon);
            // IMAGES can hold several paths separated by semicolons, and only the first is used.
            // For example, "a.jpg;b.jpg" shows a.jpg as the 100 by 80 picture.
            Http_wis.getImgeyiyuan(model_movement.getData().get(position).getIMAGES().split(";")[0], movement_icos, 100,80,Activty_movement.this);
            Http_wis.getImge(model_movement.getData().get(position).getPHOTO(),movement_icon,50,50,Activty_movement.this,"");
            movenment_name.setText(model_movement.getData().get(position).getNAME());
            label.setText(model_movement.getData().get(position).getLABEL());
            // Joining with "" makes READNUM a String. An int passed to setText would be read as a
            // string resource id.
            mun_pe.setText(model_movement.getData().get(position).getREADNUM()+"");
            tx_tiem.setText(model_movement.getData().get(position).getTITLE());
            // Replacing T with a space turns a timestamp of the form yyyy-MM-ddTHH:mm:ss into
            // yyyy-MM-dd HH:mm:ss.
            item_data_time.setText(model_movement.getData().get(position).getSDATE().replace("T"," "));

            return view;
        }
    }

}
