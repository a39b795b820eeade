/*
 * Shows a ListView of three item views that carry no data. onCreateView inflates the layout, binds
 * chufang_list through ButterKnife and attaches a Chufang_adapter. For each position the adapter
 * inflates a new item and binds its four containers through ViewHoer. It then appends two inflated
 * child rows to each container, and sets a fixed label only on the biochemistry_cher rows.
 */
package fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * 处方
 */
public class Chufang_fragment extends BaseFragment {

    @Bind(R.id.chufang_list)
    ListView chufang_list;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no parent passed, the root's layout_ attributes are not applied, and the view is
        // added to the container later with default parameters.
        View inflate = inflater.inflate(R.layout.chufang_fragment, null);
        ButterKnife.bind(this, inflate);
        chufang_list.setAdapter(new Chufang_adapter());

        return inflate;
    }

    @Override
    protected void lazyLoad() {

    }
    /**
     * Holds the four containers of one item view; the constructor binds them at once, so they are
     * usable as soon as a ViewHoer exists.
     */
    class ViewHoer {
        @Bind(R.id.image_cher)
        LinearLayout image_cher;
        @Bind(R.id.biochemistry_cher)
        LinearLayout biochemistry_cher;
        @Bind(R.id.biochemistry)
        LinearLayout biochemistry;
        @Bind(R.id.propose_text)
        LinearLayout propose_text;
        public ViewHoer(View view){
            ButterKnife.bind(this,view);
        }

    }
    class Chufang_adapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The count is fixed, so the list always shows three rows; getItem and getItemId carry
            // no data (null and 0).
            return 3;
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            // The recycled view argument is ignored, so each call inflates and fills a new item;
            // getActivity() must be non-null, so the fragment must still be attached.
            View inflate1 = LayoutInflater.from(getActivity()).inflate(R.layout.chufang_fragment_item2, null);
            ViewHoer viewHoer =new ViewHoer(inflate1);
            for (int k = 0; k < 2; k++) {
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.image_cher_item, null);

                viewHoer.image_cher.addView(inflate);
            }
            for (int k = 0; k < 2; k++) {
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.image_cher_item, null);
                TextView text_ss = (TextView) inflate.findViewById(R.id.text_ss);
                text_ss.setText("常规检查");

                viewHoer.biochemistry_cher.addView(inflate);
            }
            for (int k = 0; k < 2; k++) {
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.biochemistry_item, null);
                viewHoer.biochemistry.addView(inflate);
            }
            for (int k = 0; k < 2; k++) {
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.propose_text_item, null);
                viewHoer.propose_text.addView(inflate);
            }
            return inflate1;
        }

    }
}
