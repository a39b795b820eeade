/*
 * Writes the phone-state extra of each broadcast it receives to the error log and does nothing
 * else; the extra is null if the intent lacks it.
 */
package besa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * 打电话回调：记录通话状态的变化
 */
public class CallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("CallReceiver", "state: " + intent.getStringExtra(TelephonyManager.EXTRA_STATE));
    }
}
