/*
 * Hosts two fragments in a ViewPager under two tab labels, bingli_itme for page 0 and chufang_s
 * for page 1, with the view wodsd sliding between them as an indicator. A page change reaches the
 * same visual update by two paths: a swipe fires onPageSelected, and a label tap runs onClick,
 * which moves the indicator and sets the colours itself before calling setCurrentItem. In both
 * paths the label of the active page gets color_lan and the other gets hl_color_white. The adapter
 * reads the shared list_fragment, so that list must be filled before setAdapter is called.
 */
package activty;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;

import fragment.Chufang_fragment;
import fragment.Historical_fragment;

import java.util.ArrayList;
import java.util.List;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Off_stock_activty extends FragmentActivity implements View.OnClickListener{
    TextView wodsd,bingli_itme,chufang_s;
    ViewPager off_viewpager;
    Boolean isrl=false;
    List<Fragment>  list_fragment;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.off_stocks);
        wodsd=(TextView)findViewById(R.id.wodsd);
        bingli_itme=(TextView)findViewById(R.id.bingli_itme);
        chufang_s=(TextView) findViewById(R.id.chufang_s);
        off_viewpager=(ViewPager)findViewById(R.id.off_viewpager);
        // List order is page order: position 0 is Historical_fragment and position 1 is
        // Chufang_fragment.
        list_fragment=new ArrayList<Fragment>();
        list_fragment.add(new Historical_fragment());
        list_fragment.add(new Chufang_fragment());
        //点击事件监听
        chufang_s.setOnClickListener(this);
        bingli_itme.setOnClickListener(this);
        off_viewpager.setAdapter(new Viewpager(getSupportFragmentManager()));
        off_viewpager.setCurrentItem(0);
        off_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position==0){
                    // Slides the indicator from an offset equal to its own right edge back to 0;
                    // e.g. if wodsd spans 0..180 px in its parent, it moves from 180..360 back to
                    // 0..180.
                    ObjectAnimator animator=ObjectAnimator.ofFloat(wodsd,"translationX",wodsd.getRight(),0);
                    animator.start();
                    chufang_s.setTextColor(getResources().getColor(R.color.hl_color_white));
                    bingli_itme.setTextColor(getResources().getColor(R.color.color_lan));
                }else {
                    ObjectAnimator animator=ObjectAnimator.ofFloat(wodsd,"translationX",0,wodsd.getRight());
                    animator.start();
                    chufang_s.setTextColor(getResources().getColor(R.color.color_lan));
                    bingli_itme.setTextColor(getResources().getColor(R.color.hl_color_white));

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.chufang_s:
                // Returns early when page 1 is already showing, so a repeated tap neither replays
                // the slide nor resets the colours.
                if (off_viewpager.getCurrentItem()==1) break;
                ObjectAnimator animator=ObjectAnimator.ofFloat(wodsd,"translationX",0,wodsd.getRight());
                animator.start();
                chufang_s.setTextColor(getResources().getColor(R.color.color_lan));
                bingli_itme.setTextColor(getResources().getColor(R.color.hl_color_white));
                off_viewpager.setCurrentItem(1);

                break;
            case R.id.bingli_itme:
                // Same early return for page 0, then the reverse slide and colour swap before
                // switching pages.
                if (off_viewpager.getCurrentItem()==0) break;
                ObjectAnimator animator2=ObjectAnimator.ofFloat(wodsd,"translationX",wodsd.getRight(),0);
                animator2.start();
                chufang_s.setTextColor(getResources().getColor(R.color.hl_color_white));
                bingli_itme.setTextColor(getResources().getColor(R.color.color_lan));
                off_viewpager.setCurrentItem(0);

                break;
        }


    }

    /**
     * Serves the prebuilt fragments from list_fragment by position; getCount follows the list
     * size, so each fragment added to the list adds a page.
     */
    class Viewpager extends FragmentPagerAdapter {

        public Viewpager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return  list_fragment.get(position);
        }

        @Override
        public int getCount() {
            return list_fragment.size();
        }
    }
}
