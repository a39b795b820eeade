/*
 * Shows a patient list fetched from the server and lets the user filter it by name through a local
 * database copy. Each onResume posts the user's ids and the STAY extra to the server. On success
 * the response becomes intation_list_model, the full-list adapter is attached, and handler message
 * 2 replaces the stored DataBean rows with the fetched ones. Typing in search_text queries those
 * stored rows into list_isss1, and message 1 swaps in the result list; clearing the text sends
 * message 0 to bring back the full list. Tapping a row in either list posts its DataBean as a
 * sticky EventBus event and opens Actitvy_invite_huan.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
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
import java.util.List;
import java.util.Map;

import model.Intation_list_model;
import model.Modle_login_adder;
import model.Urse_login;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

public class Activty_invtation_list extends ToolBarActivity {


    /**
     * Latest server response. It is null until the first successful fetch and is replaced on every
     * later one.
     */
    Intation_list_model intation_list_model;


    @Bind(R.id.invtaion_listview)
    ListView invtaionListview;


    /**
     * Created with the activity, so it runs on the main thread's looper. Message 0 restores the
     * full list, 1 shows search results and 2 stores the fetched rows.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    // Hides the result list so that only the full list shows again.
                    invtaion_listviews.setVisibility(View.GONE);
                    invtaionListview.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    // An empty search result hides the full list and empties the result list.
                    if(list_isss1.size()!=0){
                        Log.e("tianchang",list_isss1.size()+"");
                        invtaion_listviews.setVisibility(View.VISIBLE);
                        invtaionListview.setVisibility(View.GONE);
                        // A new adapter each time makes the result list read the current
                        // list_isss1.
                        invtaion_listviews.setAdapter(new Adapter_ut());
                    }else {
                        Log.e("tianchang","tianchang");
                        invtaionListview.setVisibility(View.GONE);
                        invtaion_listviews.setAdapter(new Adapter_ut());
                    }
                    break;
                case 2:
                    // Only a non-empty response touches the database, so an empty one leaves the
                    // earlier stored rows in place for searching.
                    if(intation_list_model.getData().size()!=0){
                        // Opens the database with a default DaoConfig. Assigning dbManager here is
                        // what lets afterTextChanged start querying.
                        daoConfig = new DbManager.DaoConfig();

                        dbManager = x.getDb(daoConfig);
                        try {
                            // Clears every stored DataBean row first so the table holds only the
                            // latest response, and names the server no longer returns stop
                            // matching searches.
                            dbManager.delete(Intation_list_model.DataBean.class);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        // Each row is written on its own and a failure on one is only logged, so
                        // the remaining rows are still stored.
                        for (int i = 0; i < intation_list_model.getData().size(); i++) {
                            try {
                                Log.e("wossssadaass","sssssssssssssssssss");
                                dbManager.save(intation_list_model.getData().get(i));
                                dbManager.saveOrUpdate(intation_list_model.getData().get(i));
                                dbManager.saveBindingId(intation_list_model.getData().get(i));
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }


                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Rows matching the current search text. Adapter_ut and the result list's click listener read
     * it, and it is null until the first search.
     */
    List<Intation_list_model.DataBean> list_isss1;
    @Bind(R.id.search_text)
    AutoCompleteTextView search_text;
    /**
     * Both are set only in handler case 2, after a fetch that returned data.
     */
    DbManager.DaoConfig daoConfig;
    DbManager dbManager;
    @Bind(R.id.invtaion_listviews)
    ListView invtaion_listviews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_invtation_layout, false);
        // Must run after setContentView, because the bound fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // Created here but attached to invtaionListview only when a fetch succeeds, so the full
        // list stays empty until then.
        invtattion_adaptrer = new Invtattion_adaptrer();

        search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {

                // Non-empty text runs a search. Deleting all the text sends message 0 instead.
                if(s.length()!=0){
                    Message message = new Message();
                    message.obj = s;
                    message.what = 1;

                    // Old results are cleared before the query replaces the list reference.
                    if(list_isss1!=null){
                        list_isss1.clear();
                    }

                    try {
                        // Searching waits until fetched rows have been stored. Matching is a NAME
                        // substring match, so typing "an" finds any name that contains "an".
                        if(intation_list_model!=null && dbManager!=null){
                            list_isss1 = dbManager.selector(Intation_list_model.DataBean.class).where("NAME","like","%"+s.toString()+"%").findAll();
                            Log.e("wossda",list_isss1.size()+"个");
                            // dispatchMessage runs handleMessage at once on this thread instead of
                            // queueing it, so the result list is updated before this callback
                            // returns.
                            handler.dispatchMessage(message);
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }else {
                    handler.sendEmptyMessage(0);
                }




            }
        });
        setTitle("患者列表");

        Log.e("nihao", "wisiss");

        // Listener on the result list. Each row view in Adapter_ut also sets its own click
        // listener that does the same thing.
        invtaion_listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // postSticky keeps the event, so Actitvy_invite_huan can still receive it after it
                // starts and registers.
                EventBus.getDefault().postSticky(list_isss1.get(position));
                Intent intent = new Intent(Activty_invtation_list.this, Actitvy_invite_huan.class);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onResume() {


        // Rebuilt and sent on every resume, so coming back to this screen fetches the list again.
        // SEARCHNAME stays empty, which leaves filtering to the local database.
        Map<String, Object> parms = new HashMap<>();
        // The ids come from the static Urse_login.urse_login, so a user must be logged in before
        // this screen opens.
        parms.put("USERID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        parms.put("DEPTID", Urse_login.urse_login.getData().getRESULT().getDEPTID());
        parms.put("HOSPID", Urse_login.urse_login.getData().getRESULT().getHOSPID());
        // STAY is taken from the Intent that opened this activity and is null if the caller did
        // not put it.
        parms.put("STAY", getIntent().getStringExtra("STAY"));
        parms.put("SEARCHNAME", "");
        gethttp(parms);
        super.onResume();
    }

    /**
     * Posts parms to the APP_GET_CONS_PAT_APP action. Since fail does nothing, an error leaves the
     * previous list and stored rows as they were.
     */
    public void gethttp(Map<String, Object> parms) {
        HttpUtils.post(parms, "APP_GET_CONS_PAT_APP", new SimpleCallback(Activty_invtation_list.this) {
            @Override
            public void fail() {

            }

            @Override
            public void success(JSONObject response) {
                // GsonUtils turns the JSON text into the model that both the adapter and message 2
                // read.
                intation_list_model = GsonUtils.getBean(response.toString(), Intation_list_model.class);

                // Setting the adapter again after the model changes makes the list redraw with the
                // new data.
                invtaionListview.setAdapter(invtattion_adaptrer);

                // Queued rather than dispatched, so storing the rows runs after this callback has
                // returned.
                handler.sendEmptyMessage(2);
            }
        });
    }

    Invtattion_adaptrer invtattion_adaptrer;


    /**
     * Adapter for the full list. Every method reads the current intation_list_model, so it is
     * attached only once that model is set.
     */
    class Invtattion_adaptrer extends BaseAdapter {
        @Override
        public int getCount() {
            return intation_list_model.getData().size();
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


            View inflate = View.inflate(Activty_invtation_list.this, R.layout.activty_invitation_item, null);
            TextView invitation_name = (TextView) inflate.findViewById(R.id.invitation_name);
            ImageView invitation_sex = (ImageView) inflate.findViewById(R.id.invitation_sex);
            ImageView invitation_icon = (ImageView) inflate.findViewById(R.id.invitation_icon);

            TextView invitation_age = (TextView) inflate.findViewById(R.id.invitation_age);
            TextView invitation_no = (TextView) inflate.findViewById(R.id.invitation_no);

            invitation_name.setText(intation_list_model.getData().get(position).getNAME());
            // The age gets the 岁 suffix, so 45 shows as 45岁.
            invitation_age.setText(intation_list_model.getData().get(position).getPAGE() + "岁");
            invitation_no.setText(intation_list_model.getData().get(position).getPATID());
            // Only "F" changes the sex icon; any other value keeps the layout's default image.
            if ("F".equals(intation_list_model.getData().get(position).getPSEX())) {
                invitation_sex.setImageResource(R.mipmap.icon_wuman);
            }

            // Passes the icon view, a 50 by 50 size and the row's sex to Http_wis.getImge.
            Http_wis.getImge("sia", invitation_icon, 50, 50, Activty_invtation_list.this,intation_list_model.getData().get(position).getPSEX());



            // Each row handles its own click and sends the full list's DataBean at this position.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().postSticky(intation_list_model.getData().get(position));
                    Intent intent = new Intent(Activty_invtation_list.this, Actitvy_invite_huan.class);
                    startActivity(intent);
                }
            });
            return inflate;
        }
    }


    /**
     * Adapter for search results. Rows use the same layout as the full list but are read from
     * list_isss1.
     */
    class Adapter_ut extends BaseAdapter {

        @Override
        public int getCount() {
            // The count follows list_isss1 as it stands when the list asks, so clearing it in
            // afterTextChanged changes what this adapter reports.
            return list_isss1.size();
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
            Log.e("tiacos",position+"个");
            View inflate = View.inflate(Activty_invtation_list.this, R.layout.activty_invitation_item, null);
            TextView invitation_name = (TextView) inflate.findViewById(R.id.invitation_name);
            ImageView invitation_sex = (ImageView) inflate.findViewById(R.id.invitation_sex);
            ImageView invitation_icon = (ImageView) inflate.findViewById(R.id.invitation_icon);

            TextView invitation_age = (TextView) inflate.findViewById(R.id.invitation_age);
            TextView invitation_no = (TextView) inflate.findViewById(R.id.invitation_no);

            invitation_name.setText(list_isss1.get(position).getNAME());
            invitation_age.setText(list_isss1.get(position).getPAGE() + "岁");
            invitation_no.setText(list_isss1.get(position).getPATID());
            if ("F".equals(list_isss1.get(position).getPSEX())) {
                invitation_sex.setImageResource(R.mipmap.icon_wuman);
            }

            Http_wis.getImge("sia", invitation_icon, 50, 50,Activty_invtation_list.this, list_isss1.get(position).getPSEX());



            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the matching search result, not the full list's row at the same
                    // position.
                    EventBus.getDefault().postSticky(list_isss1.get(position));
                    Intent intent = new Intent(Activty_invtation_list.this, Actitvy_invite_huan.class);
                    startActivity(intent);
                }
            });
            return inflate;

        }
    }
}
