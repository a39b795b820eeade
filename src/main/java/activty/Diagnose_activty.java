/*
 * onCreate binds the views and makes both icons clickable through onClick. Tapping an icon sets
 * TAG_LEAN, shows or hides the zhongyi_zhenhou section and swaps the two icon images. Every
 * onResume posts an APP_GET_SYS_ICD request through HttpUtils with empty filter values. On
 * success, the response is split into list_xi, for items whose ICDTYPE is "1", and list_china, for
 * all others. list_xi then supplies the suggestions for the text_judge autocomplete field.
 */
package activty;

import adapter.Adapter_diagnoes;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import http.HttpUtils;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Model_diagn;

import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

/**
 * 诊断的中西医选择
 */
public class Diagnose_activty extends ToolBarActivity implements View.OnClickListener {
    @Bind(R.id.zhongyi_zhenhou)
    View zhongyi_zhenhou;
    @Bind(R.id.icon_xiyi)
    ImageView icon_xiyi;
    @Bind(R.id.icon_zhongyi)
    ImageView icon_zhongyi;
    Model_diagn model_diagn;
    Model_diagn.DataBean dataBean;
    List<Model_diagn.DataBean> list_china = new ArrayList<>();
    List<Model_diagn.DataBean> list_xi = new ArrayList<>();
    /**
     * True while the Chinese option is selected, which is the starting state; set to false when
     * the Western icon is tapped.
     */
    Boolean TAG_LEAN = true;

    @Bind(R.id.text_judge)
    AutoCompleteTextView text_judge;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diagnose_activty, false);
        ButterKnife.bind(this);
        icon_xiyi.setOnClickListener(this);
        icon_zhongyi.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_xiyi:

                TAG_LEAN=false;
                   // Choosing Western hides the section with GONE, so it takes no space in the
                   // layout.
                   zhongyi_zhenhou.setVisibility(View.GONE);
                   // The tapped icon gets btv_dianz and the other icon gets nuclise, so the two
                   // images trade places on each switch.
                   icon_xiyi.setImageResource(R.mipmap.btv_dianz);
                   icon_zhongyi.setImageResource(R.mipmap.nuclise);
                break;
            case R.id.icon_zhongyi:
                TAG_LEAN=true;
                   zhongyi_zhenhou.setVisibility(View.VISIBLE);
                // Slides the section from one of its own heights above its place down into
                // position, because fromY is -1 relative to itself and toY is 0, over 500 ms.
                TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
                anim.setDuration(500);
                zhongyi_zhenhou.setAnimation(anim);
                icon_zhongyi.setImageResource(R.mipmap.btv_dianz);
                icon_xiyi.setImageResource(R.mipmap.nuclise);
                break;
        }
    }

@Override
protected void onResume() {
    super.onResume();
        // Runs on every resume, so returning to the screen fetches the list again.
        Map<String,Object> params=new HashMap<>();
        params.put("ICDCODE","");
        params.put("REMARK","");
        params.put("SPELL_CDE","");
        params.put("FV_CDE","");
        params.put("ICDTYPE","");
        params.put("ICDSEX ","");
    HttpUtils.post(params, "APP_GET_SYS_ICD", new SimpleCallback(this) {

        @Override
        public void success(JSONObject object) {
            model_diagn= GsonUtils.getBean(object.toString(),Model_diagn.class);
            // Both lists are emptied before refilling, so repeated resumes do not duplicate
            // entries.
            list_xi.clear();
            list_china.clear();

            for (Model_diagn.DataBean bean:model_diagn.getData()) {
                // Only the exact string "1" counts as Western; any other ICDTYPE value goes to
                // list_china, and a null value would throw.
                if(bean.getICDTYPE().equals("1")){
                    list_xi.add(bean);
                }else {
                    list_china.add(bean);
                }

            }

           // A new adapter is built over list_xi after each successful load, replacing the
           // previous suggestions.
           text_judge.setAdapter(new Adapter_diagnoes(Diagnose_activty.this,list_xi));

        }

        @Override
        public void fail() {

        }
    });
}

}
