/*
 * Holds one ProgressDialog: progress creates and shows a new one, and progressCancel dismisses the
 * held one only if it is still showing.
 */
package custom;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Loading dialog shown while the login request runs.
 */
public class My_loging {

    private ProgressDialog progressDialog;

    public void progress(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在登录...");
        // Cannot be cancelled by the user, so only progressCancel closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void progressCancel() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
