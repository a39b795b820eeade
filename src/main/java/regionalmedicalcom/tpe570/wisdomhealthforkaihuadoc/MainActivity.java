/*
 * Main screen after login: a ViewPager of three fragments tied to a TabLayout whose titles come
 * from mTitles. It registers itself with AppManager and listens for incoming video calls between
 * onCreate and onDestroy. It switches to the home tab whenever the launching intent or a new
 * intent carries a push payload. Back closes every tracked screen and ends the process.
 */
package regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;

import activty.Activty_calling;

import com.hyphenate.chat.EMClient;

import fragment.Fragment_home;
import fragment.Frament_my;
import fragment.SignPatientFragment;

import java.util.ArrayList;
import java.util.List;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.AppManager;

/**
 * 主页: hosts the home, signed-residents and "my" tabs after login.
 */
public class MainActivity extends AppCompatActivity {

    String[] mTitles = {"首页", "签约居民", "我的"};
    TabLayout main_tabs;
    ViewPager main_viewpager;
    List<Fragment> list_fragment = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppManager.getInstance().addActivity(this);
        main_tabs = (TabLayout) findViewById(R.id.main_tabs);
        main_viewpager = (ViewPager) findViewById(R.id.main_viewpager);
        // The order here sets the tab order and must match mTitles, which getPageTitle reads by
        // the same position; a fourth fragment without a fourth title would throw
        // ArrayIndexOutOfBoundsException.
        list_fragment.add(Fragment_home.getInstance());
        list_fragment.add(new SignPatientFragment());
        list_fragment.add(new Frament_my());
        main_viewpager.setAdapter(new Viewpagerad(getSupportFragmentManager()));
        // the three tabs keep their views, so a reply that arrives after a tab switch finds them
        main_viewpager.setOffscreenPageLimit(2);
        main_tabs.setupWithViewPager(main_viewpager);
        // Handles a push that started this activity; pushes that arrive while it is running come
        // through onNewIntent instead.
        getpush(getIntent());
        // The action string comes from the chat SDK's call manager; onDestroy unregisters this
        // receiver, and without that the registration would outlive the activity.
        registerReceiver(callReceiver, new IntentFilter(EMClient.getInstance().callManager().getIncomingCallBroadcastAction()));
    }

    /** An incoming video call opens the call screen on its answering side (no "wooassd" extra). */
    BroadcastReceiver callReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            startActivity(new Intent(MainActivity.this, Activty_calling.class));
        }
    };

    @Override
    protected void onDestroy() {
        unregisterReceiver(callReceiver);
        super.onDestroy();
    }

    /** A push (extra "sasds", the raw payload) brings the running screen back to the home tab. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so a later getIntent returns this push rather than the
        // launch intent.
        setIntent(intent);
        getpush(intent);
    }

    private void getpush(Intent intent) {
        byte[] payload = intent.getByteArrayExtra("sasds");
        // Intents without the extra, such as a normal launch, leave the current tab as it is.
        if (payload != null) {
            Log.e("sasds", new String(payload));
            main_viewpager.setCurrentItem(0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Finishes every screen added to AppManager and then ends the process, so for back the
            // super.onKeyDown call below is never reached.
            AppManager.getInstance().finishAllActivity();
            System.exit(0);
        }
        return super.onKeyDown(keyCode, event);
    }

    class Viewpagerad extends FragmentPagerAdapter {

        public Viewpagerad(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment objects built in onCreate; FragmentPagerAdapter calls this only
            // when it has no fragment for that position yet.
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
