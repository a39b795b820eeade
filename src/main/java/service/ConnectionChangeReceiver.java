/*
 * Broadcast receiver that, on each broadcast, asks the connectivity service for the mobile and
 * Wi-Fi network entries and shows a short toast when neither of them is connected.
 */
package service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import utils.ToastUtils;

public class ConnectionChangeReceiver extends BroadcastReceiver {

 	@Override
	 public void onReceive(Context context, Intent intent) {
     ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
     NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
     NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
     // A null entry counts as not connected, so a device lacking one network type still gets the
     // toast when the other is down.
     if ((mobNetInfo == null || !mobNetInfo.isConnected()) && (wifiNetInfo == null || !wifiNetInfo.isConnected())) {
    	 ToastUtils.showShortToast("网络不可用，请检查网络",context);
     }
 }
 }
