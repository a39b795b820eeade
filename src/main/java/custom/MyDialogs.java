/*
 * Confirm dialog with chained setup: the setters store the message and listener and return this,
 * and show builds and shows a fresh AlertDialog from them on every call. Unlike the per-context
 * MyDialog, nothing here stops a second dialog from opening while one is already showing.
 */
package custom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Confirm dialog built with new: a message with 取消 and 确定; only 确定 calls the OptionListener.
 */
public class MyDialogs {

    private Context context;
    private String content;
    private OptionListener listener;

    public MyDialogs(Context context) {
        this.context = context;
    }

    public MyDialogs setDialogCntent(String content) {
        this.content = content;
        return this;
    }

    public MyDialogs setOnConfirm(OptionListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissed before the listener runs, so the listener can open another
                        // dialog without this one still on screen.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public interface OptionListener {
        void onConfirm();
    }
}
