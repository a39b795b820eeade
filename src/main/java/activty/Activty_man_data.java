/*
 * Shows the logged-in doctor's profile from Urse_login.urse_login and lets them manage up to six
 * saved tags, held as names in list with matching server records in model_man_data. onResume fills
 * the profile views and fetches the saved tags, which initLayout draws into mTagLayout followed by
 * an add view, view1. Tapping view1 runs init, which opens a popup; its search button posts the
 * typed text and stores the results in model_bill_s, and the handler draws them as selectable rows
 * that feed list_tag. The confirm button saves list_tag and refetches the saved tags, and deleting
 * a tag posts its ID for removal. init must have run before onClick or the handler touch the popup
 * fields.
 */
package activty;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.FlowLayout;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Model_bill_s;
import model.Model_man_data;
import model.Modle_blooeint;
import model.Urse_login;

import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;
import utils.ToastUtils;

public class Activty_man_data extends ToolBarActivity implements View.OnClickListener {
    @Bind(R.id.man_icon)
    ImageView man_icon;
    @Bind(R.id.data_name)
    TextView data_name;
    @Bind(R.id.data_sex)
    TextView data_sex;
    @Bind(R.id.data_zhic)
    TextView data_zhic;
    @Bind(R.id.data_hpname)
    TextView data_hpname;
    @Bind(R.id.data_ks)
    TextView data_ks;
    @Bind(R.id.text_sview)
    FlowLayout mTagLayout;
    /**
     * Names of the saved tags, kept at the same positions as model_man_data.getData() so a row
     * index also finds its server ID.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Names from the latest search; filled by the search callback and cleared before each search
     * and when the add view is tapped.
     */
    ArrayList<String> list2 = new ArrayList<>();
    /**
     * The add view appended after the tags; the click listeners re-inflate it before later
     * rebuilds.
     */
    View view1;
    PopupWindow popupWindow;
    View into_view;
    EditText label_view;
    EditText edittext_text;
    FlowLayout getmTagLayout;
    LinearLayout add_view_iso;
    Button cancel_btn;
    FlowLayout flowlas1;
    Model_man_data model_man_data;
    Model_bill_s model_bill_s;
    /**
     * Rows drawn by initLayout1, at the index stored as each row's tag, read back by the text_shi
     * case.
     */
    ArrayList<View> list_view = new ArrayList<>();
    /**
     * Every search result received, appended in step with list_sboolean so both share indices.
     */
    List<Model_bill_s.DataBean> list_data_been = new ArrayList<>();

