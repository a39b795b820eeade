/*
 * Builds a fixed screen of three bound LinearLayout lists, each filled with five rows inflated
 * from news_today_itme when the view is created. No data is set on the rows, and lazyLoad does
 * nothing.
 */
package fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Frament_news_ed extends BaseFragment {
    @Bind(R.id.income_view)
    LinearLayout income_view;
    @Bind(R.id.manmun_view)
    LinearLayout manmun_view;
    @Bind(R.id.tape_s_view)
    LinearLayout tape_s_view;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frament_new_ed, null);
        // Must precede the loop, which adds rows through the bound fields.
        ButterKnife.bind(this, view);


        // Each pass adds one fresh row to each list, so five passes leave fifteen rows, five per
        // list. A view can have only one parent, hence three separate inflations per pass.
        for (int i = 0; i<5; i++) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.news_today_itme, null);
            income_view.addView(inflate);
            View inflate2 = LayoutInflater.from(getActivity()).inflate(R.layout.news_today_itme, null);
            manmun_view.addView(inflate2);
            View inflate3 = LayoutInflater.from(getActivity()).inflate(R.layout.news_today_itme, null);
            tape_s_view.addView(inflate3);
        }


        return view;
    }

    @Override
    protected void lazyLoad() {

    }
}
