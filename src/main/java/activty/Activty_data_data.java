/*
 * Shows a menu of nine identical rows plus an icon and sends each tap to another screen. The
 * adapter inflates the same row layout for every position, and the item click handler chooses the
 * target screen from the tapped position alone.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.MyListView;

import http.Http_wis;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_data_data extends ToolBarActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.list_personal)
    MyListView list_personal;

    @Bind(R.id.data_icon)
    ImageView data_icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_data_data, false);
        ButterKnife.bind(this);
        setTitle("我的sdas");
        list_personal.setAdapter(new Personalapater());
        list_personal.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 opens Activty_bing, 1 opens Activty_data_datas, and every other position, 2
        // to 8, opens Activty_suif_details.
        if (position == 0) {
            startActivity(new Intent(Activty_data_data.this, Activty_bing.class));
        } else if (position == 1) {
            startActivity(new Intent(Activty_data_data.this, Activty_data_datas.class));
        } else {
            startActivity(new Intent(Activty_data_data.this, Activty_suif_details.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Http_wis.getImge("as", data_icon, 40, 40, Activty_data_data.this, "M");
    }

    class Personalapater extends BaseAdapter {

        @Override
        public int getCount() {
            // Fixed row count; the click mapping in onItemClick and the divider check in getView
            // both assume positions 0 to 8.
            return 9;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            View inflate = LayoutInflater.from(Activty_data_data.this).inflate(R.layout.prescile_list_item, null);
            View view = inflate.findViewById(R.id.text_lien);
            // Hides the divider under the last of the nine rows; if getCount changes, this index
            // must follow it.
            if (position == 8) {
                view.setVisibility(View.GONE);
            }
            return inflate;
        }
    }
}
