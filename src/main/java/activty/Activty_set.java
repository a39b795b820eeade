/*
 * Settings screen that binds its views through ButterKnife, routes four of them to one click
 * handler and shows the app's version name. onClick chooses the action by view id. The switch
 * image flips between two icons and keeps its state in switchOn. The cache row writes a value to
 * the log. The password row opens Activty_set_pass. The logout row asks for confirmation, then
 * removes stored login entries and opens Activty_login.
 */
package activty;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.MyDialog;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.SPUtils;

public class Activty_set extends ToolBarActivity implements View.OnClickListener {


    @Bind(R.id.off_on)
    ImageView off_on;
    @Bind(R.id.caceh_view)
    View caceh_view;
    @Bind(R.id.chaner_pass)
    View chaner_pass;
    @Bind(R.id.out_mun)
    View out_mun;

    PackageInfo packageInfo1;
    /**
     * Holds only 0 or 1; starts at 0 and is flipped by each click on off_on, so it decides which
     * icon the next click shows.
     */
    int switchOn = 0;


    String versionName1 = "";

    @Bind(R.id.tiwsa)
    TextView wisiaText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_set, false);
        // Binding must come before the listener calls below, because the bound fields are null
        // until ButterKnife fills them.
        ButterKnife.bind(this);
        setTitle("设置");
        off_on.setOnClickListener(this);
        caceh_view.setOnClickListener(this);
        chaner_pass.setOnClickListener(this);
        out_mun.setOnClickListener(this);
        // Fills the version text as soon as the screen is created, using the static helper below.
        wisiaText.setText(getVerName(Activty_set.this));
    }


    /**
     * Reads versionName from this app's own package info; if the package manager throws
     * NameNotFoundException, it prints the trace and returns the initial default.
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    @Override
    public void onClick(View v) {
        // Only the four views given this listener in onCreate reach this switch, so no other id is
        // handled.
        switch (v.getId()) {
            case R.id.off_on:
                // A first click moves 0 to 1 and shows clericon; a second click moves 1 to 0 and
                // shows iconsopen.
                if (switchOn == 0) {
                    switchOn = 1;

                    off_on.setBackgroundResource(R.mipmap.clericon);
                } else {
                    switchOn = 0;
                    off_on.setBackgroundResource(R.mipmap.iconsopen);
                }
                break;
            case R.id.caceh_view:
                // Logs the length reported by the app's files-directory File under the tag nihas;
                // the handler does nothing else.
                Log.e("nihas", getApplication().getFilesDir().length() + "");
                break;
            case R.id.chaner_pass:
                startActivity(new Intent(Activty_set.this, Activty_set_pass.class));
                break;
            case R.id.out_mun:
                // The stored entries are removed only in onConfirm, so dismissing the dialog
                // leaves the login data in place.
                showDialog("您确定要退出该账号", new MyDialog.OptionListener() {
                    @Override
                    public void onConfirm() {
                        // Removes the saved DATA_CODE and the saved password, then starts the
                        // login screen.
                        SPUtils.remove(Activty_set.this, "DATA_CODE");
                        SPUtils.remove(Activty_set.this, "psw_text");// 登录密码
                        Intent intent = new Intent(Activty_set.this, Activty_login.class);
                        startActivity(intent);
                    }
                });
                break;
        }
    }
}
