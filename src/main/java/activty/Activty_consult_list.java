/*
 * Shows the logged-in doctor's health consultations in a pull-to-refresh list and opens one when
 * it is tapped. gethttp posts the doctor's user id to APP_HEALTH_CONSULT_SELECT, parses the reply
 * into modle_consult and installs a new Consult_dapter, which reads its rows from that model by
 * position. Pulling down stamps the current time on the header and fetches again; pulling up only
 * closes the footer. Tapping a row hands that row's record to ActivtyConsultMan both as a sticky
 * EventBus event and as the intent extra 'class_isd'.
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

import custom.PullToRefreshView;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import model.Modle_consult;
import model.Urse_login;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

public class Activty_consult_list extends ToolBarActivity implements PullToRefreshView.OnHeaderRefreshListener
        , PullToRefreshView.OnFooterRefreshListener {


    @Bind(R.id.consult_list)
    ListView consult_list;
    @Bind(R.id.smar_layout)
    PullToRefreshView smar_layou;

    /**
     * Holds the latest parsed reply. It is replaced on each fetch that returns rows and left
     * unchanged when the reply has none. The adapter and the click listener both read it.
     */
    Modle_consult modle_consult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_consult_list, false);
        ButterKnife.bind(this);
        setTitle("健康咨询");

        // The header listener captures this formatter, so the initial stamp and every refresh use
        // the same yyyy-MM-dd HH:mm:ss pattern.
        final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        smar_layou.setLastUpdated("更新于 ：" + df.format(new Date()));
        smar_layou.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                smar_layou.setLastUpdated("更新于 ：" + df.format(new Date()));
                gethttp(true);
                // The header is closed right after gethttp issues the request, without waiting for
                // the success callback.
                smar_layou.onHeaderRefreshComplete();


            }
        });
        smar_layou.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {

            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                // Pulling up loads nothing more and the footer closes at once, since the query
                // carries only DR and has no paging field.
                smar_layou.onFooterRefreshComplete();


            }
        });

        consult_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The record is passed twice: as a sticky event that EventBus keeps for later
                // subscribers, and as a Serializable extra. The cast throws if the row type does
                // not implement Serializable.
                EventBus.getDefault().postSticky(modle_consult.getData().get(position));
                Intent intent = new Intent(Activty_consult_list.this, ActivtyConsultMan.class);
                intent.putExtra("class_isd", (Serializable) modle_consult.getData().get(position));
                startActivity(intent);

            }
        });
        gethttp(true);

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {

    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        gethttp(false);
    }

    public void gethttp(final Boolean refresh) {
        Map<String, Object> jmap = new HashMap<>();
        // The doctor id comes from the static Urse_login.urse_login, so a completed login must
        // exist before this screen fetches.
        jmap.put("DR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        HttpUtils.post(jmap, "APP_HEALTH_CONSULT_SELECT", new SimpleCallback(Activty_consult_list.this) {
            @Override
            public void success(JSONObject jsonStr) {
                Log.e("renrenren", jsonStr.toString());
                if (refresh) {
                }
                try {
                    // An empty "data" array clears the adapter, so the list shows no rows. A
                    // missing "data" key throws and is only logged.
                    if (jsonStr.getJSONArray("data").length() != 0) {
                        modle_consult = GsonUtils.getBean(jsonStr.toString(), Modle_consult.class);
                        // A new adapter is set on every successful fetch instead of the old one
                        // being refreshed.
                        consult_list.setAdapter(new Consult_dapter());
                    } else {
                        consult_list.setAdapter(null);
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

    class Consult_dapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count follows modle_consult. getItem and getItemId return fixed values, so
            // rows are always looked up through modle_consult by position, as the click listener
            // does.
            return modle_consult.getData().size();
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
            // A new row view is inflated on every call, and convertView is not reused.
            View views = LayoutInflater.from(Activty_consult_list.this).inflate(R.layout.item_consult, null);
            ImageView i = (ImageView) views.findViewById(R.id.consult_item);
            TextView txt = (TextView) views.findViewById(R.id.dianwo);
            TextView huan_name = (TextView) views.findViewById(R.id.huan_name);
            TextView consult_text = (TextView) views.findViewById(R.id.consult_text);
            TextView consult_time = (TextView) views.findViewById(R.id.consult_time);
            Http_wis.getImge(modle_consult.getData().get(position).getPHOTO(), i, 50, 50, Activty_consult_list.this, modle_consult.getData().get(position).getPSEX());
            huan_name.setText(modle_consult.getData().get(position).getREALNAME());
            // Age and its unit are joined with no space; for example, PAGE '35' and PAT_AGEUNIT
            // '岁' give '35岁'.
            consult_text.setText(modle_consult.getData().get(position).getPAGE() + modle_consult.getData().get(position).getPAT_AGEUNIT());
            // The time field is always left blank.
            consult_time.setText("");
            // NOREADNUM is compared as a string. '0' hides the badge, and any other value, such as
            // '3', is shown as it is.
            if (!modle_consult.getData().get(position).getNOREADNUM().equals("0")) {
                txt.setText(modle_consult.getData().get(position).getNOREADNUM());
            } else {
                txt.setVisibility(View.GONE);
            }

            return views;
        }
    }
}
