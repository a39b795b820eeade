package custom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Confirm dialog: a message with 取消 and 确定; only 确定 calls the OptionListener.
 * One per context: showing it again while it is up opens no second one.
 */
public class MyDialog {

    private static final Map<Context, WeakReference<MyDialog>> dialogs = new WeakHashMap<>();

    private Context context;
    private String content;
    private boolean cancelable = true;
    private OptionListener listener;
    private AlertDialog dialog;

    private MyDialog(Context context) {
        this.context = context;
    }

    /**
     * The context's dialog: the one still up, else a new one.
     */
    public static MyDialog getInstance(Context context) {
        WeakReference<MyDialog> kept = dialogs.get(context);
        MyDialog myDialog = kept == null ? null : kept.get();
        if (myDialog == null) {
            myDialog = new MyDialog(context);
            dialogs.put(context, new WeakReference<>(myDialog));
        }
        return myDialog;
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
        if (dialog != null && dialog.isShowing()) {
            return;
        }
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
        dialog = builder.show();
    }

    public interface OptionListener {
        void onConfirm();
    }
}
