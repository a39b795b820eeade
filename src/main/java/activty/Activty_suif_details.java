/*
 * Shows two fragment pages in a ViewPager under fixed tabs, with each tab's label taken from
 * mTitles by page index.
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

import fragment.Fragment_suif2;
import fragment.Frament_suif;

import java.util.ArrayList;
import java.util.List;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * 随访详情
 */
public class Activty_suif_details extends ToolBarActivity {
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.suif_details_view)
    ViewPager suif_details_view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_suif_details,false);
        ButterKnife.bind(this);
        setTitle("随访详情");
        // Pages follow list order, so index 0 is Frament_suif and gets title 0.
        list_fragmet.add(new Frament_suif());
        list_fragmet.add(new Fragment_suif2());
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // This call overrides the one before it, so the tabs end up fixed.
        tabs.setTabMode(TabLayout.MODE_FIXED);
        suif_details_view.setAdapter(new Frament_adapter(getSupportFragmentManager()));
        // Linking after setAdapter lets the TabLayout create one tab per page, labelled by
        // getPageTitle.
        tabs.setupWithViewPager(suif_details_view);
    }

    /**
     * Must hold a title for each entry in list_fragmet, because getPageTitle indexes it by pager
     * position.
     */
    String  mTitles[] = {"记录详情","健康数据评估"};
    List<Fragment> list_fragmet = new ArrayList<>();
    class Frament_adapter extends FragmentPagerAdapter {

        public Frament_adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {


            return list_fragmet.get(position);
        }

        @Override
        public int getCount() {
            return list_fragmet.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {

            return mTitles[position];
        }
    }
}
