/*
 * Review-management screen. It shows two review fragments in a ViewPager with fixed tabs. The
 * adapter reads list_fragment for pages and mTitles for tab labels by the same index, so the two
 * must keep the same length and order. Every scroll frame posts the current page position as a
 * sticky EventBus event.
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

import fragment.FramnretAautiings;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_auditings extends ToolBarActivity{
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.sign_viewpager)
    ViewPager signViewpager;
    /**
     * Each title at index i labels the fragment added at index i of list_fragment.
     */
    String[] mTitles = new String[]{"预签约审核", "转介审核"};
    List<Fragment> list_fragment = new ArrayList<>();
    Viewpaer viewpaer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_myhuizhen, false);
        setTitle("审核管理");
        // Must run after setContentView and before tabs or signViewpager are used, because these
        // fields are null until it binds them.
        ButterKnife.bind(this);
        viewpaer=new Viewpaer(getSupportFragmentManager());
        // The order of these adds sets the tab order: the first goes under "预签约审核" and the second
        // under "转介审核".
        list_fragment.add(new FramnretAautiings());
        list_fragment.add(new Acticty_auditing());
        signViewpager.setAdapter(viewpaer);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The later call replaces the earlier one, so the tabs end up in MODE_FIXED.
        tabs.setTabMode(TabLayout.MODE_FIXED);
        tabs.setupWithViewPager(signViewpager);
        //再dite在viewpager没有被选择的时有预加载的Fragmenr数目
        signViewpager.setOffscreenPageLimit(mTitles.length-1);
        signViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires repeatedly during a swipe. Because the event is sticky, a subscriber
                // registering later still receives the last position.
                EventBus.getDefault().postSticky(position);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Serves pages directly from the activity's list_fragment and mTitles, so the page count
     * follows list_fragment.size().
     */
    class Viewpaer extends FragmentPagerAdapter {

        public Viewpaer(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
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
