/*
 * Opens one web page in a WebView, chosen by the integer extra wed_class, and lets the Back key
 * step through the page history. onCreate enables JavaScript and DOM storage and keeps navigation
 * inside the view. Cases 1, 2, 3 and 5 resolve their path through page(); any other value loads
 * the caller's URL unchanged. onDestroy releases the WebView.
 */
package activty;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import besa.ToolBarActivity;

import http.Http_wis;

import model.Modle_login;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.SPUtils;

/**
 * 网页：extra wed_class 决定打开哪一页
 * 1 健康推送文章（PUSH_ID）；2 首页轮播图；3 签约服务协议；5 病历（urls）；15 标题 TITLE、地址 URL
 * 除 15 外都在本地区的网页地址 APP_PAGE_URL 下（urls 已是完整地址时直接打开）
 */
public class Activty_web extends ToolBarActivity {
    /** 健康推送文章页，后接推送 ID */
    public static final String PUSH_VIEW = "/Areas/Push/Views/PushDetail.html?ID=";
    /** 首页轮播图页 */
    public static final String BANNER_VIEW = "/Areas/Banner/Views/Banner.html";

    WebView web_view;
    /** 打开的地址 */
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_web, false);
        web_view = (WebView) findViewById(R.id.web_view);
        WebSettings settings = web_view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 页面里的链接仍在本页打开
        web_view.setWebViewClient(new WebViewClient());
        // A missing extra reads as 0 and, like 4, falls to default.
        switch (getIntent().getIntExtra("wed_class", 0)) {
            case 1:
                setTitle("健康推送");
                url = page(PUSH_VIEW + getIntent().getStringExtra("PUSH_ID"));
                break;
            case 2:
                setTitle("详情");
                url = page(BANNER_VIEW);
                break;
            case 3:
                setTitle("服务协议");
                url = page(Http_wis.WEB_VIEW);
                break;
            case 5:
                setTitle("病历");
                url = page(getIntent().getStringExtra("urls"));
                break;
            default:
                setTitle(getIntent().getStringExtra("TITLE"));
                url = getIntent().getStringExtra("URL");
                break;
        }
        // url stays null when the needed extra is absent, for example default without "URL"; then
        // the page is left blank.
        if (url != null) {
            web_view.loadUrl(url);
        }
    }

    /**
     * 本地区网页地址 + path（path 已是 http 开头的完整地址时原样返回）
     */
    String page(String path) {
        if (path == null) {
            return null;
        }
        if (path.startsWith("http")) {
            return path;
        }
        // The base is APP_PAGE_URL from the login data, falling back to the "web" value saved in
        // SPUtils when that is missing or empty.
        String base = Modle_login.dataBeans != null ? Modle_login.dataBeans.getAPP_PAGE_URL() : null;
        if (base == null || base.equals("")) {
            base = (String) SPUtils.get(this, "web", "");
        }
        // Joins with exactly one slash: base "x/" with path "/p" gives "x/p", and base "x" with
        // path "p" gives "x/p". The other two mixes are simply concatenated.
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }

    /** 返回键先在网页里后退 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the page has history; otherwise the activity handles it as
        // usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && web_view.canGoBack()) {
            web_view.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is released before the activity's own teardown runs.
        web_view.destroy();
        super.onDestroy();
    }
}