    /**
     * Initial value for each new list_sboolean entry, meaning the result is not yet picked.
     */
    Boolean TAG_BOOLEAN = true;
    /**
     * Per-result flag for the text_shi case: true while that result is unpicked.
     */
    List<Boolean> list_sboolean = new ArrayList<>();
    /**
     * Search results picked for saving; the confirm button posts this list, and the handler
     * empties it whenever it redraws the results.
     */
    List<Model_bill_s.DataBean> list_tag = new ArrayList<>();
    /**
     * Result indices parallel to list_tag, so the same position removes a pick from both.
     */
    List<Integer> list_integer = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_man_data, false);
        ButterKnife.bind(this);
        setTitle("个人信息");
        view1 = LayoutInflater.from(this).inflate(R.layout.itme_nihao, null);

        // list is still empty here, so this draws no tags and only appends the add view, since
        // zero children is not six.
        initLayout1(list, mTagLayout, view1, true);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces view1 with a fresh copy carrying this same listener, so later rebuilds
                // append a new add view; init anchors the popup at the tapped view.
                view1 = LayoutInflater.from(Activty_man_data.this).inflate(R.layout.itme_nihao, null);
                view1.setOnClickListener(this);
                init(v);
                list2.clear();
            }
        });

    }

    /**
     * Rebuilds flowLayout from arr: one item_data row per name, then the add view unless the
     * layout already holds six rows. With isview true each row gets a delete icon, shown only
     * while its text is activated, that removes the tag locally and on the server.
     */
    private void initLayout(final ArrayList<String> arr, final FlowLayout flowLayout, final View viwes, final Boolean isview) {

        flowLayout.removeAllViewsInLayout();
        flowLayout.removeAllViews();

        // The arrays map each position to its text and icon, so click handlers can find their own
        // index by identity.
        final TextView[] textViews = new TextView[arr.size()];
        final TextView[] icons = new TextView[arr.size()];
        for (int i = 0; i < arr.size(); i++) {

            View viewss = LayoutInflater.from(this).inflate(R.layout.item_data, flowLayout, false);
            viewss.setBackgroundResource(R.drawable.man_data);
            final TextView text = (TextView) viewss.findViewById(R.id.text);
            final TextView icon = (TextView) viewss.findViewById(R.id.delete_icon);
            text.setText(arr.get(i));
            textViews[i] = text;
            icons[i] = icon;
            if (isview) {

                icon.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        for (int j = 0; j < icons.length; j++) {
                            if (icon.equals(icons[j])) {
                                // Removes the row and the name at the same index j, then redraws
                                // from the shortened list.
                                flowLayout.removeViewAt(j);
                                list.remove(j);
                                initLayout(arr, flowLayout, viwes, isview);
                                Map<String, Object> options = new HashMap<>();
                                // The server ID is read at index j before the model entry at that
                                // index is removed, so j must still match the model here.
                                options.put("ID", model_man_data.getData().get(j).getID());
                                // keeps the IDs in step with list for the next delete
                                model_man_data.getData().remove(j);
                                // DR carries the logged-in user id alongside the tag ID.
                                options.put("DR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
                                // Both callbacks are empty, so the local removal stands whatever
                                // the server answers.
                                HttpUtils.post(options, "APP_SICKDR_DEL", new SimpleCallback(Activty_man_data.this, true) {
                                    @Override
                                    public void success(JSONObject jsonObject) {

                                    }

                                    @Override
                                    public void fail() {

                                    }
                                });
                            }
                        }

                    }
                });
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles this tag: turning on shows its delete icon, turning off hides
                        // it, and afterwards every other text is deactivated.
                        text.setActivated(!text.isActivated());
                        if (text.isActivated()) {
                            for (int j = 0; j < textViews.length; j++) {
                                if (text.equals(textViews[j])) {
                                    icons[j].setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            for (int j = 0; j < textViews.length; j++) {
                                if (text.equals(textViews[j])) {
                                    icons[j].setVisibility(View.GONE);
                                }
                            }
                        }
                        for (int j = 0; j < textViews.length; j++) {
                            if (!text.equals(textViews[j])) {
                                textViews[j].setActivated(false);
                            }
                        }
                    }
                });
            } else {
                icon.setVisibility(View.GONE);
            }
            flowLayout.addView(viewss);

        }
        // Example: six names give six children and no add view; five give five and the add view is
        // appended, matching the six-tag limit checked on confirm.
        if (flowLayout.getChildCount() != 6) {
            if (isview) {
                flowLayout.addView(viwes);
            }
        }

    }

    /**
     * Opens the add-tag popup over the whole window and stores its views in fields that onClick
     * and the handler use. The window is dimmed to half alpha until the popup is dismissed.
     */
    public void init(View view) {
        list2.clear();
        // Clearing list_tag here discards picks left from an earlier popup.
        list_tag.clear();
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        RelativeLayout relativeLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.add_man_data, null, false);
        // The popup is focusable, so its EditText can take keyboard input.
        popupWindow = new PopupWindow(relativeLayout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        into_view = relativeLayout.findViewById(R.id.into_view);
        add_view_iso = (LinearLayout) relativeLayout.findViewById(R.id.add_view_iso);
        cancel_btn = (Button) relativeLayout.findViewById(R.id.cancel_btn);
        Button confirm_btn = (Button) relativeLayout.findViewById(R.id.confirm_btn);
        final Button queding_button = (Button) relativeLayout.findViewById(R.id.queding_button);
        edittext_text = (EditText) relativeLayout.findViewById(R.id.edittext_text);
        queding_button.setOnClickListener(this);
        label_view = (EditText) relativeLayout.findViewById(R.id.dialog_content);
        cancel_btn.setOnClickListener(this);
        confirm_btn.setOnClickListener(this);


        popupWindow.setAnimationStyle(R.style.Animation_AppCompat_DropDownUp);
        // The popup opens with the keyboard hidden and resizes for it when it appears, instead of
        // being covered by it.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setTouchable(true);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The same lp object dimmed in this method is reset to full alpha when the popup
                // closes.
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Handles the popup buttons wired in init and rows with the id text_shi, whose integer tag
        // gives their index.
        switch (v.getId()) {
            case R.id.cancel_btn:
                // Hides the cancel button and reveals into_view; the popup stays open.
                cancel_btn.setVisibility(View.GONE);
                into_view.setVisibility(View.VISIBLE);
                break;
            case R.id.queding_button:
                list2.clear();
                // An empty search field sends no request.
                if (edittext_text.getText().length() > 0) {
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("SICKNM", edittext_text.getText().toString());
                    HttpUtils.post(stringObjectMap, "APP_SICKDR_GET", new SimpleCallback(this, true) {
                        @Override
                        public void success(JSONObject jsonObject) {
                            Log.e("rnsj", jsonObject.toString());
                            try {
                                // An empty data array leaves model_bill_s and the drawn results as
                                // they were.
                                if (jsonObject.getJSONArray("data").length() != 0) {
                                    model_bill_s = GsonUtils.getBean(jsonObject.toString(), Model_bill_s.class);
                                    for (int j = 0; j < model_bill_s.getData().size(); j++) {
                                        list_data_been.add(model_bill_s.getData().get(j));
                                        list2.add(model_bill_s.getData().get(j).getNAME());
                                        list_sboolean.add(TAG_BOOLEAN);
                                        // Sent once per result; the handler ignores the message
                                        // and redraws every row from model_bill_s each time, so
                                        // the last message leaves the final list.
                                        handler.sendEmptyMessage(1);
                                    }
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


                break;
            case R.id.confirm_btn:
                Log.e("wocai", list_tag.size() + "个");
                Log.e("wocai", list_tag.size() + "个");
                    // Saves only if saved plus picked stays within six. Example: four saved and
                    // two picked gives six and saves; three picked gives seven and shows the limit
                    // toast instead.
                    if (list.size() + list_tag.size() <= 6) {
                    // Dismissing before the request also restores the window alpha through the
                    // dismiss listener.
                    popupWindow.dismiss();
                    // The picked result objects are posted as they are; on success the saved list
                    // is fetched again so list and model_man_data follow the server.
                    HttpUtils.post(list_tag, "APP_SICKDR_SAVE", new SimpleCallback(Activty_man_data.this, true) {

                        @Override
                        public void success(JSONObject jsonObject) {
                            Log.e("LOGTAG", jsonObject.toString());
                            Map<String, Object> stringObjectMap = new HashMap<>();
                            stringObjectMap.put("DR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
                            HttpUtils.post(stringObjectMap, "APP_DRGOODSICK_GET", new SimpleCallback(Activty_man_data.this, true) {

                                @Override
                                public void success(JSONObject jsonObject) {
                                    Log.e("jsoda", "已经保存的" + jsonObject.toString());
                                    // With an empty data array list stays empty, and the redraw
                                    // shows only the add view.
                                    list.clear();
                                    try {
                                        if (jsonObject.getJSONArray("data").length() != 0) {
                                            model_man_data = GsonUtils.getBean(jsonObject.toString(), Model_man_data.class);

                                            for (int j = 0; j < model_man_data.getData().size(); j++) {
                                                list.add(model_man_data.getData().get(j).getNAME());
                                            }
                                        }
                                        // The rebuild needs a fresh add view; its listener
                                        // re-inflates view1 on each tap and opens the popup.
                                        view1 = LayoutInflater.from(Activty_man_data.this).inflate(R.layout.itme_nihao, null);
                                        view1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                view1 = LayoutInflater.from(Activty_man_data.this).inflate(R.layout.itme_nihao, null);
                                                view1.setOnClickListener(this);
                                                init(v);
                                            }
                                        });
                                        initLayout(list, mTagLayout, view1, true);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void fail() {

                                }
                            });
                        }

                        @Override
                        public void fail() {

                        }
                    });

                } else {
                    ToastUtils.showShortToast("共仅能有6个标签", this);
                }
                break;
            case R.id.text_shi:
                // The view's tag is the row index set in initLayout1; a true flag means unpicked,
                // so the result at that index joins list_tag and the row gets the picked
                // background.
                if (list_sboolean.get(Integer.parseInt(v.getTag() + ""))) {
                    list_tag.add(list_data_been.get(Integer.parseInt(v.getTag() + "")));
                    list_sboolean.set(Integer.parseInt(v.getTag() + ""), false);
                    list_view.get(Integer.parseInt(v.getTag() + "")).setBackgroundResource(R.drawable.man_data);
                } else {

                    // Otherwise drops from list_tag each entry whose SICKID equals that of any
                    // entry in list_data_been, then marks the index unpicked again.
                    for (int j = 0; j < list_data_been.size(); j++) {
                        for (int i = 0; i < list_tag.size(); i++) {
                            if (list_data_been.get(j).getSICKID().equals(list_tag.get(i).getSICKID())) {
                                list_tag.remove(i);
                            }
                        }
                    }
                    list_sboolean.set(Integer.parseInt(v.getTag() + ""), true);
                    list_view.get(Integer.parseInt(v.getTag() + "")).setBackgroundResource(R.drawable.man_data2);

                }
                break;


        }
    }

    @Override
    protected void onResume() {
        // Runs on each return to the screen: closes a leftover popup, refills the profile views
        // and reloads the saved tags.
        super.onResume();
        // Cleared before the request, so an empty response draws no tags.
        list.clear();
        if (null != popupWindow) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        Log.e("tisaaoo", "ssdaassdsa");
        // Passes the photo, the target view, a 50 by 50 size, this activity and the user's sex to
        // Http_wis.getImge3.
        Http_wis.getImge3(Urse_login.urse_login.getData().getRESULT().getPHOTO(), man_icon, 50, 50, this, Urse_login.urse_login.getData().getRESULT().getSEX());
        data_name.setText(Urse_login.urse_login.getData().getRESULT().getNAME());
        // Only the exact value M shows male (男); any other value shows female (女), and SEX must
        // not be null, since equals is called on it.
        if (Urse_login.urse_login.getData().getRESULT().getSEX().equals("M")) {
            data_sex.setText("男");
        } else {
            data_sex.setText("女");
        }
        data_zhic.setText(Urse_login.urse_login.getData().getRESULT().getEMPLEVEL());
        data_ks.setText(Urse_login.urse_login.getData().getRESULT().getDEPTNAME());
        data_hpname.setText(Urse_login.urse_login.getData().getRESULT().getHOSPNAME());

        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("DR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        HttpUtils.post(stringObjectMap, "APP_DRGOODSICK_GET", new SimpleCallback(Activty_man_data.this, true) {

            @Override
            public void success(JSONObject jsonObject) {
                Log.e("jsoda", "已经保存的" + jsonObject.toString());
                try {
                    // With an empty data array list stays empty and model_man_data keeps its
                    // earlier value, yet the layout is still redrawn with only the add view.
                    if (jsonObject.getJSONArray("data").length() != 0) {
                        model_man_data = GsonUtils.getBean(jsonObject.toString(), Model_man_data.class);
                        list.clear();
                        for (int j = 0; j < model_man_data.getData().size(); j++) {
                            list.add(model_man_data.getData().get(j).getNAME());
                        }
                    }


                    // view1 is whatever add view is current when the response arrives, which may
                    // be a copy re-inflated by a tap.
                    initLayout(list, mTagLayout, view1, true);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail() {

            }
        });

    }

    /**
     * Like initLayout but draws item_data2 rows, tags each row with its index, records it in
     * list_view and routes row clicks to onClick. With isview true the first three rows get no
     * delete icon; from the fourth on, the delete icon removes the tag from list and redraws
     * through initLayout without any server request.
     */
    private void initLayout1(final ArrayList<String> arr, final FlowLayout flowLayout, final View viwes, final Boolean isview) {

        flowLayout.removeAllViewsInLayout();
        list_view.clear();

        final TextView[] textViews = new TextView[arr.size()];
        final TextView[] icons = new TextView[arr.size()];

        for (int i = 0; i < arr.size(); i++) {

            View viewss = LayoutInflater.from(this).inflate(R.layout.item_data2, flowLayout, false);
            final TextView text = (TextView) viewss.findViewById(R.id.text);
            final TextView icon = (TextView) viewss.findViewById(R.id.delete_icon);
            viewss.setTag(i);
            list_view.add(viewss);
            viewss.setOnClickListener(this);
            text.setText(arr.get(i));

            textViews[i] = text;
            icons[i] = icon;
            if (isview) {
                // Example: five names give undeletable rows 0 to 2 and deletable rows 3 and 4.
                if (i < 3) {
                    icon.setVisibility(View.GONE);
                } else {
                    icon.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            for (int j = 0; j < icons.length; j++) {
                                if (icon.equals(icons[j])) {
                                    flowLayout.removeViewAt(j);
                                    list.remove(j);
                                    // The redraw uses initLayout, so rows drawn after a delete are
                                    // initLayout rows, whose delete icons do post to the server.
                                    initLayout(arr, flowLayout, viwes, isview);
                                }
                            }

                        }
                    });
                    text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            text.setActivated(!text.isActivated());
                            if (text.isActivated()) {
                                for (int j = 0; j < textViews.length; j++) {
                                    if (text.equals(textViews[j])) {
                                        icons[j].setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                for (int j = 0; j < textViews.length; j++) {
                                }
                            }
                            for (int j = 0; j < textViews.length; j++) {
                                if (!text.equals(textViews[j])) {
                                    textViews[j].setActivated(false);
                                }
                            }
                        }
                    });
                }
            }
            flowLayout.addView(viewss);

        }
        // Same six-row rule for the add view as in initLayout.
        if (flowLayout.getChildCount() != 6) {
            if (isview) {
                flowLayout.addView(viwes);
            }
        }

    }

    /**
     * Redraws the search results in the popup's add_view_iso panel from model_bill_s, whatever the
     * message, and resets list_tag and list_integer, so each redraw drops earlier picks. Built
     * with the no-argument constructor, it handles messages on the thread that creates the
     * activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            add_view_iso.removeAllViews();
            list_integer.clear();
            list_tag.clear();
            Log.e("wocaoss", model_bill_s.getData().size() + "gege");
            for (int i = 0; i < model_bill_s.getData().size(); i++) {
                final View views = LayoutInflater.from(Activty_man_data.this).inflate(R.layout.irem_data3, null);
                final TextView text = (TextView) views.findViewById(R.id.text);
                final TextView text_cheked = (TextView) views.findViewById(R.id.text_cheked);
                text.setText(model_bill_s.getData().get(i).getNAME());
                text.setBackgroundResource(R.drawable.baibian12);
                // The row tag carries its picked flag and its result index, read back by the row's
                // click listener.
                final Modle_blooeint modle_blooeint = new Modle_blooeint();
                modle_blooeint.setTagboole(false);
                modle_blooeint.setAnInt(i);
                views.setTag(modle_blooeint);
                Log.e("tiaos", list.size() + "人人");
                if (list != null) {
                    if (list.size() != 0) {
                        // Results whose name matches a saved tag are shown checked and disabled,
                        // so they cannot be picked again.
                        for (int j = 0; j < list.size(); j++) {
                            if (model_bill_s.getData().get(i).getNAME().equals(list.get(j))) {
                                text.setBackgroundResource(R.drawable.man_data3);
                                views.setEnabled(false);
                                text_cheked.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                }

                views.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Modle_blooeint modle_blooeint1 = (Modle_blooeint) v.getTag();
                        // Picking appends the index to list_integer and the result to list_tag at
                        // the same position; unpicking finds the index in list_integer and removes
                        // that position from both. Example: picking 2 then 5 gives [2, 5], and
                        // unpicking 2 removes position 0 from both lists.
                        if (modle_blooeint1.getTagboole() == false) {
                            text.setBackgroundResource(R.drawable.man_data2);
                            modle_blooeint1.setTagboole(true);
                            list_integer.add(modle_blooeint1.getAnInt());
                            list_tag.add(model_bill_s.getData().get(modle_blooeint1.getAnInt()));
                        } else {
                            text.setBackgroundResource(R.drawable.baibian12);
                            modle_blooeint1.setTagboole(false);
                            for (int j = 0; j < list_integer.size(); j++) {
                                if (list_integer.get(j) == modle_blooeint1.getAnInt()) {
                                    list_integer.remove(j);
                                    list_tag.remove(j);
                                }
                            }
                        }

                        Log.e("wodehiji", list_tag.size() + "个");
                    }
                });

                // Adds the row only while the panel holds fewer rows than there are results.
                if (model_bill_s.getData().size() > add_view_iso.getChildCount()) {
                    add_view_iso.addView(views);
                }


            }
            super.handleMessage(msg);
        }
    };

    /**
     * Keeps scrollToView above the soft keyboard by re-checking the visible frame on every layout
     * pass of root.
     */
    private void controlKeyboardLayout(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                // Height hidden below the visible frame; example: a root 1920 high with a frame
                // bottom of 1100 hides 820.
                int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                Log.e("tag", "最外层的高度" + root.getRootView().getHeight());
                Log.e("tag", "最外层的高度" + rootInvisibleHeight);
                // 若不可视区域高度大于100，则键盘显示
                if (rootInvisibleHeight > 100) {
                    int[] location = new int[2];
                    // 获取scrollToView在窗体的坐标
                    scrollToView.getLocationInWindow(location);
                    // 计算root滚动高度，使scrollToView在可见区域
                    int srollHeight = (location[1] + scrollToView.getHeight()) - rect.bottom;
                    // Example: with that frame, a view at y 1000 that is 150 high scrolls root by
                    // 1000 + 150 - 1100 = 50.
                    root.scrollTo(0, srollHeight);
                } else {
                    // 键盘隐藏
                    root.scrollTo(0, 0);
                }
            }
        });
    }
}
