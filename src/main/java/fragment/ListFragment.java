package fragment;

import activty.Search_jiancha_activty;

import adapter.ItemAdapter;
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

import java.util.ArrayList;
import java.util.List;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * Shows three fixed labels in a RecyclerView with a divider. Clicking a label opens
 * Search_jiancha_activty, and each row gets check-item views appended.
 */
public class ListFragment extends BaseFragment {
    private static final String KEY = "key";
    private String title ="测试";
    private ItemAdapter mAdapter;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    List<String> mDatas = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, null);
        ButterKnife.bind(this, view);
        LinearLayoutManager manager =new LinearLayoutManager(getActivity());
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), 1);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setLayoutManager(manager);
        // mDatas is a field that outlives the view, so it is cleared before refilling; otherwise
        // recreating the view would append three more labels.
        mDatas.clear();
        for (int i = 0; i <3 ; i++) {
            // The format has no placeholder, so all three labels read "添加".
            String sss  = String.format("添加",i);
            mDatas.add(sss);
        }
        mRecyclerView.setAdapter(new List_adapter());
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    class List_adapter extends RecyclerView.Adapter{

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the item's root layout params are not applied.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.prescrilbe_itme, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ViewHolder viewHolde = (ViewHolder)holder;
            viewHolde.textView.setText(mDatas.get(position));
            // The position is stored as the view's tag and parsed back at click time.
            viewHolde.textView.setTag(position);
            viewHolde.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text= viewHolde.textView.getTag()+"";
                    int xx= Integer.parseInt(text);
                    Intent intent = new Intent(getActivity(), Search_jiancha_activty.class);
                    startActivity(intent);
                }
            });

            // Each bind refills view1 with two jianchexiang views.
            viewHolde.view1.removeAllViews();
            for (int j = 0; j <2 ; j++) {
                View viewq = LayoutInflater.from(getActivity()).inflate(R.layout.jianchexiang, null);
                View viewqs = LayoutInflater.from(getActivity()).inflate(R.layout.jianchexiang1, null);

                View q=viewq.findViewById(R.id.wokao_j);
               viewHolde.view1.addView(viewq);
            }

        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Holds the label and the LinearLayout that receives the check-item views.
         */
        class ViewHolder extends RecyclerView.ViewHolder{
            TextView textView;
            LinearLayout view1;
            public ViewHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.sod);
                view1 = (LinearLayout) itemView.findViewById(R.id.jianchexiang);

            }
        }
    }


    }
