/*
 * Turns each JSON reply from the OkHttp-based request library into a call to the subclass's
 * success or fail, or into a toast, a broadcast or a re-login dialog, chosen by the reply's "code"
 * field. Transport errors go through onError, which logs them, calls fail and cancels the call.
 * The context passed to any constructor is used for toasts, broadcasts, preference writes and
 * opening the login activity. The re-login dialog only appears while the shared
 * BaseConfig.FRIST_BOOLEAN flag is false, and confirming the dialog sets that flag to true.
 */
package http;

import activty.Activty_login;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;
import android.widget.Toast;

import besa.BaseConfig;

import com.zhy.http.okhttp.callback.StringCallback;

import custom.MyDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import utils.SPUtils;

//封装好的接口结构
public abstract class SimpleCallback extends StringCallback {
    private final Context context;
    Intent intent_br =null;
    /**
     * When true, a 9002 reply skips the "Bre_gub" broadcast and only calls fail.
     */
    Boolean noBroadcast = false;
    public SimpleCallback(Context context) {
        this.context = context;
    }
    /**
     * Set only by the (Context, int) constructor and otherwise stays 0.
     */
    int extraCode=0;
    public SimpleCallback(Context context,int code) {
        this.context = context;
        extraCode=code;

        ConnectivityManager connectivityManager = (ConnectivityManager) this.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }
    public SimpleCallback(Context context, Boolean boolea) {
        this.context = context;
        noBroadcast =boolea;
    }
    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("------","onError: "+call.toString()+"------"+e.getMessage()+"---id"+id);
        this.fail();
        call.cancel();
    }
    public abstract void fail();//失败的情况下回掉

    @Override
    public void inProgress(float progress, long total, int id) {
    }

    /**
     * Expects a JSON object with an int "code" and a string "msg". If either is missing or the
     * body is not JSON, the exception is printed and fail runs.
     */
    @Override
    public void onResponse(String response, int id) {
        Log.e("tag","onResponse: --------"+id);
        try {
            JSONObject json = new JSONObject(response);
            int code = json.getInt("code");
            String msg = json.getString("msg");
            // Codes other than 0, 6203, 9001, 9002 and 9004 match no case, so neither success nor
            // fail runs and a subclass waiting on either callback gets nothing.
            switch (code) {
                case 0:
                    this.success(json);
                    break;
                // 6203 only shows the server message; no callback runs.
                case 6203:
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                    break;
                // Here fail runs first and the server message is then shown for a long toast.
                case 9001://返回数据错误的情况
                    this.fail();
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                    break;
                case 9002:
                    if(!noBroadcast){
                        // Receivers of this broadcast get the extra "type" set to the string "1".
                        Intent intent = new Intent("Bre_gub");
                        intent.putExtra("type", "1");
                        context.sendBroadcast(intent);
                    }

                    this.fail();
                    break;
                case 9004://未登录/账号被异地登录，请重新登录
                    // 9004 never calls fail or success, and once the flag is true later 9004
                    // replies do nothing at all.
                    if(!BaseConfig.FRIST_BOOLEAN){
                        SPUtils.remove(context, "psw_text");
                        MyDialog.getInstance(context).setDialogCntent("未登录/账号被异地登录，请重新登录").setIsCancelable(false).
                                setOnConfirm(new MyDialog.OptionListener() {
                                    @Override
                                    public void onConfirm() {
                                        //跳转到登錄頁面重新激活
                                        BaseConfig.FRIST_BOOLEAN=true;
                                        // Writing "confirm" and then removing it leaves no
                                        // "confirm" key behind, and the saved password is removed
                                        // a second time before the login screen opens.
                                        SPUtils.put(context, "confirm", 1);
                                        SPUtils.remove(context, "confirm");
                                        SPUtils.remove(context, "psw_text");

                                        Intent mIntent = new Intent(context, Activty_login.class);
                                        mIntent.putExtra("Stringac","Stringac");
                                        context.startActivity(mIntent);
                                    }
                                }).show();

                    }

                    break;

            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.fail();
        }
    }
    public abstract void success(JSONObject json);//成功后回掉
}
