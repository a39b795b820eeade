/*
 * Shows a medical-case list of six identical placeholder rows from a fixed-count adapter.
 */
package activty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

// 病案
public class Medical_list_activty extends ToolBarActivity {
    @Bind(R.id.media_actions_list)
    ListView media_actions_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medical_list_activty, false);
        ButterKnife.bind(this);

        media_actions_list.setAdapter(new Medical());
    }

    /**
     * getItem returns null and getItemId returns 0 for every position, so the rows carry no data.
     */
    class Medical extends BaseAdapter {
        @Override
        public int getCount() {
            return 6;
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
            // Inflates a new medical_item row on each call without reusing convertView. The parent
            // is null, so the row's root layout parameters from the XML are not applied.
            View view = LayoutInflater.from(Medical_list_activty.this).inflate(R.layout.medical_item, null);
            return view;
        }
    }
}
