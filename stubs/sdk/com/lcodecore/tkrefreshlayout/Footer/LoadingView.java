// Stand-in for the TwinklingRefreshLayout library: the default pull-up footer (spinner and text).
package com.lcodecore.tkrefreshlayout.Footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;

public class LoadingView extends LinearLayout implements IBottomView {
    private final TextView text;
    private final ProgressBar spinner;

    public LoadingView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        spinner = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        spinner.setVisibility(GONE);
        addView(spinner);
        text = new TextView(context);
        text.setText("上拉加载更多");
        addView(text);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {
        text.setText(fraction < 1f ? "上拉加载更多" : "释放加载");
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        if (fraction < 1f) {
            text.setText("上拉加载更多");
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        text.setText("正在加载");
        spinner.setVisibility(VISIBLE);
    }

    @Override
    public void onFinish() {
        spinner.setVisibility(GONE);
        text.setText("上拉加载更多");
    }
}
