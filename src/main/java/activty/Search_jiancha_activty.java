/*
 * Shows the 检查搜索 screen: inflates activty_search_jiancha under the shared title bar and sets its
 * title; nothing else.
 */
package activty;

import android.os.Bundle;

import besa.ToolBarActivity;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * 检查搜索
 */
public class Search_jiancha_activty extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_search_jiancha, false);
        setTitle("检查搜索");
    }
}
