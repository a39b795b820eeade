package activty;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import model.Model_service_list;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * 选择服务包. The package picker is serviceActivity (layout activty_service_list, the choice posted
 * sticky on leaving, for the renewal callers). For the first signing (TAG_MUN 1) the chosen
 * packages lead on to Activty_sign_photo in extra "listobj", as Activty_service_list_kaihua does
 * for its photo screen.
 */
public class Activty_service_list extends serviceActivity {

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.seviece_list_btv && getIntent().getIntExtra("TAG_MUN", 0) == 1) {
            ArrayList<Model_service_list.DataBean> listobj = new ArrayList<>();
            if (model_service_list != null) {
                for (int i = 0; i < model_service_list.getData().size(); i++) {
                    if (model_service_list.getData().get(i).getMboolean()) {
                        listobj.add(model_service_list.getData().get(i));
                    }
                }
            }
            Intent intent = new Intent(this, Activty_sign_photo.class);
            intent.putExtra("listobj", listobj);
            startActivity(intent);
        } else {
            super.onClick(view);
        }
    }
}
