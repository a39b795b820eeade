/*
 * Self-test detail screen. It puts a record-details fragment and a health-data assessment fragment
 * in a ViewPager under fixed tabs. The inner adapter pairs list_fragmet and mTitles by index, so
 * both lists must stay in the same order and length.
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

import fragment.Frament_text;
import fragment.Framgnet_texting_details;

import java.util.ArrayList;
import java.util.List;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_bing extends ToolBarActivity{
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.sign_viewpager)
    ViewPager sign_viewpager;
    /**
     * Labels match list_fragmet by index: "记录详情" goes with Framgnet_texting_details and "健康数据评估"
     * with Frament_text.
     */
    String[] mTitles = new String[]{"记录详情", "健康数据评估"};
    List<Fragment> list_fragmet = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_bing, false);
        // Binds tabs and sign_viewpager; both stay null until this runs.
        ButterKnife.bind(this);
        setTitle("自测详情");
        list_fragmet.add(new Framgnet_texting_details());
        list_fragmet.add(new Frament_text());
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Overrides the previous line, so the tabs are fixed-width.
        tabs.setTabMode(TabLayout.MODE_FIXED);
        sign_viewpager.setAdapter(new Frament_adapter(getSupportFragmentManager()));
        // Must come after setAdapter so the tabs are created from the adapter's page titles.
        tabs.setupWithViewPager(sign_viewpager);
    }

    /**
     * The page count comes from list_fragmet.size(), so each fragment added in onCreate becomes
     * one tab.
     */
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
