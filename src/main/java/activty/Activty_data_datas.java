/*
 * Hosts three fragments in a swipeable pager under a fixed tab strip whose labels come from
 * mTitles. The fragments are created once in onCreate and the adapter hands them out by position,
 * so the fragment order and the title order must match.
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

import fragment.Fragment_data_dat;
import fragment.Fragment_data_dat2;
import fragment.Fragment_data_dat3;

import java.util.ArrayList;
import java.util.List;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_data_datas extends ToolBarActivity {
    @Bind(R.id.suif_details_view)
    ViewPager suif_details_view;
    @Bind(R.id.tabs)
    TabLayout tabs;
    /**
     * Indexed by pager position in getPageTitle, so it needs one entry per fragment in
     * list_fragmet; a fourth fragment without a title would throw ArrayIndexOutOfBoundsException.
     */
    String[] mTitles = {"记录详情", "健康数据评估", "其他信息"};
    List<Fragment> list_fragmet = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_data_datas, false);
        ButterKnife.bind(this);
        setTitle("我操你妈");
        list_fragmet.add(new Fragment_data_dat());
        list_fragmet.add(new Fragment_data_dat2());
        list_fragmet.add(new Fragment_data_dat3());
        tabs.setTabMode(TabLayout.MODE_FIXED);
        suif_details_view.setAdapter(new Frament_adapter(getSupportFragmentManager()));
        // Called after the adapter is set so the tabs are built from its page count and titles.
        tabs.setupWithViewPager(suif_details_view);
    }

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
