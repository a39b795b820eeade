/*
 * Shows the details of one visit: a header with the doctor's photo, name, sex, department and
 * hospital, and a five-tab pager with visit info, case history, orders, reports and costs. The
 * pages are fixed fragments built in onCreate, and Prescrilbe serves them along with their tab
 * titles. The header is filled when a HealthListModle.DataBean arrives through a sticky EventBus
 * subscription.
 */
package activty;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import fragment.CoastFragment;
import fragment.DoctororderFragment;
import fragment.FragmentEdical;
import fragment.FragmentReport;
import fragment.FragmentThistory;

import http.Http_wis;

import java.util.ArrayList;
import java.util.List;

import model.HealthListModle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class ActivtyPomr extends ToolBarActivity {

    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.tabs)
    TabLayout tabLayout;
    @Bind(R.id.pomr_icon)
    ImageView pomrIcon;
    @Bind(R.id.porm_name)
    TextView pormName;
    @Bind(R.id.porm_sex)
    TextView pormSex;
    @Bind(R.id.keshi_text)
    TextView keshiText;
    @Bind(R.id.pomr_hname)
    TextView pomrHname;
    List<Fragment> list_fragment;
    /**
     * These titles are looked up by the same position as list_fragment, so the two must keep the
     * same length and order.
     */
    String[] mTitles = new String[]{"就诊信息", "病历", "医嘱", "报告", "费用"};
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_pomr, false);
        ButterKnife.bind(this);
        setTitle("就诊详情");
        get_views().setBackgroundResource(R.mipmap.tpubu);
        list_fragment=new ArrayList<>();
        list_fragment.clear();
        // The order of adds sets the tab order and must match mTitles.
        list_fragment.add(new FragmentEdical());
        list_fragment.add(new FragmentThistory());
        list_fragment.add(new DoctororderFragment());
        list_fragment.add(new FragmentReport());
        list_fragment.add(new CoastFragment());


        Prescrilbe prescrilbe=new  Prescrilbe(getSupportFragmentManager());
        viewpager.setAdapter(prescrilbe);
        viewpager.setCurrentItem(0);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);// 设置Tab模式
        // This later call overrides the scrollable mode set just above, so the tabs are laid out
        // fixed.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);   // 设置Tab模式
        // Builds one tab per page, labelled from getPageTitle, and keeps the tab selection and
        // pager in step.
        tabLayout.setupWithViewPager(viewpager);
    }

    /**
     * Sticky, so the most recent HealthListModle.DataBean is delivered even if it was posted
     * before this screen registered; it runs on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void gethttp(HealthListModle.DataBean bean){
        // The doctor's sex code goes to the image loader as well as to the label below.
        Http_wis.getImge3(bean.getPHOTO(),pomrIcon,50,50,this,bean.getDRSEX());
        pormName.setText(bean.getDRNAME());
        // Only the exact value "F" shows 女; any other value, including lowercase "f" or an empty
        // string, shows 男.
        if (bean.getDRSEX().equals("F")){
            pormSex.setText("女");
        }else {
            pormSex.setText("男");
        }
        keshiText.setText(bean.getDRDEPTNM());
         pomrHname.setText(bean.getHOSPNM());
    }

    class  Prescrilbe extends FragmentPagerAdapter{

        public Prescrilbe(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment for the page position, so each page always shows the
            // same instance.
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
