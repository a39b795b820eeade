/*
 * Runs a one-to-one video call screen on EMClient's call manager. With camera access, onCreate
 * registers a call-state listener and then does one of two things. With no "wooassd" extra it sets
 * up surfaces for an incoming call; with the extra it dials the party that the extra names.
 * Buttons answer, reject or end the call. The listener closes the screen on disconnect, and a
 * Handler swaps the answer and reject buttons for a single end button. onDestroy removes the
 * listener and any pending Handler messages.
 */
package activty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMLocalSurfaceView;
import com.hyphenate.media.EMOppositeSurfaceView;

import model.List_hui_model;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.PermissionTool;
import utils.ToastUtils;

public class Activty_calling extends ToolBarActivity implements View.OnClickListener {
    @Bind(R.id.call_dct_icon)
    ImageView callDctIcon;
    @Bind(R.id.refuse_btv_s)
    ImageView refuseBtvS;
    @Bind(R.id.call_ist)
    ImageView callIst;
    @Bind(R.id.me_surfaceview)
    EMOppositeSurfaceView me_surfaceview;
    @Bind(R.id.you_surfaceview)
    EMLocalSurfaceView you_surfaceview;
    @Bind(R.id.refuse_btv_ss)
    ImageView refuse_btv_ss;
    List_hui_model.DataBean dataBean_model;
    private EMCallStateChangeListener callStateListener;

    @Override
    protected void onDestroy() {
        // callStateListener stays null when the camera check in onCreate failed, because getlise
        // is then never called.
        if (callStateListener != null) {
            EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
        }
        // Dropping queued messages keeps handleMessage from touching views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_calling, false);
        ButterKnife.bind(this);
        setTitle("视频会诊");
        refuseBtvS.setOnClickListener(this);
        callIst.setOnClickListener(this);
        refuse_btv_ss.setOnClickListener(this);
        // Without camera access nothing is set up, neither listener nor surfaces or call; only a
        // toast is shown.
        if (PermissionTool.isCameraCanUse()) {
            getlise();
            // Draws this surface above the window, so it stays visible where it overlaps
            // me_surfaceview.
            you_surfaceview.setZOrderOnTop(true);

            try {
                // A failure here is only logged, and setup goes on.
                EMClient.getInstance().callManager().setCameraFacing(1);
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            // Whether the extra is present picks the role: null means this screen waits to answer
            // an incoming call, otherwise it dials out.
            dataBean_model = (List_hui_model.DataBean) getIntent().getSerializableExtra("wooassd");
            if (dataBean_model == null) {
                EMClient.getInstance().callManager().setSurfaceView(you_surfaceview,me_surfaceview);
            } else {
                 // Switches to the in-call layout at once for an outgoing call, before the other
                 // side accepts.
                 handler.sendEmptyMessage(0);
                Log.e("nimabi","我想哦哦搜搜搜");
                try {
                    // getINITIATOR() must be non-null here. "1" dials HZLOGINNAME, and any other
                    // value dials FQLOGINNAME.
                    if (dataBean_model.getINITIATOR().equals("1")) {
                        Log.e("woshji","主角");
                        EMClient.getInstance().callManager().makeVideoCall(dataBean_model.getHZLOGINNAME());
                        EMClient.getInstance().callManager().setSurfaceView(you_surfaceview,me_surfaceview);
                    } else {
                        Log.e("woshji","配角");

                        EMClient.getInstance().callManager().makeVideoCall(dataBean_model.getFQLOGINNAME());
                        EMClient.getInstance().callManager().setSurfaceView(you_surfaceview,me_surfaceview);
                    }
                } catch (EMServiceNotReadyException e) {
                    e.printStackTrace();
                    finish();
                }
            }

        } else {
            ToastUtils.showShortToast("没有权限", Activty_calling.this);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_ist:
                // With no pending call, answerCall throws EMNoActiveCallException, which is only
                // logged.
                try {
                    EMClient.getInstance().callManager().answerCall();
                } catch (EMNoActiveCallException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.refuse_btv_s:
                // An unanswered incoming call is rejected, and an outgoing one is ended. Both
                // paths finish the screen without waiting for the listener.
                if (dataBean_model == null) {
                    try {
                        EMClient.getInstance().callManager().rejectCall();
                    } catch (EMNoActiveCallException e) {
                        e.printStackTrace();
                    }
                    finish();
                } else {
                    try {
                        EMClient.getInstance().callManager().endCall();
                    } catch (EMNoActiveCallException e) {
                        e.printStackTrace();
                    }
                    finish();
                }
                break;
            // Ends the call without finishing here. The screen closes through the DISCONNECTED
            // branch of the listener, or here when no call is active.
            case R.id.refuse_btv_ss:
                try {
                    EMClient.getInstance().callManager().endCall();
                } catch (EMNoActiveCallException e) {
                    e.printStackTrace();
                    finish();
                }
                break;
        }
    }

    /**
     * Every message gets the same in-call layout, whatever its what value: 0 from onCreate, 1 from
     * ACCEPTED.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            callIst.setVisibility(View.GONE);//接听按钮
            refuseBtvS.setVisibility(View.GONE);
            refuse_btv_ss.setVisibility(View.VISIBLE);//关闭按钮
            me_surfaceview.setVisibility(View.VISIBLE);
            you_surfaceview.setVisibility(View.VISIBLE);
        }
    };

    public void getlise() {
        callStateListener = new EMCallStateChangeListener() {
            @Override
            public void onCallStateChanged(CallState callState, CallError error) {
                switch (callState) {
                    case CONNECTING: // 正在连接对方
                        Log.e("lianjie", "链接中");
                        break;
                    case CONNECTED: // 双方已经建立连接
                        Log.e("lianjie", "链接完成");
                        break;
                    case ACCEPTED: // 电话接通成功
                        // Goes through the Handler, which was created with the activity on the
                        // main thread, so the view changes run there.
                        handler.sendEmptyMessage(1);
                        Log.e("lianjie", "电话接通成功");
                        break;
                    case DISCONNECTED: // 电话断了
                        // This is how the endCall from refuse_btv_ss closes the screen.
                        finish();
                        Log.e("lianjie", "电话断了");
                        break;
                    case NETWORK_UNSTABLE: //网络不稳定
                        Log.e("lianjie", "网络不稳定");
                        break;
                    case NETWORK_NORMAL: //网络恢复正常
                        Log.e("lianjie", "网络恢复正常");
                        break;
                    default:
                        break;
                }
            }
        };
        // Registered before any call is placed or surface set in onCreate, so it receives the
        // earliest state changes.
        EMClient.getInstance().callManager().addCallStateChangeListener(callStateListener);
    }
}
