/*
 * Builds a static screen of four LinearLayout sections, each filled with two inflated row layouts.
 * onCreateView inflates chufang_fragment_item, binds the sections with ButterKnife, and then runs
 * four loops in order, one per section. Nothing is loaded from data, and only the second section
 * changes its rows' text.
 */
package fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Fragment_data_dat2 extends BaseFragment {
    @Bind(R.id.image_cher)
    LinearLayout image_cher;
    @Bind(R.id.biochemistry_cher)
    LinearLayout biochemistry_cher;
    @Bind(R.id.biochemistry)
    LinearLayout biochemistry;
    @Bind(R.id.propose_text)
    LinearLayout propose_text;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.chufang_fragment_item, null);
        // Binding has to come first; without it the section fields are still null when the loops
        // below call addView on them.
        ButterKnife.bind(this, view);

        // Two plain image_cher_item rows go into image_cher, keeping the text from the layout.
        for (int i = 0; i < 2; i++) {
            View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.image_cher_item, null);
            image_cher.addView(view1);

        }

        // The same item layout is reused here, but its text_ss label is set to "常规检查" on each of
        // the two rows.
        for (int i = 0; i < 2; i++) {
            View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.image_cher_item, null);
            TextView textView = (TextView) view1.findViewById(R.id.text_ss);
            textView.setText("常规检查");

            biochemistry_cher.addView(view1);

        }
        // The last two loops each add two rows of their own layouts, biochemistry_item and
        // propose_text_item.
        for (int i = 0; i < 2; i++) {
            View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.biochemistry_item, null);
            biochemistry.addView(view1);

        }
        for (int i = 0; i < 2; i++) {
            View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.propose_text_item, null);
            propose_text.addView(view1);

        }


        return view;

    }


    @Override
    protected void lazyLoad() {

    }

}
