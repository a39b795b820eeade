/*
 * Shows a fixed two-row RecyclerView: the first row holds four inflated checkout entries, and the
 * second is a different static layout. onCreateView binds the view, gives the list a vertical
 * LinearLayoutManager and sets the inner adapter. The adapter reports two items, maps position to
 * view type, and builds every row's content when the holder is created, so onBindViewHolder has
 * nothing to do. The holder class only wraps the row view.
 */
package fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Fragment_data_dat3 extends BaseFragment {
    @Nullable
    @Bind(R.id.data_recyler)
    RecyclerView data_recyler;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_dat3, null);
        ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The layout manager is set before the adapter so the list can lay out rows as soon as it
        // has data.
        data_recyler.setLayoutManager(linearLayoutManager);
        Fragment_dataAdaprer fragment_dataAdaprer = new Fragment_dataAdaprer();
        data_recyler.setAdapter(fragment_dataAdaprer);


        return view;
    }

    class Fragment_dataAdaprer extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            // Type 1 is the first row. Its four chechout_item views are added once, when the
            // holder is created, so they are not added again on rebinding.
            if (viewType == 1) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_data_ch, null);
                LinearLayout data_ch_view = (LinearLayout) view.findViewById(R.id.data_ch_view);
                for (int i = 0; i < 4; i++) {
                    View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.chechout_item, null);
                    data_ch_view.addView(view1);
                }

            } else {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_data_chs, null);

            }

            return new Fragment_data(view);

        }

        @Override
        public int getItemCount() {
            // The count is fixed at 2, one row of each view type.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 gets type 1 and every other position gets type 2, which matches the
            // branches in onCreateViewHolder.
            if (position == 0) {
                return 1;
            } else {
                return 2;
            }
        }

        /**
         * Left empty because every row's content is fixed when its holder is created.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        }
    }

    class Fragment_data extends RecyclerView.ViewHolder {

        public Fragment_data(View itemView) {
            super(itemView);
            // The holder declares no bound fields, so this bind call has nothing to attach.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Does nothing; the list is set up entirely in onCreateView.
     */
    @Override
    protected void lazyLoad() {

    }
}
