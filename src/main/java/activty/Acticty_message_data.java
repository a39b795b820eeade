/*
 * Shows three inflated message rows, a yes button that reveals a confirmation image, and a dismiss
 * button that opens a centered popup with a text field. onClick serves the screen's buttons and
 * the popup's cancel and confirm buttons, telling them apart by id; both popup buttons only close
 * the popup. The popup dims the window while it is shown, and the window is restored when it is
 * dismissed.
 */
package activty;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Acticty_message_data extends ToolBarActivity implements View.OnClickListener {
    @Bind(R.id.list_data)
    LinearLayout list_data;
    @Bind(R.id.dismiss_button)
    Button dismiss_button;
    @Bind(R.id.yes_button)
    Button yes_button;
    @Bind(R.id.yes_on_btv)
    ImageView yes_on_btv;
    View view;
    EditText label_view;
    PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_message_data, false);
        // Binding runs after setContentView so the ids resolve against the inflated layout.
        ButterKnife.bind(this);
        yes_button.setOnClickListener(this);
        dismiss_button.setOnClickListener(this);
        // Adds three rows from message_item. The view field ends up holding the last row inflated.
        for (int i = 0; i < 3; i++) {
            view = LayoutInflater.from(this).inflate(R.layout.message_item, null);
            list_data.addView(view);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yes_button:
                yes_on_btv.setVisibility(View.VISIBLE);
                break;
            // These ids exist only inside the popup, so popupWindow is already set whenever they
            // can be clicked.
            case R.id.cancel_btn:
                popupWindow.dismiss();
                break;
            case R.id.confirm_btn:
                popupWindow.dismiss();
                break;
            case R.id.dismiss_button:
                init(v);
                break;
        }
    }

    /**
     * Each call builds a new popup, replaces popupWindow and stores the popup's EditText in
     * label_view. Opacity drops to 0.5 before the popup is shown and returns to 1 in the dismiss
     * listener.
     */
    public void init(View v) {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        View view = getLayoutInflater().inflate(R.layout.new_popu, null, false);
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        TextView tv_cancel = (TextView) view.findViewById(R.id.cancel_btn);
        TextView tv_confirm = (TextView) view.findViewById(R.id.confirm_btn);
        label_view = (EditText) view.findViewById(R.id.dialog_content);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        popupWindow.setAnimationStyle(com.wang.avi.R.style.Animation_AppCompat_DropDownUp);
        // Centered horizontally, with a y offset of -100 from that gravity.
        popupWindow.showAtLocation(v, Gravity.CENTER_HORIZONTAL, 0, -100);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }
}
