/*
 * Shows the details of one self-test record and lets the doctor submit an assessment of it.
 * onCreate binds the views, reads the patient object from the "databen" extra and wires the bottom
 * button. onResume sets the time label and loads the record by its ITEMID extra, writing one
 * "name: value unit" line per result into eight TextViews. The button opens a popup (init) with
 * four text fields. Its submit button comes back through onClick, which checks the fields, posts
 * them with the doctor, record and patient ids, and on success posts sticky events and opens
 * Activty_bing. The popup fields exist only after init has run, and model_details exists only
 * after a detail request has returned data.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import http.HttpUtils;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Model_details;
import model.Model_sianpat;
import model.Urse_login;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;
import utils.ToastUtils;

public class Activty_testing_details extends ToolBarActivity implements View.OnClickListener {

    @Bind(R.id.text_sg)
    TextView text_sg;
    @Bind(R.id.text_yw)
    TextView text_yw;
    @Bind(R.id.text_tw)
    TextView text_tw;
    @Bind(R.id.text_hxpl)
    TextView text_hxpl;
    @Bind(R.id.text_tz)
    TextView text_tz;
    @Bind(R.id.text_tzzs)
    TextView text_tzzs;
    @Bind(R.id.text_mb)
    TextView text_mb;
    @Bind(R.id.text_xy)
    TextView text_xy;
    @Bind(R.id.popudwindow_view)
    Button popudwindow_view;
    /**
     * A new popup is built on every init call; onClick dismisses whichever one was built last.
     */
    PopupWindow popupWindow;
    ImageView imageView_off;
    Button popudwindow_view1;
    @Bind(R.id.testing_time)
    TextView testing_time;
    /**
     * These fields are assigned only in init, so they are null until the popup has been opened
     * once.
     */
    EditText health_condition, health_caer, health_judge, health_intervene;
    /**
     * The order of adds in onResume decides which result goes to which TextView: item 0 goes to
     * text_sg, 1 to text_tz, 2 to text_yw and so on.
     */
    List<TextView> list_view = new ArrayList<>();
    /**
     * Set only when the detail request returns a non-empty data array; while it is null, a
     * successful save skips the sticky posts.
     */
    Model_details model_details;
    /**
     * Read from the "databen" extra; its USERID is sent with the save request.
     */
    Model_sianpat model_sianpat;

    @Override
    protected void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_testing_details, false);
        ButterKnife.bind(this);
        setTitle("自测详情");
        popudwindow_view.setOnClickListener(this);
        model_sianpat = (Model_sianpat) getIntent().getSerializableExtra("databen");

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popudwindow_view:
                // Passes the pressed button as the popup's anchor.
                init(v);
                break;
            case R.id.off_img:
                popupWindow.dismiss();
                break;
            case R.id.popudwindow_view1:
                // The four checks run in order and stop at the first empty field. A toast names
                // that field and the popup stays open.
                if (health_condition.getText().length() == 0) {
                    ToastUtils.showShortToast("健康状态", this);
                    return;
                }
                if (health_caer.getText().length() == 0) {
                    ToastUtils.showShortToast("健康因素", this);
                    return;
                }
                if (health_judge.getText().length() == 0) {
                    ToastUtils.showShortToast("健康判断", this);
                    return;
                }
                if (health_intervene.getText().length() == 0) {
                    ToastUtils.showShortToast("健康预警", this);
                    return;
                }
                // Dismissed before the request is sent; the dismiss listener set in init restores
                // the window's full brightness.
                popupWindow.dismiss();
                Map<String, Object> maps = new HashMap<>();
                // The doctor id comes from the static login result, so a user must have logged in
                // before this screen is used.
                maps.put("DR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
                maps.put("HEALTHELE", health_caer.getText().toString());
                maps.put("HEALTHSTATE", health_condition.getText().toString());
                maps.put("SICKRECOMAND", health_judge.getText().toString());
                maps.put("WARNING", health_intervene.getText().toString());
                // RELAID is the same ITEMID extra that onResume used to load the record.
                maps.put("RELAID", getIntent().getStringExtra("ITEMID"));
                maps.put("USERID", model_sianpat.getUSERID());
                HttpUtils.post(maps, "APP_HEALTH_INTERVENE_SAVE", new SimpleCallback(this) {
                    @Override
                    public void success(JSONObject basebean) {
                        try {
                            // Only bizcode 6100 counts as success; any other code shows a toast. A
                            // reply without bizcode throws a JSONException, which is caught and
                            // printed.
                            if (basebean.getInt("bizcode") == 6100) {
                                if (model_details != null) {
                                    // Sticky posts stay with EventBus, so a subscriber that
                                    // registers later, such as the next screen, still receives the
                                    // details and the time label text with its prefix.
                                    EventBus.getDefault().postSticky(model_details);
                                    EventBus.getDefault().postSticky(testing_time.getText().toString());
                                }

                                Intent intent = new Intent(Activty_testing_details.this, Activty_bing.class);
                                // The "testing_time" extra carries the ITEMID value, not the
                                // displayed time.
                                intent.putExtra("testing_time",getIntent().getStringExtra("ITEMID"));

                                startActivity(intent);

                            } else {
                                ToastUtils.showShortToast("提交失败", Activty_testing_details.this);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void fail() {

                    }
                });

                break;


        }

    }

    /**
     * Dims the activity window to half opacity and inflates the input popup. It looks up the close
     * image, the submit button and the four text fields, and routes both clicks back into onClick.
     * It shows the popup at the bottom of the anchor's window and restores opacity when the popup
     * is dismissed. Each call makes new text fields, so earlier input is not kept.
     */
    public void init(View view) {
        // lp is final so the dismiss listener can change the same attributes object back to alpha
        // 1.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = (float) 0.5; //0.0-1.0
        getWindow().setAttributes(lp);
        View contentView = getLayoutInflater().inflate(R.layout.popuwindow_view, null, false);
        // The last argument makes the popup focusable, which lets its text fields take keyboard
        // input; it spans the full width and wraps its content in height.
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        imageView_off = (ImageView) contentView.findViewById(R.id.off_img);
        popudwindow_view1 = (Button) contentView.findViewById(R.id.popudwindow_view1);
        health_condition = (EditText) contentView.findViewById(R.id.health_condition);
        health_caer = (EditText) contentView.findViewById(R.id.health_caer);
        health_judge = (EditText) contentView.findViewById(R.id.health_judge);
        health_intervene = (EditText) contentView.findViewById(R.id.health_intervene);
        imageView_off.setOnClickListener(this);
        popudwindow_view1.setOnClickListener(this);
        popupWindow.setAnimationStyle(R.style.Animation_AppCompat_DropDownUp);

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                lp.alpha = 1f;
                getWindow().setAttributes(lp);

            }
        });
    }

    /**
     * Runs on every return to the screen, so the record is loaded again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        list_view.add(text_sg);
        list_view.add(text_tz);
        list_view.add(text_yw);
        list_view.add(text_tzzs);
        list_view.add(text_tw);
        list_view.add(text_mb);
        list_view.add(text_hxpl);
        list_view.add(text_xy);
        Map<String, Object> maps = new HashMap<>();
        maps.put("ITEMID", getIntent().getStringExtra("ITEMID"));
        // Shows only the first ten characters of the TIME extra. A missing or shorter value throws
        // here, before the request is sent.
        testing_time.setText("时间：" + getIntent().getStringExtra("TIME").substring(0, 10));
        HttpUtils.post(maps, "APP_SELFTEST_DEL_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject basebean) {
                try {
                    // An empty data array leaves the TextViews as they are; a reply without data
                    // throws a JSONException, which is caught and printed.
                    if (basebean.getJSONArray("data").length() != 0) {
                        model_details = GsonUtils.getBean(basebean.toString(), Model_details.class);
                        for (int i = 0; i < model_details.getData().size(); i++) {
                            // Each result row makes its TextView visible, so TextViews with no
                            // matching row keep their layout visibility.
                            list_view.get(i).setVisibility(View.VISIBLE);
                            list_view.get(i).setText(model_details.getData().get(i).getPHNAME() + ": " +
                                    model_details.getData().get(i).getPHVALUE() + model_details.getData().get(i).getPHUNIT());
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
}
