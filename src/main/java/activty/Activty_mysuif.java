/*
 * Lists the doctor's signed residents and, on a tap, opens that resident in Activty_visits under
 * the extra "databen". onCreate binds an ArrayAdapter over list_name to the list, then posts
 * APP_DRPATSIGNLIST_GET with the logged-in user's USR_ID. The success callback flattens the
 * grouped rows of the response into two parallel lists and refreshes the adapter. list_sianpat
 * holds the parsed models and list_name the shown text, so row n on screen is model n.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import besa.ToolBarActivity;

import com.google.gson.Gson;

import http.HttpUtils;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import model.Model_sianpat;
import model.Urse_login;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * 我的随访: the doctor's signed residents (grouped by letter, as Activty_call reads them); a row opens its follow-up.
 */
public class Activty_mysuif extends ToolBarActivity {

    ListView mysuif_list;
    /**
     * Kept index-aligned with list_name, because the click handler picks a model by the tapped
     * row's position.
     */
    List<Model_sianpat> list_sianpat = new ArrayList<>();
    /**
     * The adapter reads this exact list, so it is changed in place and then notifyDataSetChanged
     * is called.
     */
    List<String> list_name = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_mysuif, false);
        setTitle("我的随访");
        mysuif_list = (ListView) findViewById(R.id.mysuif_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, list_name);
        mysuif_list.setAdapter(adapter);
        mysuif_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Activty_mysuif.this, Activty_visits.class);
                intent.putExtra("databen", list_sianpat.get(position));
                startActivity(intent);
            }
        });
        Map<String, Object> map = new HashMap<>();
        // Reads the static login result, so this screen needs a finished login or this line
        // throws.
        map.put("USR_ID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        HttpUtils.post(map, "APP_DRPATSIGNLIST_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject jsonObject) {
                // Both lists are cleared together, so a repeated callback neither duplicates rows
                // nor breaks their alignment.
                list_sianpat.clear();
                list_name.clear();
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject group = jsonArray.getJSONObject(i);
                        // Each element of data is an object whose every key maps to an array of
                        // rows. For example, [{"A":[r1,r2]},{"B":[r3]}] yields r1, r2, r3 in that
                        // order.
                        for (Iterator<String> keys = group.keys(); keys.hasNext(); ) {
                            JSONArray rows = group.getJSONArray(keys.next());
                            for (int p = 0; p < rows.length(); p++) {
                                Model_sianpat model_sianpat = new Gson().fromJson(rows.get(p).toString(), Model_sianpat.class);
                                list_sianpat.add(model_sianpat);
                                // Shown text is the patient name and the package name, separated
                                // by two spaces.
                                list_name.add(model_sianpat.getPATNM() + "  " + model_sianpat.getPACKNM());
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response stops parsing here; the rows already read stay in both
                    // lists and are still shown below.
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void fail() {
            }
        });
    }
}
