package model;

import android.view.View;
import android.widget.TextView;

/**
 * One choice tile: its background view and its label, kept so the tile can be redrawn as picked or
 * not picked.
 */
public class Modle_view {

    private TextView textView;
    private View view;

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
