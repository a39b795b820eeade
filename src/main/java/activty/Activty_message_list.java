package activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import http.HttpUtils;
import http.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

import model.Model_message;
import model.Urse_login;

import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

/**
 * Push messages of the logged-in user, reloaded from the server each time the screen resumes.
 */
public class Activty_message_list extends ToolBarActivity {
    @Bind(R.id.message_list)
    ListView                message_list;
    Model_message   model_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_message, false);
        ButterKnife.bind(this);
        setTitle("我的消息");
        // Every row opens the same detail screen; neither position nor message id is passed along.
        message_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Activty_message_list.this, Acticty_message_data.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Map<String, Object> param = new HashMap<>();

        // Keyed by the staff code of the current login, so Urse_login.urse_login must already hold
        // a login result.
        param.put("LOGINNAME", Urse_login.urse_login.getData().getRESULT().getSTAF_CDE());
        HttpUtils.post(param, "APP_PUSH_MSG_GET", new SimpleCallback(this) {

            @Override
            public void success(JSONObject json) {
                try {
                    // An empty "data" array leaves the current adapter in place, so rows from an
                    // earlier load stay on screen.
                    if (json.getJSONArray("data").length() != 0) {
                        // The full response is parsed only after the array check, and
                        // model_message is replaced before the new adapter is set, because the
                        // adapter reads the field directly.
                        model_message = GsonUtils.getBean(json.toString(), Model_message.class);
                        message_list.setAdapter(new MessageAdapter());
                    }

                } catch (JSONException e) {
                    // A response without a "data" array ends up here and leaves the list as it
                    // was.
                    e.printStackTrace();
                }
            }

            @Override
            public void fail() {
            }
        });
    }

    /**
     * 适配器控制项目是按照未读消息显示还是已读消息显示
     */
    class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return model_message.getData().size();
        }

        @Override
        public Object getItem(int position) {
            // getItem always returns null and getItemId always 0, so click handling must work from
            // the position alone.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            // Only an ISREAD of exactly "0" selects the unread layout; any other value gets the
            // read layout.
            if (model_message.getData().get(position).getISREAD().equals("0")) {
                // convertView is not reused, so each row gets a fresh view of the layout matching
                // its read state.
                view = LayoutInflater.from(Activty_message_list.this).inflate(R.layout.item_messageq, null);
                TextView text_data = (TextView) view.findViewById(R.id.text_data);
                TextView tx_tiem = (TextView) view.findViewById(R.id.PUSH_TITLE);
                TextView mark_text = (TextView) view.findViewById(R.id.mark_text);
                text_data.setText(model_message.getData().get(position).getPUSH_DATE().toString());
                tx_tiem.setText(model_message.getData().get(position).getPUSH_TITLE());
                mark_text.setText(model_message.getData().get(position).getPUSHR_EMARK());

            } else {
                view = LayoutInflater.from(Activty_message_list.this).inflate(R.layout.item_message2, null);
                // In the read layout the date field has the id tiem_data, not text_data.
                TextView text_data = (TextView) view.findViewById(R.id.tiem_data);
                TextView tx_tiem = (TextView) view.findViewById(R.id.PUSH_TITLE);
                text_data.setText(model_message.getData().get(position).getPUSH_DATE().toString());
                tx_tiem.setText(model_message.getData().get(position).getPUSH_TITLE());
                TextView mark_text = (TextView) view.findViewById(R.id.mark_text);
                mark_text.setText(model_message.getData().get(position).getPUSHR_EMARK());

            }


            return view;
        }
    }
}
