/*
 * Shows a result screen after a doctor's action, with the int extra "class_ss" choosing which
 * title, icon and texts fill the bound views. The left toolbar button, the logins_view button and
 * the back key all start MainActivity. In every case the screen opens MainActivity rather than
 * returning to the screen that started it. The activity registers itself with TotalActivity in
 * onCreate and removes itself in onDestroy.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import besa.ToolBarActivity;
import besa.TotalActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity;

public class Activty_fin extends ToolBarActivity {
    @Bind(R.id.logins_view)
    Button logins_view;
    @Bind(R.id.fin_icon)
    ImageView fin_icon;
    @Bind(R.id.text_one)
    TextView text_one;
    @Bind(R.id.text_two)
    TextView text_two;
    @Bind(R.id.text_stree)
    TextView text_stree;
    @Bind(R.id.text_zero)
    TextView text_zero;
    /**
     * Defaults to 0 when the extra is absent, and any value outside 1 to 6 leaves all texts,
     * visibility and the icon as the layout defines them.
     */
    int actionType=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_fin, false);
        // Must run after setContentView, because the views are looked up in the content just set.
        ButterKnife.bind(this);
        actionType=getIntent().getIntExtra("class_ss",0);
        // Paired with deleteActivity in onDestroy, so the registry holds this instance only while
        // it is alive.
        TotalActivity.Instance().getActivity(this);
        getLeftBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(Activty_fin.this, MainActivity.class);
                startActivity(intent);
            }
        });
        // Cases 1, 2 and 4 set the gu_chengg icon, while cases 3, 5 and 6 keep whatever icon the
        // layout gives.
        if (actionType==1){//签约成功
            setTitle("签约成功");
            fin_icon.setBackgroundResource(R.mipmap.gu_chengg);
            text_zero.setText("签约成功");
            text_one.setText("您已成功签约患者！");
            text_two.setText("可在签约患者列表中查看患者详情");
            text_stree.setVisibility(View.INVISIBLE);

        }else if (actionType==2){//委托成功
            setTitle("委托成功");
            fin_icon.setBackgroundResource(R.mipmap.gu_chengg);
            text_zero.setText("委托成功");
            text_one.setText("您已成功委托该患者！");
            text_two.setText("该患者由委托方继续家庭医生签约服务");
            text_stree.setVisibility(View.INVISIBLE);

        }else if (actionType==3){//转介成功
            // Only the title and the first line change here, so text_zero keeps its layout text.
            setTitle("转介成功");
            text_one.setText("您的转介申请提交成功！等待审核");
            text_two.setVisibility(View.INVISIBLE);
            text_stree.setVisibility(View.INVISIBLE);

        }else if (actionType==4){//预约挂号成功
            setTitle("预约成功");
            text_zero.setText("预约成功");
            text_one.setText("您已成功为该患者预约");
            // Html.fromHtml renders the middle phrase in the given blue while the surrounding
            // words keep the normal text colour.
            text_two.setText(Html.fromHtml("可在"+"<font color='#2b7cb2'>"+"待预约挂号"+"</font>"+"里查看挂号详细信息"));
            text_stree.setText("我的>待预约挂号");
            fin_icon.setBackgroundResource(R.mipmap.gu_chengg);
        }else if (actionType==5){//解约成功
            setTitle("解约成功");
            text_zero.setText("解约成功");
            text_one.setText("您已成功解约该患者");
            text_two.setVisibility(View.INVISIBLE);
            text_stree.setVisibility(View.INVISIBLE);
        }else if (actionType==6){//续签成功
            setTitle("续签成功");
            text_zero.setText("续签成功");
            text_one.setText("您已成功续签该患者");
            text_two.setText("将继续为其签约服务");
            // Visibility is set explicitly here, whereas cases 3 and 5 hide this line.
            text_two.setVisibility(View.VISIBLE);
            text_stree.setVisibility(View.INVISIBLE);
        }
        logins_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(Activty_fin.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // For the back key, MainActivity is started and false is returned without calling
        // super.onKeyDown, so the default back handling that super would begin is not started
        // here. All other keys go to super.
        if (keyCode ==KeyEvent.KEYCODE_BACK){
            Intent intent=new Intent(Activty_fin.this, MainActivity.class);
            startActivity(intent);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this instance from the TotalActivity registry it joined in onCreate.
        TotalActivity.Instance().deleteActivity(this);
    }
}
