/*
 * Shows a fixed list of ten rows in a RecyclerView, each inflated from preserilbe_item with two
 * child views added into its LinearLayout. onCreateView inflates the layout and binds fields
 * through ButterKnife, then attaches a divider, a linear layout manager and the inner adapter. The
 * adapter holds no data: each row is built only from its position. The position decides whether
 * btv_way is visible and which activity the sod text opens. lazyLoad does nothing.
 */
package fragment;

import activty.Prescile_list_activty;
import activty.Traditional_list;

import adapter.recyclerView.divider.DividerItemDecoration;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Prescribe_chufangFragment extends BaseFragment {
    @Bind(R.id.presilbe_recy)
    RecyclerView presilbe_recy;

    @Override
    protected void lazyLoad() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout_* attributes on the layout's root are not applied.
        View view = inflater.inflate(R.layout.prescribe_chufangfragment, null);
        // Binding must come before the next lines, since presilbe_recy stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), 1);
        presilbe_recy.addItemDecoration(decoration);
        presilbe_recy.setLayoutManager(manager);
        presilbe_recy.setAdapter(new Prescril_adapter());
        return view;
    }

    class Prescril_adapter extends RecyclerView.Adapter {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, like the fragment layout, so the row root's layout_*
            // attributes are ignored.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.preserilbe_item, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ViewHolder view = (ViewHolder) holder;
            // Integer division makes this true only for positions 0 and 1 (for example 3 / 2 = 1),
            // so btv_way is hidden in the first two rows and shown in rows 2 to 9.
            if (position / 2 == 0) {
                view.view.setVisibility(View.GONE);
            } else {
                view.view.setVisibility(View.VISIBLE);
            }

            // Each bind refills jianchexiang_1 with two pescr_be_item views, each with wokao_j
            // visible.
            view.jianchexiang_1.removeAllViews();
            for (int i = 0; i < 2; i++) {
                View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.pescr_be_item, null);
                View viewById = view1.findViewById(R.id.wokao_j);
                if (i / 2 == 0) {
                    viewById.setVisibility(View.VISIBLE);
                    view.jianchexiang_1.addView(view1);
                } else {
                    viewById.setVisibility(View.GONE);
                    view.jianchexiang_1.addView(view1);
                }

            }
            // A new listener is set on every bind, so a recycled holder always captures the
            // position it is currently showing; position 1 opens Traditional_list and every other
            // row opens Prescile_list_activty.
            view.sod.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 1) {
                        Intent intent = new Intent(getActivity(), Traditional_list.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), Prescile_list_activty.class);
                        startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count is fixed at ten, positions 0 to 9, and is not tied to any data.
            return 10;
        }

        /**
         * Looks up the row's child views by id once per holder, so binding does not search the
         * view tree again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout jianchexiang_1;
            TextView yaoming_text;
            View view;
            TextView sod;
            public ViewHolder(View itemView) {
                super(itemView);
                jianchexiang_1 = (LinearLayout) itemView.findViewById(R.id.jianchexiang_1);
                yaoming_text = (TextView) itemView.findViewById(R.id.yaoming_text);
                view = itemView.findViewById(R.id.btv_way);
                sod = (TextView) itemView.findViewById(R.id.sod);
            }
        }

    }
}
