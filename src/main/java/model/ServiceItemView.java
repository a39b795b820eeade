/*
 * Builds one card for a service package. The constructors inflate a fixed layout into the frame
 * and keep its child views in fields. getData stores a package and, when it is not null, setData
 * copies its name, type and price into the text views and adds one numbered row per service entry.
 * setData creates those rows with the context saved by the constructors.
 */
package model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import custom.SelectserviceLL;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class ServiceItemView extends FrameLayout {

    private Context context;
    TextView meal_tao;
    TextView tpey_tao;
    TextView vmoeny_mun;
    ImageView imageView;
    LinearLayout sericver_item_view;
    /**
     * Read only by setData; each getData call replaces it, even with null.
     */
    private 签约患者bean.DataBean.PACKBean packlist;

    public ServiceItemView(@NonNull Context context) {
        super(context);
        initView(context,null);
        this.context = context;
    }

    private void initView(Context context, AttributeSet attrs) {
        // With this as root and true, the layout is attached to the frame, and the returned view
        // is the frame, so the lookups below find the inflated children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.service_item, this, true);
        imageView = inflate.findViewById(R.id.icon_service);
        meal_tao = inflate.findViewById(R.id.meal_tao);
        tpey_tao = inflate.findViewById(R.id.tpey_tao);
        vmoeny_mun = inflate.findViewById(R.id.moeny_mun);
        sericver_item_view = inflate.findViewById(R.id.sericver_item_view);

    }

    public ServiceItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
        this.context = context;
    }

    public ServiceItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
        this.context = context;
    }

    /**
     * A null package is stored, but no view changes, so the card keeps what it showed before.
     */
    public void getData (签约患者bean.DataBean.PACKBean packlist){

        this.packlist = packlist;
        if(packlist != null){
            setData();
        }
    }

    private void setData() {

        imageView.setVisibility(GONE);

        // Each text is set only when its value is non-null; a null leaves the earlier text in
        // place.
        if(packlist.getPACKNAME() != null){
            meal_tao.setText(packlist.getPACKNAME());
        }
        if(packlist.getPACKTYPE() != null){

            tpey_tao.setText(packlist.getPACKTYPE());
        }

        if(packlist.getPACKPRICE() != null){

            // A price of "120" is shown as "¥ 120".
            vmoeny_mun.setText("¥ " + packlist.getPACKPRICE());
        }


    // Rows are cleared and rebuilt only when the list has entries; an empty list leaves the old
    // rows. Numbering starts at 1, so entries A and B show as "1.A" and "2.B".
    if(packlist.getPACKINFO().size() > 0){
        sericver_item_view.removeAllViews();
        for(int i = 0; i < packlist.getPACKINFO().size(); i++){

            SelectserviceLL selectserviceLL = new SelectserviceLL(context);
            TextView textView = selectserviceLL.findViewById(R.id.text_service_item);
            textView.setText((i+1) +"."+ packlist.getPACKINFO().get(i).getSERVICENAME());
            sericver_item_view.addView(selectserviceLL);
        }

    }

    }

}
