package fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * Shows three rows of historical_fragment_item. No data is bound to them.
 */
public class Historical_fragment extends BaseFragment {
   @Bind(R.id.historical_list)
    ListView historical_list;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.historical_fragment,null);
        ButterKnife.bind(this, view);
        historical_list.setAdapter(new Historical_adapter());
        return view;
    }

    class Historical_adapter extends BaseAdapter {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every call inflates a new row without a parent. convertView and position are not
            // used.
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.historical_fragment_item, null);
            return v;
        }
        @Override
        public int getCount() {
            // The row count is fixed at three, independent of any data.
            return 3;
        }
        @Override
        public Object getItem(int position) {
            return null;
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }
    }

    @Override
    protected void lazyLoad() {

    }
}
