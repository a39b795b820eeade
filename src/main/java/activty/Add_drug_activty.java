/*
 * Shows the screen for adding Western medicine. onCreate inflates the layout, binds the views
 * through ButterKnife, sets the title and attaches an adapter that always reports six rows, each
 * inflated from add_drug_item. setListViewHeightBasedOnChildren then measures every row and fixes
 * the list's height to fit all of them, so the list shows every row at full height instead of a
 * clipped portion.
 */
package activty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.MyListView;
import custom.ObservableScrollView;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Add_drug_activty extends ToolBarActivity {
    @Bind(R.id.observableScrollView_add)
    ObservableScrollView observableScrollView_add;
    @Bind(R.id.frameLayout_view)
    FrameLayout frameLayout_view;
    @Bind(R.id.arug_name)
    EditText arug_name;
    @Bind(R.id.drug_calculate)
    EditText drug_calculate;
    @Bind(R.id.add_drug_list)
    MyListView add_drug_list;
    @Bind(R.id.bad_fangy)
    EditText bad_fangy;
    Add_drug_adapter add_drug_adapter;
    float yarm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_drug_activty, false);
        // Binding must come after setContentView, because the views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);
        setTitle("添加西药");
        add_drug_adapter = new Add_drug_adapter();
        add_drug_list.setAdapter(add_drug_adapter);
        // Must run after setAdapter, since the sizing reads rows from the list's adapter.
        setListViewHeightBasedOnChildren(add_drug_list);
    }
    /**
     * Fixed-size placeholder adapter: six rows, getItem returns null and every id is 0. getView
     * ignores convertView and inflates a fresh row on each call.
     */
    class Add_drug_adapter extends BaseAdapter {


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
            View view= LayoutInflater.from(Add_drug_activty.this).inflate(R.layout.add_drug_item,null);
            return view;
        }
    }
    /**
     * Casts the adapter to Add_drug_adapter, so it only works for lists backed by that adapter; a
     * list with no adapter is left untouched.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        Add_drug_adapter listAdapter = (Add_drug_adapter) listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes an UNSPECIFIED spec in both directions, so each row reports its
            // natural height rather than one constrained by the list.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows. For example, six rows of 100 px with 2 px
        // dividers give 600 + 2 × 5 = 610 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
}
