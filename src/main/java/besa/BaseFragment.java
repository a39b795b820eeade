/*
 * Base for fragments that load their data only when shown. lazyLoad runs from setUserVisibleHint
 * when a ViewPager page becomes visible after its view exists, and from onResume while the
 * fragment counts as visible. A page can therefore load many times, and subclasses must tolerate
 * repeated calls. It also has the same loading and confirm dialogs as BaseActivity and a static
 * lookup of the device's IPv4 address.
 */
package besa;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.app.Fragment;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import custom.MyDialog;

/**
 * 所有 Fragment 的基类：可见时懒加载、加载框、提示框、本机 IP
 */
public abstract class BaseFragment extends Fragment {
    /** 所在的页面，onAttach 时赋值 */
    protected Context context;
    /** 加载框 */
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Null before onAttach; kept for subclasses.
        this.context = context;
    }

    /** ViewPager 里切换到本页（视图已创建）时加载 */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView is null before onCreateView, so a hint set that early skips loading; onResume
        // then performs that first load.
        if (isVisibleToUser && getView() != null) {
            lazyLoad();
        }
    }

    /** 回到前台、或不在 ViewPager 里的 Fragment 显示时加载；ViewPager 里看不见的页不加载 */
    @Override
    public void onResume() {
        super.onResume();
        // A fragment outside a ViewPager keeps the default hint of true, so it loads on every
        // resume.
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    /** 对用户可见时调用 */
    protected abstract void lazyLoad();

    /** 显示加载框（已在显示时不再弹；返回键可关闭） */
    public void progress(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("加载中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /** 关闭加载框 */
    public void progressCancel() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** 带标题的确认提示框，确定时回调 listener */
    public void showDialog(String title, String msg, MyDialog.OptionListener listener) {
        MyDialog.getInstance(getActivity()).setDialogCntent(title + "\n" + msg).setOnConfirm(listener).show();
    }

    /**
     * 本机的 IPv4 地址：连着 WiFi 时取 WiFi 的地址，否则取第一个非回环网卡的 IPv4 地址；都没有时为 ""
     */
    public static String getIPAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // The int holds the first octet in its low byte, so 0x0200000A gives 10.0.0.2.
            int ip = wifiInfo == null ? 0 : wifiInfo.getIpAddress();
            // A 0 address, or no connection info, falls through to the interface scan.
            if (ip != 0) {
                return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
            }
        }
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // Returns the first non-loopback IPv4 address in enumeration order; IPv6 addresses are
            // skipped.
            while (interfaces != null && interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A socket error is only logged, and the method goes on to return "".
            e.printStackTrace();
        }
        // "" when neither WiFi nor any interface gives an IPv4 address.
        return "";
    }
}
