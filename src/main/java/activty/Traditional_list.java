/*
 * Shows a titled list of ten rows. Tapping a row marks it as selected and adds an extra
 * add_drug_item view inside that row only. The item click listener stores the tapped position in
 * selectedPosition and asks the adapter to redraw; getView then compares each row's position with
 * it. The toolbar's right button opens Traditional_zhongyi_activty.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Traditional_list extends ToolBarActivity {
    @Bind(R.id.presrilbe_list_s)
    ListView presrilbe_list_s;
    /**
     * Holds the position of the tapped row. It starts at -1 so that no row matches before the
     * first tap.
     */
    int selectedPosition = -1;
    Traditional_adaptere traditional_adaptere;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.traditional_list, false);
        ButterKnife.bind(this);
        setTitle("新增中药");
        getRightBtn().setImageResource(R.mipmap.yao_adds);
        traditional_adaptere = new Traditional_adaptere();
        getRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Traditional_list.this, Traditional_zhongyi_activty.class);
                startActivity(intent);
            }
        });
        presrilbe_list_s.setAdapter(traditional_adaptere);
        presrilbe_list_s.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedPosition = i;
                // notifyDataSetChanged makes the list call getView again for the visible rows, so
                // the selection change shows up right away.
                traditional_adaptere.notifyDataSetChanged();
            }
        });

    }

    class Traditional_adaptere extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count is fixed at 10 and is not taken from any data.
            return 10;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Each call inflates a fresh row and ignores the passed view, so every redraw starts
            // from a plain row. That is why a row that loses the selection no longer shows the
            // extra view.
            View view1 = View.inflate(Traditional_list.this, R.layout.traditional_item, null);
            LinearLayout view_add = (LinearLayout) view1.findViewById(R.id.view_add1);
            // For example, after a tap on the third row selectedPosition is 2, so only the call
            // with i == 2 adds the extra view.
            if (selectedPosition == i) {
                View inflate = LayoutInflater.from(Traditional_list.this).inflate(R.layout.add_drug_item, null);
                view_add.addView(inflate);
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
            return view1;
        }
    }
}
