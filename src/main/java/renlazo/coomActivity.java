/*
 * A single-choice picker whose mode is chosen by whichever of four Intent extras carries its
 * matching label: signing region, signing group, input person or family relationship. In that mode
 * it requests one list from the server, fills the shared list field in place and flags the row at
 * the index the caller passed. A tap moves the single flag, and the confirm button sends the
 * flagged row back through setResult. Each mode has its own result code and extra names: 1001,
 * 2001, 3001 and 4001. The adapter holds the same ArrayList object, so every change to list is
 * shown only after notifyDataSetChanged.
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

import http.HttpUtils;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Urse_login;

import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

public class coomActivity extends ToolBarActivity {
    private Button btv_sign;
    private MyListView my_listview;
    private coomadpter coomadpter;
    List<String> sregiondata = new ArrayList<>();
    /**
     * Filled in place by the load callbacks and read by the click handlers; coomadpter keeps this
     * same reference, so the list must never be replaced, only cleared and refilled.
     */
    private ArrayList<APP_SIGN_GetSignTownBean.DataBean> list = new ArrayList<APP_SIGN_GetSignTownBean.DataBean>();
    // 签约区域
    private String STATE_SIGN_REGION;
    /**
     * Decimal index, as a string, of the region row to preselect; it is passed to Integer.parseInt
     * when the response arrives.
     */
    private String STATE_RG;
    // 签约组
    private String STATE_SERVN_GROUP;
    /**
     * Sent as TOWNCODE in the group request.
     */
    private String RT_code_RG_GROUP;
    /**
     * Decimal index of the group row to preselect.
     */
    private String STATE_GROUP;
    private String STATE_INPUT_PEOPLE;
    /**
     * Decimal index of the input-person row to preselect.
     */
    private String STATE_INPUT;
    // 家庭关系
    private String STATE_INPUT_FAMILY_RELATIONSHIP;
    /**
     * Decimal index of the family-relationship row to preselect.
     */
    private String STATE_FAMILY_RELATIONSHIP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coomactivity, false);
        btv_sign = (Button) findViewById(R.id.btv_sign);
        my_listview = (MyListView) findViewById(R.id.my_listview);
        // 签约区域
        Intent intent = getIntent();
        STATE_SIGN_REGION = intent.getStringExtra("STATE_SIGN_REGION");
        STATE_RG = intent.getStringExtra("STATE_RG");
        // 签约组

        STATE_SERVN_GROUP = intent.getStringExtra("STATE_SERVN_GROUP");
        RT_code_RG_GROUP = intent.getStringExtra("RT_code_RG_GROUP");
        STATE_GROUP = intent.getStringExtra("STATE_GROUP");
        // 录入人
        STATE_INPUT_PEOPLE = intent.getStringExtra("STATE_INPUT_PEOPLE");
        STATE_INPUT = intent.getStringExtra("STATE_INPUT");
        //家庭关系
        STATE_INPUT_FAMILY_RELATIONSHIP = intent.getStringExtra("STATE_INPUT_FAMILY_RELATIONSHIP");
        STATE_FAMILY_RELATIONSHIP = intent.getStringExtra("STATE_FAMILY_RELATIONSHIP");

        // The branches are tested in order, so the first extra with its matching label decides the
        // mode. If none matches, no title, adapter or request is set up and the list stays empty.
        if (STATE_SIGN_REGION != null && STATE_SIGN_REGION.equals("签约区域")) {
            setTitle("签约区域");
            // The group mode also uses the "区域数据" type, so both region and group rows are labelled
            // by TOWNNAME in coomadpter.
            coomadpter = new coomadpter(list, coomActivity.this, "区域数据");
            my_listview.setAdapter(coomadpter);
            regiondata();
        } else if (STATE_SERVN_GROUP != null && STATE_SERVN_GROUP.equals("签约组")) {
            setTitle("签约组");
            coomadpter = new coomadpter(list, coomActivity.this, "区域数据");
            my_listview.setAdapter(coomadpter);
            regiongroupdata(RT_code_RG_GROUP);
        } else if (STATE_INPUT_PEOPLE != null && STATE_INPUT_PEOPLE.equals("录入人")) {
            setTitle("录入人");
            coomadpter = new coomadpter(list, coomActivity.this, "录入数据");
            my_listview.setAdapter(coomadpter);
            // The logged-in user's USR_ID is sent as the DR filter.
            InputPeopledata(Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        } else if (STATE_INPUT_FAMILY_RELATIONSHIP != null && STATE_INPUT_FAMILY_RELATIONSHIP.equals("家庭关系")) {
            setTitle("家庭关系");
            coomadpter = new coomadpter(list, coomActivity.this, "选择家庭关系");
            my_listview.setAdapter(coomadpter);
            Inputfamilyrelationship();

        }

        // Clearing every flag before setting the tapped row keeps at most one row selected. The
        // confirm handler relies on this to pick its single result.
        my_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (APP_SIGN_GetSignTownBean.DataBean list1 : list) {
                    list1.setMboolean(false);
                }
                list.get(position).setMboolean(true);
                coomadpter.notifyDataSetChanged();
            }
        });
        // 签约区域
        btv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode test repeats the one in onCreate, so the same mode's extra names and
                // result code are used. The index goes back as a decimal string, the same form the
                // STATE_* index extras are parsed from; for example, the fourth row returns "3".
                if (STATE_SIGN_REGION != null && STATE_SIGN_REGION.equals("签约区域")) {
                    // If no row is flagged, nothing is returned and the screen stays open.
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getMboolean()) {
                                Intent intent = new Intent();
                                intent.putExtra("CODE", list.get(i).getTOWNCODE());
                                intent.putExtra("NAME", list.get(i).getTOWNNAME());
                                intent.putExtra("PYM", list.get(i).getTOWNPYM());
                                intent.putExtra("POSITION", "" + i);
                                setResult(1001, intent);
                                finish();
                            }
                        }
                    }

                } else if (STATE_SERVN_GROUP != null && STATE_SERVN_GROUP.equals("签约组")) {
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getMboolean()) {
                                Intent intent1 = new Intent();
                                intent1.putExtra("CODE_GROUP", list.get(i).getTOWNCODE());
                                intent1.putExtra("NAME_GROUP", list.get(i).getTOWNNAME());
                                intent1.putExtra("PYM_GROUP", list.get(i).getTOWNPYM());
                                intent1.putExtra("POSITION_GROUP", "" + i);
                                setResult(2001, intent1);
                                finish();
                            }
                        }
                    }
                } else if (STATE_INPUT_PEOPLE != null && STATE_INPUT_PEOPLE.equals("录入人")) {
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getMboolean()) {
                                Intent intent2 = new Intent();
                                // This mode returns the row's DR and NAME instead of the town
                                // fields, and sends no PYM extra.
                                intent2.putExtra("CODE_INPUTPEOPLE", list.get(i).getDR());
                                intent2.putExtra("NAME_INPUTPEOPLE", list.get(i).getNAME());
                                intent2.putExtra("POSITION_INPUTPEOPLE", "" + i);
                                setResult(3001, intent2);
                                finish();
                            }
                        }
                    }
                } else if (STATE_INPUT_FAMILY_RELATIONSHIP != null && STATE_INPUT_FAMILY_RELATIONSHIP.equals("家庭关系")) {
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getMboolean()) {
                                Intent intent3 = new Intent();

                                // Family relationships are returned by DICT_CDE and NAME.
                                intent3.putExtra("FAMILY_RELATIONSHIP_CODE", list.get(i).getDICT_CDE());
                                intent3.putExtra("FAMILY_RELATIONSHIP_NAME", list.get(i).getNAME());
                                intent3.putExtra("FAMILY_RELATIONSHIP_POSITION", "" + i);
                                setResult(4001, intent3);
                                finish();
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * 签约区域
     */
    private void regiondata() {
        // The progress indicator is dismissed in both success and fail.
        progress(this);
        Map<String, Object> map = new HashMap<>();
        // Calls the same endpoint as regiongroupdata, but with an empty TOWNCODE; the group mode
        // passes RT_code_RG_GROUP instead.
        map.put("TOWNCODE", "");
        HttpUtils.post(map, "APP_SIGN_GetSignTown", new SimpleCallback(coomActivity.this, true) {
            @Override
            public void success(JSONObject result) {
                progressCancel();
                // Clearing before refilling keeps a repeated response from duplicating rows.
                list.clear();
                try {
                    APP_SIGN_GetSignTownBean bean = GsonUtils.getBean(result.toString(), APP_SIGN_GetSignTownBean.class);
                    if (bean != null && bean.getData().size() > 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            // Every row is copied in server order and only index STATE_RG is
                            // flagged. For example, with STATE_RG "2" and five rows, row 2 is true
                            // and rows 0, 1, 3 and 4 are false. An index past the end flags
                            // nothing. A null or non-numeric STATE_RG throws on the first
                            // comparison; the catch logs it and the list stays empty.
                            if (i == Integer.parseInt(STATE_RG)) {
                                bean.getData().get(Integer.parseInt(STATE_RG)).setMboolean(true);
                                list.add(bean.getData().get(Integer.parseInt(STATE_RG)));
                            } else {
                                bean.getData().get(i).setMboolean(false);
                                list.add(bean.getData().get(i));
                            }
                        }
                        coomadpter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.e("tag", "success: 数据错误");
                }
            }

            @Override
            public void fail() {
                progressCancel();
            }
        });
    }

    /**
     * 签约组
     */
    private void regiongroupdata(String code) {
        progress(this);
        Map<String, Object> map = new HashMap<>();
        // code is the town code from RT_code_RG_GROUP, so this lists the entries under that town,
        // parsed into the same bean as the regions.
        map.put("TOWNCODE", code);
        HttpUtils.post(map, "APP_SIGN_GetSignTown", new SimpleCallback(coomActivity.this, true) {
            @Override
            public void success(JSONObject result) {
                progressCancel();
                list.clear();
                Log.e(" 获取村的信息", "success: " + result.toString());
                APP_SIGN_GetSignTownBean bean = GsonUtils.getBean(result.toString(), APP_SIGN_GetSignTownBean.class);
                if (bean != null && bean.getData().size() > 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        // Same preselection as in regiondata, keyed on STATE_GROUP; for example,
                        // "0" flags the first row.
                        if (i == Integer.parseInt(STATE_GROUP)) {
                            bean.getData().get(Integer.parseInt(STATE_GROUP)).setMboolean(true);
                            list.add(bean.getData().get(Integer.parseInt(STATE_GROUP)));
                        } else {
                            bean.getData().get(i).setMboolean(false);
                            list.add(bean.getData().get(i));
                        }
                    }
                    coomadpter.notifyDataSetChanged();
                }
            }

            @Override
            public void fail() {
                progressCancel();
            }
        });
    }

    /**
     * 录入数据
     */
    private void InputPeopledata(String DR) {
        progress(this);
        Map<String, Object> map = new HashMap<>();
        map.put("DR", DR);
        // The team endpoint's response is parsed into the town bean class; only its DR and NAME
        // fields are read by this screen and the adapter.
        HttpUtils.post(map, "APP_SIGN_GetTeam", new SimpleCallback(coomActivity.this, true) {
            @Override
            public void success(JSONObject result) {
                Log.e("录入人数据", "success: " + result.toString());
                progressCancel();
                try {
                    APP_SIGN_GetSignTownBean bean = GsonUtils.getBean(result.toString(), APP_SIGN_GetSignTownBean.class);
                    if (bean != null && bean.getData().size() > 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            // Flags the row at index STATE_INPUT and clears all others.
                            if (i == Integer.parseInt(STATE_INPUT)) {
                                bean.getData().get(Integer.parseInt(STATE_INPUT)).setMboolean(true);
                                list.add(bean.getData().get(Integer.parseInt(STATE_INPUT)));
                            } else {
                                bean.getData().get(i).setMboolean(false);
                                list.add(bean.getData().get(i));
                            }
                        }
                        coomadpter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.e("tag", "success: 数据错误");
                }
            }

            @Override
            public void fail() {
                progressCancel();
            }
        });
    }

    /**
     * 家庭关系数据
     */
    private void Inputfamilyrelationship() {
        progress(this);
        Map<String, Object> map = new HashMap<>();
        // Asks the dictionary endpoint for the RELATIONSHIP type; the rows are shown by NAME.
        map.put("DICT_TYPE", "RELATIONSHIP");
        HttpUtils.post(map, "APP_BASEDICTIONARIES_GET", new SimpleCallback(coomActivity.this, true) {
            @Override
            public void success(JSONObject result) {
                Log.e("家庭关系数据", "success: " + result.toString());
                progressCancel();
                try {
                    APP_SIGN_GetSignTownBean bean = GsonUtils.getBean(result.toString(), APP_SIGN_GetSignTownBean.class);
                    if (bean != null && bean.getData().size() > 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            // Flags the row at index STATE_FAMILY_RELATIONSHIP and clears all
                            // others.
                            if (i == Integer.parseInt(STATE_FAMILY_RELATIONSHIP)) {
                                bean.getData().get(Integer.parseInt(STATE_FAMILY_RELATIONSHIP)).setMboolean(true);
                                list.add(bean.getData().get(Integer.parseInt(STATE_FAMILY_RELATIONSHIP)));
                            } else {
                                bean.getData().get(i).setMboolean(false);
                                list.add(bean.getData().get(i));
                            }
                        }
                        coomadpter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.e("tag", "success: 数据错误");
                }
            }

            @Override
            public void fail() {
                progressCancel();
            }
        });
    }
}
