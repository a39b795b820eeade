/*
 * Hosts two fragment pages, Frament_suif and Fragment_suif2, in a ViewPager whose tab labels come
 * from mTitles. onCreate fills the fragment list before it sets the adapter, and links the
 * TabLayout last, so the tabs read their titles from the adapter already in place.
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

public class Activty_call_data extends ToolBarActivity{
    @Bind(R.id.tabs)
   TabLayout tabs;
    @Bind(R.id.suif_details_view)
    ViewPager suif_details_view;
    /**
     * Titles are indexed by page position, so this array needs at least as many entries as
     * list_fragmet.
     */
    String[] mTitles = new String[]{"记录详情", "健康数据评估"};
    List<Fragment> list_fragmet = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtu_call_data, false);
        ButterKnife.bind(this);
        list_fragmet.add(new Frament_suif());
        list_fragmet.add(new Fragment_suif2());
        tabs.setTabMode(TabLayout.MODE_FIXED);
        suif_details_view.setAdapter(new Frament_adapter(getSupportFragmentManager()));
        tabs.setupWithViewPager(suif_details_view);
    }

    class Frament_adapter extends FragmentPagerAdapter {
        public Frament_adapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Returns the instances made in onCreate. FragmentPagerAdapter calls getItem only when
            // its manager has no fragment for that position yet.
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
