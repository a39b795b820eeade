// Stand-in for the ID-card OCR library (cn.com.daltator.cardocr.lib): the card capture screen; camera and recognition are a device, so the number is typed.
package cn.com.daltator.cardocr.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.daltator.cardocr.lib.bean.IdCardInfo;

/**
 * Shows an EditText (id android.R.id.edit) where the card number is typed in place of the camera,
 * and an OK button (id android.R.id.button1). OK with a number finishes with RESULT_OK and the
 * Serializable extra "bean" = IdCardInfo; Back finishes with RESULT_CANCELED. The views are built
 * in code (the library's R is not used). The save directory is kept in the intent but no picture
 * is taken, so nothing is written there.
 */
public class CaptureActivity extends Activity {
    private static final String EXTRA_CARD_TYPE = "cardType";
    private static final String EXTRA_SAVE_DIR = "saveDir";
    private static final String EXTRA_BEAN = "bean";

    private EditText numberInput;

    public static void startAction(Activity activity, int cardType, String saveDir, int requestCode) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra(EXTRA_CARD_TYPE, cardType);
        intent.putExtra(EXTRA_SAVE_DIR, saveDir);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("请输入身份证号码");
        root.addView(title);

        numberInput = new EditText(this);
        numberInput.setId(android.R.id.edit);
        numberInput.setHint("身份证号码");
        numberInput.setSingleLine(true);
        numberInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        root.addView(numberInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText("OK");
        ok.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                String number = numberInput.getText().toString().trim();
                if (number.isEmpty()) {
                    numberInput.setError("请输入身份证号码");
                    return;
                }
                IdCardInfo info = new IdCardInfo();
                info.setId(number.toUpperCase(java.util.Locale.ROOT));
                Intent data = new Intent();
                data.putExtra(EXTRA_BEAN, info);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        root.addView(ok);
        setContentView(root);
    }
}
