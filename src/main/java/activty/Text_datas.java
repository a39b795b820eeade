/*
 * Shows a three-page screen: a ViewPager of three fragments with tabs titled from mTitles, plus a
 * panel that two radio buttons slide in and out. onCreate binds the views, fills list_fragment,
 * then sets up the adapter, tabs and listeners in that order. The button clicks post messages to
 * handler, which runs the panel animation on the main thread. Tapping wokao opens
 * Finish_chufang_activty.
 */
package activty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import fragment.ListFragment;
import fragment.Prescribe_chufangFragment;
import fragment.Suggest_fragment;

import java.util.ArrayList;
import java.util.List;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Text_datas extends ToolBarActivity implements View.OnClickListener {
    @Bind(R.id.wokao)
    TextView wokao;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.duoyu)
    LinearLayout duoyu;
    @Bind(R.id.yes_button)
    RadioButton yes_button;
    @Bind(R.id.no_button)
    RadioButton no_button;
    @Bind(R.id.tabs)
    TabLayout tabLayout;
    /**
     * Prescrilbe.getPageTitle reads these tab titles by index. Their order must match the
     * fragments added in onCreate, and there must be at least as many titles as entries in
     * list_fragment.
     */
    String[] mTitles = new String[]{
            "检验检查",
            "药品处方",
            "健康建议",
    };
    /**
     * Pages in tab order; Prescrilbe reads this list for both getItem and getCount.
     */
    List<Fragment> list_fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_text_p, false);
        // Binding must come before any use of the view fields below, since they are null until
        // then.
        ButterKnife.bind(this);
        list_fragment = new ArrayList<Fragment>();
        list_fragment.clear();
        list_fragment.add(new ListFragment());
        list_fragment.add(new Prescribe_chufangFragment());
        list_fragment.add(new Suggest_fragment());
        // The adapter is created only after list_fragment is filled, because getCount reads its
        // size.
        Prescrilbe prescrilbe = new Prescrilbe(getSupportFragmentManager());
        viewpager.setAdapter(prescrilbe);
        viewpager.setCurrentItem(0);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager makes one tab per adapter page and labels it from getPageTitle, so it
        // has to come after setAdapter.
        tabLayout.setupWithViewPager(viewpager);
        yes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Message 2 makes handler slide the panel down into place and show it.
                handler.sendEmptyMessage(2);
            }
        });
        no_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Message 1 makes handler slide the panel up and hide it.
                handler.sendEmptyMessage(1);

            }
        });
        wokao.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the wokao id is handled; a click from any other view passed here does nothing.
        switch (view.getId()) {
            case R.id.wokao:
                startActivity(new Intent(this, Finish_chufang_activty.class));
                break;
        }

    }
    @SuppressLint("Handlerleak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // With RELATIVE_TO_SELF units, a Y move from 0 to -1 shifts the panel up by
                    // its own height. For example, a 200 px tall panel ends 200 px above its
                    // resting place.
                    TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                            0, Animation.RELATIVE_TO_SELF, -1);
                    duoyu.setAnimation(translateAnimation);
                    translateAnimation.setDuration(500);
                    // GONE takes the panel out of the layout, so the views below it move up.
                    duoyu.setVisibility(View.GONE);
                    break;
                case 2:
                    // This is the reverse of case 1: the panel starts one panel height above its
                    // place and ends at its place after 500 ms.
                    TranslateAnimation translateAnimation1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                            -1, Animation.RELATIVE_TO_SELF, 0);
                    translateAnimation1.setDuration(500);
                    duoyu.setAnimation(translateAnimation1);
                    duoyu.setVisibility(View.VISIBLE);
                    break;
            }

        }
    };

    class Prescrilbe extends FragmentPagerAdapter {

        public Prescrilbe(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance stored at this index rather than creating a new fragment, so
            // each page keeps the same fragment object.
            return list_fragment.get(position);
        }

        @Override
        public int getCount() {
            return list_fragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The index is the same as in getItem, so title and page pair up by position.
            return mTitles[position];
        }
    }
}
