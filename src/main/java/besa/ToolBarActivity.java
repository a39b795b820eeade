/*
 * A base activity that gives subclasses a shared title bar. setContentView(int, boolean) inflates
 * the layout and passes it to initView. It then shows a toast when no network is connected, wires
 * the left button to back navigation and tints the status bar. Title-bar widgets are found lazily
 * by getters that cache their findViewById result, and the setters use those getters to set text
 * or an image and show the widget. EventBus registration runs from onResume to onDestroy. Static
 * helpers save a bitmap as a JPEG and check connectivity.
 */
package besa;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import service.ConnectionChangeReceiver;

import utils.AppManager;
import utils.ToastUtils;

/**
 * 自定义修改标题栏方法
 *
 */
public class ToolBarActivity extends BaseActivity {
	/** 对本类单例管理 */
	public static ToolBarActivity toolBarActivity;
	/**
	 * These widget fields stay null until their getter first finds them, so read them through the
	 * getters.
	 */
	private ImageButton ib_left;
	private ImageButton ib_right;
	private ImageButton ib_right2;
	private TextView tv_right_btn;
	private TextView tv_center_title;
	
	/**
	 * When true, onPause unregisters callReceiver and resets this to false. This class only reads
	 * and clears it.
	 */
	Boolean flag = false;
	/**
	 * This stays null until get_br runs, and onDestroy checks for that before unregistering.
	 */
	ConnectionChangeReceiver myReceiver;
	
	/** 打电话回调 */
	CallReceiver callReceiver;

	/**
	 * SD_PATH is used as an absolute path when external storage is mounted. Otherwise IN_PATH is
	 * appended to the app's internal files directory.
	 */
	private static final String SD_PATH = "/sdcard/dskqxt/pic/";
	private static final String IN_PATH = "/dskqxt/pic/";

