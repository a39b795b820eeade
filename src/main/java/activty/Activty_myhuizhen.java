/*
 * Shows consultation records as three tabs over a view pager. onCreate builds one
 * Fragment_list_hui per tab and hands them to the inner adapter. The adapter serves those same
 * instances by position and takes each tab title from mTitles. The fragment list and the title
 * array must stay the same length and in the same order.
 */
package activty;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import fragment.Fragment_list_hui;

import java.util.ArrayList;
import java.util.List;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * @function:我的会诊
 */
public class Activty_myhuizhen extends ToolBarActivity {

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.sign_viewpager)
    ViewPager signViewpager;
    String[] mTitles = {"全部", "进行中", "已完成"};
    Viewpagerad viewpagerad;
    List<Fragment> list_fragment = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_myhuizhen, false);
        ButterKnife.bind(this);
        setTitle("会诊记录");
        // The constructor arguments "", "0" and "1" follow the order of mTitles, so page i is
        // shown under title i.
        list_fragment.add(new Fragment_list_hui(""));
        list_fragment.add(new Fragment_list_hui("0"));
        list_fragment.add(new Fragment_list_hui("1"));
        viewpagerad = new Viewpagerad(getSupportFragmentManager());
        signViewpager.setAdapter(viewpagerad);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The second call overrides the first, so the tabs end up in fixed mode.
        tabs.setTabMode(TabLayout.MODE_FIXED);
        tabs.setupWithViewPager(signViewpager);
        // ViewPager treats a limit below 1 as 1, so neighbouring pages are still kept.
        signViewpager.setOffscreenPageLimit(0);
    }

    class Viewpagerad extends FragmentPagerAdapter {
        public Viewpagerad(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns a pre-built instance. FragmentPagerAdapter calls getItem only when the
            // fragment for that position is not already held by the fragment manager.
            return list_fragment.get(position);
        }

        @Override
        public int getCount() {
            return list_fragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
