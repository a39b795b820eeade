/*
 * Loads and shows the details of one appointment. Each onResume posts the "id" and "ORDERTYPE"
 * extras to "APP_Y_APPOINTMENT_DETAIL_GET" and parses the reply into model_gh_data. It turns the
 * first record's comma-separated REMARK into tags inside flowLayout through initLayout, then
 * messages the handler. The handler copies that first record's fields into the bound views.
 * model_gh_data is the state shared by the callback and the handler, so the message is sent only
 * after it has been assigned and found non-empty.
 */
package activty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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

import model.Model_gh_data;

import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

public class Activty_gh_data extends ToolBarActivity {
    @Bind(R.id.age_isc)
    TextView age_isc;
    @Bind(R.id.gh_data_icon)
    ImageView gh_data_icon;
    @Bind(R.id.gh_data_name)
    TextView gh_data_name;
    @Bind(R.id.gh_data_sex)
    ImageView gh_data_sex;
    @Bind(R.id.gh_data_phone)
    TextView gh_data_phone;
    @Bind(R.id.gh_data_path)
    TextView gh_data_path;
    @Bind(R.id.gh_data_hname)
    TextView gh_data_hname;
    @Bind(R.id.gh_data_ks)
    TextView gh_data_ks;
    @Bind(R.id.gh_data_dname)
    TextView gh_data_dname;
    @Bind(R.id.gh_data_time)
    TextView gh_data_time;
    @Bind(R.id.gh_data_lei)
    TextView gh_data_lei;
    @Bind(R.id.gh_data_moneny)
    TextView gh_data_moneny;
    @Bind(R.id.gh_data_tiame)
    TextView gh_data_tiame;
    @Bind(R.id.USEFLAG_icon)
    ImageView USEFLAG_icon;
    @Bind(R.id.text_sview)
    FlowLayout flowLayout;

     /**
      * Written by the success callback and read by the handler, always through element 0 of
      * getData().
      */
     Model_gh_data model_gh_data;