	/**
	 * Holds the inflated layout and is null until setContentView(int, boolean) runs.
	 */
	private View contentview = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Points the static field at the newest instance; setContentView does the same again.
		toolBarActivity=this;
		/*
	     * 设置没标题，一定要在setContentView之前，否则会出错
	     */
	    requestWindowFeature(Window.FEATURE_NO_TITLE);  
	    AppManager.getInstance().addActivity(this);
	}

	
	
	@Override
	public void setContentView(int layoutResID, boolean flag) {
		toolBarActivity = this;
		// The layout is inflated with no parent, then given to initView together with the caller's
		// flag.
		contentview = LayoutInflater.from(this).inflate(layoutResID, null);
		initView(contentview, this, flag, true);
		// This only warns with a toast; the layout is still set up when offline.
		if (!isNetworkAvalible(this)) {
			ToastUtils.showShortToast("请检查网络连接", this);
		}
		if (this.flag) {
		}
		// This relies on a view with id ib_left being in the window by now; if none is found,
		// getLeftBtn returns null and this call throws.
		getLeftBtn().setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ToolBarActivity.this.onBackPressed();
			}
		});

        StatusBarCompat.setStatusBarColor(ToolBarActivity.this, getResources().getColor(R.color.color_lan),true);

	}

	/**
	 * The first successful lookup is cached. A null result is not cached, so the next call
	 * searches again.
	 */
	public TextView getTitleView() {
		if (tv_center_title == null) {
			tv_center_title = (TextView) findViewById(R.id.tv_center_title);

		}

		return tv_center_title;
	}

	public ImageButton getRightBtn() {
		if (ib_right == null) {
			ib_right = (ImageButton) findViewById(R.id.ib_right);
		}
		return ib_right;
	}

	public ImageButton getLeftBtn() {
		if (ib_left == null) {
			ib_left = (ImageButton) findViewById(R.id.ib_left);
		}

		return ib_left;
	}

	public TextView getRightTvBtn() {
		if (tv_right_btn == null) {
			tv_right_btn = (TextView) findViewById(R.id.tv_right_btn);
		}
		return tv_right_btn;
	}
	
	
	public ImageButton getib_right2() {
		if (ib_right2 == null) {
			ib_right2 = (ImageButton) findViewById(R.id.ib_right2);
		}
		return ib_right2;
	}
   /**
    * Sets the icon and makes the second right button visible; until then its visibility is
    * whatever the layout gives it.
    */
   public void setIb_right2(int res){
	   getib_right2().setImageResource(res);
	   getib_right2().setVisibility(View.VISIBLE);
   }
   

	/**
	 * Each title is also logged at error level before it is shown.
	 */
	public void setTitle(String res) {
		Log.e("shieji",res);
		getTitleView().setText(res);

	}

	public void setRightTvBtn(String res) {
		getRightTvBtn().setText(res);
		getRightTvBtn().setVisibility(View.VISIBLE);
	}

	public void setRightBtn(int res) {
		getRightBtn().setImageResource(res);
		getRightBtn().setVisibility(View.VISIBLE);
	}

	public void setLeftBtn(int res) {
		getLeftBtn().setImageResource(res);
		getLeftBtn().setVisibility(View.VISIBLE);
	}
	
	
	/**
	 * Returns null if setContentView(int, boolean) has not run yet.
	 */
	public View getContentview() {
		return contentview;
	}

	@Override
	protected void onPause() {
		// Clearing the flag means a second onPause does not unregister again, which would
		// otherwise throw IllegalArgumentException.
		if (this.flag) {
			this.flag = false;
			//取消打电话回调注册
			unregisterReceiver(callReceiver);
		}
		super.onPause();
	}
	
	//网络监听类
	public void get_br() {
		//注册网络广播监听类
		IntentFilter filter = new IntentFilter();
		// Listens for the platform connectivity-change broadcast; the receiver is kept so
		// onDestroy can unregister it.
		filter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
		myReceiver = new ConnectionChangeReceiver();
		registerReceiver(myReceiver, filter);
	}
	
	@Override
	protected void onDestroy() {
		if (myReceiver != null) {
			//注销在get_br()中注册的广播接收者
			ToolBarActivity.this.unregisterReceiver(myReceiver);
		}
		// Registration made in onResume lasts until here, so events still arrive while paused. The
		// check covers an activity that never resumed.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {

		// The check stops a second registration on each resume, because EventBus rejects a
		// subscriber that is already registered. A subclass needs at least one @Subscribe method,
		// or register throws.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);

		}
		super.onResume();
	}
	
	//照相的图片按存储路径
	public static String saveBitmap(Context context, Bitmap bitmap) {
		String path = "";
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// Example: with no mounted storage and a files directory of /data/data/app/files, the
			// file becomes /data/data/app/files/dskqxt/pic/<uuid>.jpg.
			path = SD_PATH;
		} else {
			path = context.getApplicationContext().getFilesDir()
					.getAbsolutePath()
					+ IN_PATH;
		}
		File file = null;
		FileOutputStream fos = null;
		try {
			// A random UUID makes a new name on every call, so the exists check normally fails and
			// mkdirs creates the folder chain first.
			file = new File(path + generateFileName() + ".jpg");
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				file.createNewFile();// 建立一个新的档案
			}
			fos = new FileOutputStream(file);
			// The bitmap is written at full JPEG quality, and the stream is flushed and closed
			// before the path is returned.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException ignored) {
				}
			}
			// On IOException the caller gets null instead of a path. Other exceptions, such as
			// from a null bitmap, are not caught here.
			return null;
		}
		return file.getAbsolutePath();
	}
	
	private static String generateFileName() {
		return UUID.randomUUID().toString();
	}
	
	/**
	 * Returns true at the first network whose state is CONNECTED. A missing manager, a null array
	 * or no connected entry gives false.
	 */
	public static boolean isNetworkAvalible(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null) {
			return false;
		} else {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					//有网络
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Unlike getLeftBtn, this does no lookup and returns null until getLeftBtn has run.
	 */
	public ImageButton getIb_left() {
		return ib_left;
	}

}
