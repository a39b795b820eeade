/*
 * Shows a doctor's signed patients as rows of patient icons, grouped under keys sent by the
 * server. onCreate binds the views and sets an adapter over empty lists. Each onResume posts the
 * logged-in user's id, and the callback rebuilds two parallel lists, group keys and patient lists,
 * before setting a fresh SignAdapter. getView inflates one icon per patient in the row's group. A
 * tap opens one of two screens, chosen by the launching intent's "class_a" extra.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.QuickIndexBar;
import custom.SearchDrawable;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import model.Model_sianpat;
import model.Position_num;
import model.Urse_login;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_call extends ToolBarActivity {
    @Bind(R.id.signaptient_list)
    ListView signaptient_list;
    @Bind(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;
    /**
     * Used as a loop temporary while parsing: it is replaced for each group and ends up holding
     * the last group's list.
     */
    List<Model_sianpat> list_sianpat;
    SearchDrawable searchDrawable;
    /**
     * Row labels "A" to "Z", filled once in onCreate. getView labels rows from the group keys
     * instead.
     */
    List<String> list_string = new ArrayList<>();
    /**
     * Parallel to list_sup: index i here is the first key of the i-th object in the response's
     * data array, and list_sup index i holds the patients parsed from that key's array. Both lists
     * are cleared together.
     */
    List<String> list_string_json = new ArrayList<>();
    List<List<Model_sianpat>> list_sup = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_random_visit, false);
        ButterKnife.bind(this);
        setTitle("患者列表");
        for (char c = 'A'; c <= 'Z'; c++) {
            System.out.print(c);
            list_string.add(c + "");
        }

        // Both lists are empty at this point, so getCount returns 0 and the list starts blank
        // until a response arrives.
        signaptient_list.setAdapter(new SignAdapter());
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, so the list is fetched again after a screen
        // opened from a tap is closed.
        super.onResume();
        Map<String, Object> map = new HashMap<>();
        // Any null in this chain throws NullPointerException, so this screen needs a completed
        // login.
        map.put("USR_ID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        HttpUtils.post(map, "APP_DRPATSIGNLIST_GET", new SimpleCallback(Activty_call.this) {
            @Override
            public void success(JSONObject jsonObject) {
                // Clearing first makes a refetch replace the previous groups instead of appending
                // to them.
                list_sup.clear();
                list_string_json.clear();
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    if (jsonArray.length() != 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // First pass: each element is parsed again from its string form, and
                            // only the first key from keys() is kept. For example {"B":[...]}
                            // gives "B". That key labels the row and names the array read in the
                            // second pass. Any other keys in the element are ignored.
                            JSONObject jsonObject1 = new JSONObject(jsonArray.get(i).toString());
                            Iterator<String> keys = jsonObject1.keys();
                            list_string_json.add(keys.next().toString());

                        }
                        // The second pass walks the same indices, so list_string_json.get(i) is
                        // element i's key. A group whose array is empty gives an empty inner list,
                        // which is shown as a row with no icons.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                            list_sianpat = new ArrayList<>();
                            JSONArray list_array = jsonObject1.getJSONArray(list_string_json.get(i));
                            for (int p = 0; p < list_array.length(); p++) {
                                JSONObject jsonObject2 = list_array.getJSONObject(p);
                                Model_sianpat model_sianpat = new Model_sianpat();
                                // getString throws JSONException when any field is absent. That
                                // ends parsing at the catch below, which empties both lists and
                                // sets a new adapter.
                                model_sianpat.setPCID(jsonObject2.getString("PCID"));
                                model_sianpat.setUSERID(jsonObject2.getString("USERID"));
                                model_sianpat.setAGEUNITCN(jsonObject2.getString("AGEUNITCN"));
                                model_sianpat.setPACKNM(jsonObject2.getString("PACKNM"));
                                model_sianpat.setPADDRESS(jsonObject2.getString("PADDRESS"));
                                model_sianpat.setPAGE(jsonObject2.getString("PAGE"));
                                model_sianpat.setPATID(jsonObject2.getString("PATID"));
                                model_sianpat.setPATNM(jsonObject2.getString("PATNM"));
                                model_sianpat.setPHONE(jsonObject2.getString("PHONE"));
                                model_sianpat.setPHOTO(jsonObject2.getString("PHOTO"));
                                model_sianpat.setPSEX(jsonObject2.getString("PSEX"));
                                model_sianpat.setNAME(jsonObject2.getString("NAME"));
                                model_sianpat.setID(jsonObject2.getString("ID"));
                                model_sianpat.setPACKTYPE(jsonObject2.getString("PACKTYPE"));
                                model_sianpat.setPACKPRICE(jsonObject2.getString("PACKPRICE"));
                                // PACKINFO must be an array, and every entry needs all six fields;
                                // one missing field sends control to the catch.
                                JSONArray PACKINFO = jsonObject2.getJSONArray("PACKINFO");
                                List<Model_sianpat.Databen> list_data = new ArrayList<Model_sianpat.Databen>();
                                for (int a = 0; a < PACKINFO.length(); a++) {
                                    Model_sianpat.Databen databen = new Model_sianpat.Databen();
                                    JSONObject jb_test = PACKINFO.getJSONObject(a);
                                    databen.setID(jb_test.getString("ID"));
                                    databen.setITEMID(jb_test.getString("ITEMID"));
                                    databen.setSEQ(jb_test.getString("SEQ"));
                                    databen.setSERVICEID(jb_test.getString("SERVICEID"));
                                    databen.setSERVICENAME(jb_test.getString("SERVICENAME"));
                                    databen.setUSEDNUMBER(jb_test.getString("USEDNUMBER"));
                                    list_data.add(databen);
                                }
                                model_sianpat.setList_data(list_data);
                                list_sianpat.add(model_sianpat);
                            }
                            list_sup.add(list_sianpat);
                        }
                        // A new adapter, not a change notice, makes the list read both rebuilt
                        // lists again.
                        signaptient_list.setAdapter(new SignAdapter());
                        Log.e("list_sianpat", list_sup.size() + "次数" + list_string_json.size() + "次数");

                    } else {
                        // An empty data array leaves both lists cleared, so this adapter shows no
                        // rows.
                        signaptient_list.setAdapter(new SignAdapter());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    list_sup.clear();
                    list_string_json.clear();
                    signaptient_list.setAdapter(new SignAdapter());
                }
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * Row adapter over the parallel lists. It is also the click listener for every patient icon it
     * creates.
     */
    class SignAdapter extends BaseAdapter implements View.OnClickListener {

        @Override
        public int getCount() {
            // Count comes from the group keys. getView also indexes list_sup at the same
            // position, so it must be at least this long.
            return list_string_json.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Each call inflates a new row and ignores the convertView passed in, so man_item
            // starts empty and gets only this group's icons.
            Viewhorld viewhorld = new Viewhorld();
            convertView = LayoutInflater.from(Activty_call.this).inflate(R.layout.signpatient_itme, null);
            viewhorld.textview = (TextView) convertView.findViewById(R.id.tezt_z);
            viewhorld.linearlayout = (LinearLayout) convertView.findViewById(R.id.man_item);
            // The label is the group key the server sent for this row.
            viewhorld.textview.setText(list_string_json.get(position));
            for (int i = 0; i < list_sup.get(position).size(); i++) {
                // Records the group row and the patient's index within it, and is attached to the
                // icon view as its tag.
                Position_num position_num = new Position_num();
                position_num.setPosition(position);
                position_num.setView_s(i);
                View sa = LayoutInflater.from(Activty_call.this).inflate(R.layout.singoatient_item_item, null);
                sa.findViewById(R.id.icon_view);
                ImageView imageView = (ImageView) sa.findViewById(R.id.singoatent_item);
                sa.setTag(position_num);
                sa.setOnClickListener(this);
                viewhorld.linearlayout.addView(sa);
                // Passes the patient's PSEX value, not PHOTO, together with the target view and a
                // 40 by 40 size.
                Http_wis.getImge("as", imageView, 40, 40,
                        Activty_call.this, list_sup.get(position).get(i).getPSEX());
            }
            return convertView;
        }

        @Override
        public void onClick(View v) {
            // Only whether the launching intent carried "class_a" matters: without it
            // Activty_call_doctor opens, with it Activty_data_data opens. Neither intent carries
            // the tapped patient.
            String hhh=getIntent().getStringExtra("class_a");
            if(hhh==null){
                Intent intent=new Intent(Activty_call.this, Activty_call_doctor.class);
                startActivity(intent);
            }else {
                Intent intent=new Intent(Activty_call.this, Activty_data_data.class);
                startActivity(intent);
                Log.e("dianwo","点我干啥");
            }


        }
    }

    /**
     * Holds one row's label and icon container. A new one is made in each getView and is never
     * stored as a tag.
     */
    private class Viewhorld {
        TextView textview;
        LinearLayout linearlayout;
    }
}