    /**
     * Inflated once in onCreate and passed to initLayout as the extra trailing view, which is
     * added only when initLayout is called with type true.
     */
    View view1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_gh_data, false);
        ButterKnife.bind(this);
        setTitle("预约详情");
        // Inflated with a null parent, so no parent layout parameters are applied to it.
        view1 = LayoutInflater.from(this).inflate(R.layout.itme_nihao, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is rebuilt on every onResume, so coming back to this screen reloads the
        // appointment.
        Map<String,Object> map =new HashMap<>();
        // A missing "id" or "ORDERTYPE" extra is put into the map as a null value.
        map.put("ID",getIntent().getStringExtra("id"));
        map.put("ORDERTYPE",getIntent().getStringExtra("ORDERTYPE"));
        HttpUtils.post(map, "APP_Y_APPOINTMENT_DETAIL_GET", new SimpleCallback(this) {
            @Override
            public void success(JSONObject data) {
                // Only the first element of getData() is read, here and in the handler. An empty
                // or missing list returns without filling the screen.
                model_gh_data= GsonUtils.getBean(data.toString(),Model_gh_data.class);
                if (model_gh_data.getData()==null||model_gh_data.getData().isEmpty()){
                    return;
                }
                List<String> list=new ArrayList<String>();
                if (model_gh_data.getData().get(0).getREMARK()!=null){

                    // Splitting "a,b,c" gives three tags; String.split drops trailing empty parts,
                    // so "a,b," gives two tags and ",," gives none.
                    String[] str=model_gh_data.getData().get(0).getREMARK().split(",");
                    for (int i=0;i<str.length;i++){
                        list.add(str[i]);
                    }
                    // The list can be empty, for example when REMARK is only commas, and then
                    // initLayout is skipped.
                    if (list.size()!=0){
                        initLayout((ArrayList<String>)list, flowLayout, view1, false);
                    }
                }
                // The what value 1 is not checked by the handler, which treats any message as
                // "fill the screen".
                handler.sendEmptyMessage(1);
            }

            @Override
            public void fail() {

            }
        });

    }
    /**
     * Created with no Looper argument, so it is bound to the thread that constructs the activity
     * and runs handleMessage there.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            gh_data_name.setText(model_gh_data.getData().get(0).getYNAME());
            gh_data_phone.setText(model_gh_data.getData().get(0).getPHONE());
            gh_data_ks.setText(model_gh_data.getData().get(0).getDEPTNM());
            gh_data_dname.setText(model_gh_data.getData().get(0).getEMPNM());
            // Only the exact string "PM" gives 下午; every other AMPM value is shown as 上午.
            if (model_gh_data.getData().get(0).getAMPM().equals("PM")){
            // Builds the line from the first ten characters of AMDT, then SCHEL_DT, the half-day
            // word, and REGNO followed by 号, all separated by spaces. AMDT therefore needs at
            // least ten characters.
            gh_data_time.setText(model_gh_data.getData().get(0).getAMDT().substring(0,10)+" "+model_gh_data.getData().get(0).getSCHEL_DT()+" "+"下午"+" "+model_gh_data.getData().get(0).getREGNO()+"号");
        }else{
                gh_data_time.setText(model_gh_data.getData().get(0).getAMDT().substring(0,10)+" "+model_gh_data.getData().get(0).getSCHEL_DT()+" "+"上午"+" "+model_gh_data.getData().get(0).getREGNO()+"号");
            }

            // The appointment type comes from the "ORDERTYPE1" intent extra, not from the server
            // reply.
            gh_data_lei.setText(getIntent().getStringExtra("ORDERTYPE1"));
            gh_data_moneny.setText("¥"+model_gh_data.getData().get(0).getFEE());
            age_isc.setText(model_gh_data.getData().get(0).getPAGE()+"岁");
            gh_data_hname.setText(model_gh_data.getData().get(0).getHOSPNM());
            // A missing SEX is written back into the model as "M", so both the sex icon and the
            // photo loader below see "M".
            if (model_gh_data.getData().get(0).getSEX()==null){
                model_gh_data.getData().get(0).setSEX("M");
            }
            // Only "M" changes the sex image; any other value keeps the image set in the layout.
            if (model_gh_data.getData().get(0).getSEX().equals("M")){
                gh_data_sex.setImageResource(R.mipmap.man_icon);
            }
            gh_data_path.setText(model_gh_data.getData().get(0).getPADDRESS());
            Http_wis.getImge(model_gh_data.getData().get(0).getPHOTO(),gh_data_icon,50,50,Activty_gh_data.this,model_gh_data.getData().get(0).getSEX());
            // Replacing "T" with a space turns a value such as "xxxxT10:30:00" into "xxxx
            // 10:30:00".
            gh_data_tiame.setText(model_gh_data.getData().get(0).getINDATE().replace("T"," "));

            // USEFLAG "0" and "2" each pick an image; any other value keeps the layout's image.
            if (model_gh_data.getData().get(0).getUSEFLAG().equals("0")){
                USEFLAG_icon.setImageResource(R.mipmap.yiquxiaode);
            }else if (model_gh_data.getData().get(0).getUSEFLAG().equals("2")){
                USEFLAG_icon.setImageResource(R.mipmap.yijiuzhen_icon);
            }
            // initLayout ran in the callback before the message was sent, so the child count here
            // reflects the tags added for this reply.
            flowLayout.setVisibility(flowLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            Http_wis.getImge(model_gh_data.getData().get(0).getPHOTO(),gh_data_icon,50,50,Activty_gh_data.this,model_gh_data.getData().get(0).getSEX());

        }
    };

    /**
     * Fills the layout with one item_data tag per string, each coloured with color_lan. With type
     * false, every delete icon is hidden, no listeners are set and add_view is not appended, which
     * is how this activity calls it. With type true, the first three tags keep their icons hidden,
     * and later tags become selectable.
     */
    private void initLayout(final ArrayList<String> list, final FlowLayout layout, final View add_view, Boolean type) {
        // Clears the previous tags first, so reloading on each onResume does not duplicate them.
        layout.removeAllViewsInLayout();
        final TextView[] textViews = new TextView[list.size()];
        final TextView[] icons = new TextView[list.size()];

        int size = list.size();
        for (int i = 0; i < size; i++) {
            // The listeners scan these shared arrays to find the index of the tag that was
            // clicked.
            final TextView[] finalTextViews = textViews;
            final TextView[] finalIcons = icons;
            View view = LayoutInflater.from(this).inflate(R.layout.item_data, layout, false);
            final TextView text = ((TextView) view.findViewById(R.id.text));
            final TextView icon = ((TextView) view.findViewById(R.id.delete_icon));
            text.setTextColor(getResources().getColor(R.color.color_lan));
            text.setText(list.get(i));
            textViews[i] = text;
            icons[i] = icon;
            if (type) {
                // With type true, tags at index 0, 1 and 2 get no listeners and no delete icon.
                if (i < 3) {
                    icon.setVisibility(View.GONE);

                }else {
                    icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (int i = 0; i < finalIcons.length; i++) {
                                if (icon.equals(finalIcons[i])) {

                                }
                            }

                        }
                    });
                    text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A click flips the tag's activated state, and activating it shows the
                            // delete icon at the same index.
                            text.setActivated(!text.isActivated());
                            if (text.isActivated()) {
                                for (int i = 0; i < finalTextViews.length; i++) {
                                    if (text.equals(finalTextViews[i])) {
                                        finalIcons[i].setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                for (int i = 0; i < finalTextViews.length; i++) {

                                }
                            }
                            // Every other tag is deactivated, so at most one tag is active at a
                            // time.
                            for (int i = 0; i < finalTextViews.length; i++) {
                                if (!text.equals(finalTextViews[i])) {
                                    finalTextViews[i].setActivated(false);
                                }
                            }
                        }
                    });
                }
            } else {
                icon.setVisibility(View.GONE);
            }
            layout.addView(view);
        }
        // add_view is appended after the tags unless there are exactly six children. For example,
        // four tags make four children, so add_view becomes the fifth.
        if (layout.getChildCount() != 6 && type) {
            layout.addView(add_view);
        }
    }
}
