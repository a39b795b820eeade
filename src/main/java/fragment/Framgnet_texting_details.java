/*
 * Shows measurement details for one test. A String event sets the testing-time label, and a
 * Model_details event fills up to eight TextViews, each with the text "name: value unit". Views
 * are bound through ButterKnife in onCreateView. Registration with EventBus happens in onResume
 * and lasts until onDestroy. Both subscribers are sticky, so events posted before the fragment
 * resumed are still delivered. getbutton lets a caller show or hide popudwindow_view.
 */
package fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import model.Model_details;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Framgnet_texting_details extends BaseFragment {
    @Bind(R.id.text_sg)
    TextView text_sg;
    @Bind(R.id.text_yw)
    TextView text_yw;
    @Bind(R.id.text_tw)
    TextView text_tw;
    @Bind(R.id.text_hxpl)
    TextView text_hxpl;
    @Bind(R.id.text_tz)
    TextView text_tz;
    @Bind(R.id.text_tzzs)
    TextView text_tzzs;
    @Bind(R.id.text_mb)
    TextView text_mb;
    @Bind(R.id.text_xy)
    TextView text_xy;
    @Bind(R.id.popudwindow_view)
    Button popudwindow_view;
    /**
     * Holds the eight measurement views in display order and is rebuilt on each Model_details
     * event.
     */
    List<TextView> list_view = new ArrayList<>();
    @Bind(R.id.testing_time)
    TextView testing_time;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activty_testing_details, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    public void getbutton(Boolean yesno) {
        if (yesno) {
            popudwindow_view.setVisibility(View.VISIBLE);
        } else {
            popudwindow_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs again after every pause, registering twice would throw
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in onResume; unregistering only here keeps events flowing
        // across pause and resume.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getString(String string) {
        testing_time.setText(string);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getModel_details(Model_details model_details) {
        // Clearing first keeps the list at eight entries when several Model_details events arrive.
        list_view.clear();
        // This order decides placement: record i goes to list_view index i, so record 0 lands in
        // text_sg, record 1 in text_tz and record 2 in text_yw.
        list_view.add(text_sg);
        list_view.add(text_tz);
        list_view.add(text_yw);
        list_view.add(text_tzzs);
        list_view.add(text_tw);
        list_view.add(text_mb);
        list_view.add(text_hxpl);
        list_view.add(text_xy);
        for (int i = 0; i < model_details.getData().size(); i++) {
            // Only views that receive a record are made visible; the rest keep the visibility set
            // in the layout.
            list_view.get(i).setVisibility(View.VISIBLE);
            // Example: PHNAME "Height", PHVALUE "170" and PHUNIT "cm" show "Height: 170cm", with
            // no space between value and unit.
            list_view.get(i).setText(model_details.getData().get(i).getPHNAME() + ": " + model_details.getData().get(i).getPHVALUE() + model_details.getData().get(i).getPHUNIT());
        }

    }
}
