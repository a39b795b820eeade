/*
 * Shows short, long or custom-length toasts through one shared Toast. The Toast is built from
 * sContext on first use, and later calls only swap its text and duration before showing it again.
 * sContext has to be set before the first show call.
 */
package custom;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast自定义
 */
public class ToastUtil
{
	/**
	 * The first Toast is created from this context and is then held in a static field for the life
	 * of the process.
	 */
	public static Context sContext;

	private static Toast sToast;

	public static void showShort(CharSequence text)
	{
		if (sToast == null)
			sToast = Toast.makeText(sContext, text, Toast.LENGTH_SHORT);
		else
			sToast.setText(text);
		// The duration is reset on every call because the Toast is reused. For example, after
		// showLong, a showShort without this line would still show for the long time.
		sToast.setDuration(Toast.LENGTH_SHORT);
		sToast.show();
	}

	public static void showShort(int resId)
	{
		// The resource id is resolved to its string through the Toast's own context.
		if (sToast == null)
			sToast = Toast.makeText(sContext, resId, Toast.LENGTH_SHORT);
		else
			sToast.setText(resId);
		sToast.setDuration(Toast.LENGTH_SHORT);
		sToast.show();
	}

	public static void showLong(CharSequence text)
	{
		if (sToast == null)
			sToast = Toast.makeText(sContext, text, Toast.LENGTH_LONG);
		else
			sToast.setText(text);
		sToast.setDuration(Toast.LENGTH_LONG);
		sToast.show();
	}

	public static void showLong(int resId)
	{
		if (sToast == null)
			sToast = Toast.makeText(sContext, resId, Toast.LENGTH_LONG);
		else
			sToast.setText(resId);
		sToast.setDuration(Toast.LENGTH_LONG);
		sToast.show();
	}

	public static void showDuration(CharSequence text, int duration)
	{
		// The duration goes to Toast unchanged, so it should be Toast.LENGTH_SHORT or
		// Toast.LENGTH_LONG.
		if (sToast == null)
			sToast = Toast.makeText(sContext, text, duration);
		else
			sToast.setText(text);
		sToast.setDuration(duration);
		sToast.show();
	}

	public static void showDuration(int resId, int duration)
	{
		if (sToast == null)
			sToast = Toast.makeText(sContext, resId, duration);
		else
			sToast.setText(resId);
		sToast.setDuration(duration);
		sToast.show();
	}
}
