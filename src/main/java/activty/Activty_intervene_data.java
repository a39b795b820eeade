/*
 * Shows one intervention record as two swipeable pages under fixed tabs, and fades a bar view in
 * as the app bar collapses. onCreate builds the fragment list, hands it to a FragmentPagerAdapter
 * and links the TabLayout to the ViewPager so tab titles come from getPageTitle. It also registers
 * an offset listener that recolours ph_actionbar.
 */
package activty;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import fragment.Frament_suif;
import fragment.Frament_text;

import java.util.ArrayList;
import java.util.List;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_intervene_data extends AppCompatActivity {
    @Bind(R.id.wokosss)
    CoordinatorLayout wokosss;
    @Bind(R.id.ph_actionbar)
    View ph_actionbar;
    /**
     * Titles are index-aligned with list_fragmet: position 0 is Frament_suif and position 1 is
     * Frament_text.
     */
    String[] mTitles={"记录详情", "健康评估"};
    List<Fragment> list_fragmet = new ArrayList<>();
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.suif_details_view)
    ViewPager suif_details_view;
    @Bind(R.id.main_appbar)
    AppBarLayout main_appbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_intervene_data);
        ButterKnife.bind(this);
        setTitle("干预详情");

        list_fragmet.add(new Frament_suif());
        list_fragmet.add(new Frament_text());
        tabs.setTabMode(TabLayout.MODE_FIXED);
        suif_details_view.setAdapter(new Frament_adapter(getSupportFragmentManager()));

        // Called after setAdapter so the tabs are built from the adapter's two pages and their
        // titles.
        tabs.setupWithViewPager(suif_details_view);

        main_appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i){
                // Alpha grows with the collapse distance; for example, an offset of -100 on a
                // 400-pixel app bar gives 100*255/400 = 63.75, which the cast below turns into 63.
                // It reaches 255 only when the offset equals the bar height.
                float v1 = Math.abs(i) * 255f / main_appbar.getHeight();
                ph_actionbar.setBackgroundColor(Color.argb((int)v1,111,163,255));
                ph_actionbar.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    class Frament_adapter extends FragmentPagerAdapter{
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
            return  mTitles[position];
        }
    }

}
