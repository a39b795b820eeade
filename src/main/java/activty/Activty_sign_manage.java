/*
 * Sign-management screen that shows a tab strip linked to a view pager whose pages are the
 * fragments in list_fragment. onCreate picks the page set from userconfig.SING_STATE_KAIHUA. A
 * value of 1 gives three fragments titled from mTitles2; any other value gives five fragments
 * titled from mTitles. The inner adapter serves pages from the shared list and titles from the
 * array its titleType selects. onActivityResult copies an id out of a returned IdCardInfo into
 * userconfig.mmPCID.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.daltator.cardocr.lib.bean.IdCardInfo;

import common.userconfig;

import fragment.Fragment_assignment_man;
import fragment.Fragment_chec_report;
import fragment.Fragment_health_records;
import fragment.Fragment_random_visit;
import fragment.Fragmet_finred;

import java.util.ArrayList;
import java.util.List;

import renlazo.Fragment_assignment_man_kaihua;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_sign_manage extends ToolBarActivity {


    /**
     * Title i labels list_fragment entry i, so each array's length must equal the fragment count
     * of its branch; a shorter array makes getPageTitle throw ArrayIndexOutOfBoundsException.
     */
    String[] mTitles = {"签约", "续约", "委托", "转介", "解约"};
    String[] mTitles2 = {"签约", "委托", "解约"};
    @Bind(R.id.tabs)
    TabLayout tabs;
    Viewpagerad viewpagerad;
    @Bind(R.id.sign_viewpager)
    ViewPager sign_viewpager;

    /**
     * Filled once in onCreate before the adapter is attached; the adapter reads it by position for
     * both pages and count.
     */
    List<Fragment> list_fragment = new ArrayList<>();
    Fragment_random_visit fragment_random_visit;
    Fragment_assignment_man fragment_assignment_man;
    Fragmet_finred fragmet_finred;
    Fragment_chec_report fragment_chec_report;
    Fragment_health_records fragment_health_records;
    Fragment_assignment_man_kaihua fragment_assignment_man_kaihua;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_sian_manage, false);
        ButterKnife.bind(this);


        setTitle("签约管理");
        // Only the value 1 selects the three-page set; every other value falls to the five-page
        // set.
        if (userconfig.SING_STATE_KAIHUA == 1) {
            fragment_assignment_man_kaihua = new Fragment_assignment_man_kaihua();
            fragment_health_records = new Fragment_health_records();
            fragmet_finred = new Fragmet_finred();
            list_fragment.add(fragment_assignment_man_kaihua);
            list_fragment.add(fragment_health_records);
            list_fragment.add(fragmet_finred);
            // A titleType of 1 makes getPageTitle use mTitles2, whose three titles match the three
            // fragments just added.
            viewpagerad = new Viewpagerad(getSupportFragmentManager(), 1);
            sign_viewpager.setAdapter(viewpagerad);
            // ViewPager raises a limit below 1 to 1, so one neighbouring page on each side is
            // still kept alive.
            sign_viewpager.setOffscreenPageLimit(0);

            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            // The second setTabMode call wins, so the tabs end up in fixed mode.
            tabs.setTabMode(TabLayout.MODE_FIXED);
            // setupWithViewPager builds the tabs from the adapter's page titles, so it must follow
            // setAdapter.
            tabs.setupWithViewPager(sign_viewpager);
        } else {
            fragment_random_visit = new Fragment_random_visit();
            fragment_assignment_man = new Fragment_assignment_man();
            fragment_chec_report = new Fragment_chec_report();
            fragment_health_records = new Fragment_health_records();
            fragmet_finred = new Fragmet_finred();
            list_fragment.add(fragment_assignment_man);
            list_fragment.add(fragment_chec_report);
            list_fragment.add(fragment_health_records);
            list_fragment.add(fragment_random_visit);
            list_fragment.add(fragmet_finred);
            // A titleType of 0 selects mTitles, whose five titles line up with the five fragments
            // in list order.
            viewpagerad = new Viewpagerad(getSupportFragmentManager(), 0);
            sign_viewpager.setAdapter(viewpagerad);
            sign_viewpager.setOffscreenPageLimit(0);

            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabs.setTabMode(TabLayout.MODE_FIXED);
            tabs.setupWithViewPager(sign_viewpager);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        Log.e("shushushsus", "onActivityResult: " + requestCode + "   " + resultCode);


        // Any result code is accepted. A null data intent or an extra of another type throws
        // inside the try block, and the empty catch swallows it, so mmPCID stays unchanged.
        try {
            IdCardInfo bean = (IdCardInfo) data.getSerializableExtra("bean");
            // mmPCID is overwritten only when both the bean and its id are non-null, so a failed
            // scan keeps the earlier value.
            if (bean != null) if (bean.getId() != null) userconfig.mmPCID = bean.getId();
        } catch (Exception e) {
        }

    }

    /**
     * Pager adapter over the activity's list_fragment and title arrays; it keeps no pages of its
     * own.
     */
    class Viewpagerad extends FragmentPagerAdapter {
        // 0: mTitles, otherwise mTitles2
        int titleType;

        /**
         * titleType chooses the title array: 0 means mTitles, and any other value means mTitles2.
         */
        public Viewpagerad(FragmentManager fm, int titleType) {
            super(fm);
            this.titleType = titleType;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance already held in the list. FragmentPagerAdapter calls this only
            // when it has no fragment for the position yet.
            return list_fragment.get(position);
        }

        @Override
        public int getCount() {
            return list_fragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // For example, position 2 gives 委托 when titleType is 0 and 解约 when titleType is 1.
            if (titleType == 0)
                return mTitles[position];
            else
                return mTitles2[position];
        }
    }
}
