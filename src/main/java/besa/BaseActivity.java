/*
 * Gives every screen a shared frame. setContentView(layout, flag) places the content under a
 * common title bar in a vertical LinearLayout and can switch the window to full screen. It also
 * shows and dismisses a single loading dialog, hides the soft keyboard and shows MyDialog confirm
 * boxes. A no-op subscriber lets any subclass register with EventBus.
 */
package besa;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import custom.MyDialog;

import org.greenrobot.eventbus.Subscribe;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * 所有页面的基类：标题栏 + 内容、加载框、提示框、隐藏软键盘
 */
public class BaseActivity extends AppCompatActivity {
    /** 标题栏（base_title_bar） */
    private View title_view;
    /** 加载框 */
    private ProgressDialog progressDialog;

    /**
     * 加载布局并放在标题栏下面
     *
     * @param layoutResID 内容布局
     * @param flag        true 为全屏（隐藏状态栏）
     */
    public void setContentView(int layoutResID, boolean flag) {
        // Inflated with no parent, so the layout root's own layout_ attributes are dropped;
        // initView assigns new params.
        initView(LayoutInflater.from(this).inflate(layoutResID, null), this, flag, true);
    }

    /**
     * 竖直的 LinearLayout：上面是标题栏，下面是内容（占满剩余高度），作为页面的内容视图
     *
     * @param view       内容
     * @param context    页面
     * @param flag       true 为全屏（隐藏状态栏）
     * @param title_show false 时隐藏标题栏（标题栏里的按钮仍可找到）
     */
    public void initView(View view, Context context, boolean flag, boolean title_show) {
        if (flag) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Inflated against the LinearLayout without attaching, so the title bar keeps its layout_
        // attributes; it is added on the next lines.
        title_view = LayoutInflater.from(context).inflate(R.layout.base_title_bar, linearLayout, false);
        title_view.setVisibility(title_show ? View.VISIBLE : View.GONE);
        linearLayout.addView(title_view);
        // Height 0 with weight 1 makes the content take all the height left under the title bar.
        linearLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // This is the platform's one-argument setContentView, not the two-argument overload above,
        // so it does not recurse.
        setContentView(linearLayout);
    }

    /** 标题栏，可改背景 */
    public View get_views() {
        return title_view;
    }

    /** 显示加载框（已在显示时不再弹；返回键可关闭） */
    public void progress(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        // Each new dialog is bound to the given context; only taps outside the dialog are blocked
        // from closing it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("加载中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /** 关闭加载框 */
    public void progressCancel() {
        // Does nothing when no dialog was ever created or it is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** 隐藏软键盘 */
    public void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token, so nothing is hidden.
        if (imm != null && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * ToolBarActivity 在 onResume 把每个页面注册到 EventBus，而 EventBus 拒绝注册没有 @Subscribe 方法的对象；
     * 这个方法让没有订阅的页面也能注册（没有人发送这种事件）
     */
    @Subscribe
    public void onBaseEvent(BaseActivity event) {
    }

    /** 确认提示框，确定时回调 listener */
    public void showDialog(String msg, MyDialog.OptionListener listener) {
        MyDialog.getInstance(this).setDialogCntent(msg).setOnConfirm(listener).show();
    }

    /** 带标题的确认提示框 */
    public void showDialog(String title, String msg, MyDialog.OptionListener listener) {
        // Title and message are joined by a newline into one content text.
        MyDialog.getInstance(this).setDialogCntent(title + "\n" + msg).setOnConfirm(listener).show();
    }
}
