/*
 * Shows a vertical RecyclerView of four add_drug_item rows separated by dividers. onCreate binds
 * the list, adds a divider decoration and a LinearLayoutManager, and then sets the Traditoneal
 * adapter. The adapter inflates each row and wraps it in a Traditonal holder, which binds that
 * row's two child views.
 */
package activty;

import adapter.recyclerView.divider.DividerItemDecoration;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Traditional_zhongyi_activty extends ToolBarActivity {
    @Bind(R.id.zhongyao_list)
    RecyclerView zhongyao_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.traditional_zhongyi_activty, false);
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        zhongyao_list.addItemDecoration(dividerItemDecoration);
        // LinearLayoutManager lays out the rows as a single vertical column.
        zhongyao_list.setLayoutManager(linearLayoutManager);
        zhongyao_list.setAdapter(new Traditoneal());
    }

    class Traditoneal extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflating with a null parent means the layout params of the row's root in the XML
            // are not applied.
            View inflate = LayoutInflater.from(Traditional_zhongyi_activty.this).inflate(R.layout.add_drug_item, null);
            Traditonal traditonal = new Traditonal(inflate);
            return traditonal;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        }

        @Override
        public int getItemCount() {
            // The list always has exactly four rows.
            return 4;
        }
    }

    class Traditonal extends RecyclerView.ViewHolder {
        @Bind(R.id.chang_er_view)
        View chang_er_view;
        @Bind(R.id.name_yao)
        View name_yao;
        public Traditonal(View itemView) {
            super(itemView);
            // Binding against itemView looks up ids only inside this row, so each holder gets its
            // own views.
            ButterKnife.bind(this, itemView);
        }
    }
}
