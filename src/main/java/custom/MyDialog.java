package custom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Confirm dialog: a message with 取消 and 确定; only 确定 calls the OptionListener.
 */
public class MyDialog {

    private Context context;
    private String content;
    private boolean cancelable = true;
    private OptionListener listener;

    private MyDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new dialog for the given context.
     */
    public static MyDialog getInstance(Context context) {
        return new MyDialog(context);
    }

    public MyDialog setDialogCntent(String content) {
        this.content = content;
        return this;
    }

    public MyDialog setIsCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public MyDialog setOnConfirm(OptionListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(content)
                .setCancelable(cancelable)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                });
        // A dialog that cannot be cancelled has only the confirm button.
        if (cancelable) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        builder.show();
    }

    public interface OptionListener {
        void onConfirm();
    }
}
