/*
 * Shows a report screen with two tabs backed by a view pager: one fragment for the current day and
 * one for the same period of the previous year. onCreate creates both fragments, adds them to
 * list_fragment in tab order, attaches the inner adapter and then links the tab strip to the
 * pager. The adapter returns fragments from list_fragment and titles from mTitles by the same
 * index.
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

import fragment.Frament_news_ed;
import fragment.Frament_news_today;

import java.util.ArrayList;
import java.util.List;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_new_pager extends ToolBarActivity {
    @Bind(R.id.tabs_news)
    TabLayout tabs_news;
    @Bind(R.id.news_viewpager)
    ViewPager news_viewpager;
    List<Fragment> list_fragment = new ArrayList<>();
    /**
     * Titles match list_fragment by index, so both must keep the same order and length.
     */
    String[] mTitles = {"当日", "去年同期"};
    Frament_news_today frament_news_today;
    Frament_news_ed frament_news_ed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_news_home, false);
        ButterKnife.bind(this);
        setTitle("院长日报");
        frament_news_today = new Frament_news_today();
        frament_news_ed = new Frament_news_ed();
        list_fragment.add(frament_news_today);
        list_fragment.add(frament_news_ed);
        tabs_news.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Overrides the previous call, so the tabs are laid out in fixed mode.
        tabs_news.setTabMode(TabLayout.MODE_FIXED);
        news_viewpager.setAdapter(new List_newAdaprer(getSupportFragmentManager()));
        tabs_news.setupWithViewPager(news_viewpager);
        // ViewPager raises a limit below 1 to 1, so the other page stays loaded.
        news_viewpager.setOffscreenPageLimit(0);


    }

    class List_newAdaprer extends FragmentPagerAdapter {

        public List_newAdaprer(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment created in onCreate. FragmentPagerAdapter asks for it only
            // while that position has no fragment in the manager.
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
