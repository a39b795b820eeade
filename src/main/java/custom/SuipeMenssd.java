/*
 * A FrameLayout that meets the SwipeSwitch interface from the swipe RecyclerView library while
 * carrying no swipe state of its own. Every open and close request returns without doing anything,
 * and every state query returns false. Callers can therefore treat it as a swipe item whose menus
 * stay closed.
 */
package custom;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yanzhenjie.recyclerview.swipe.SwipeSwitch;

public class SuipeMenssd extends FrameLayout implements SwipeSwitch
{

	public SuipeMenssd(@NonNull Context context)
	{
		super(context);
	}

	public SuipeMenssd(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
	}

	public SuipeMenssd(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Open and close requests, with or without a duration, change nothing here, so no later
	 * query's answer depends on them.
	 */
	@Override
	public void smoothOpenLeftMenu()
	{

	}

	@Override
	public void smoothOpenLeftMenu(int duration)
	{

	}

	@Override
	public void smoothCloseLeftMenu()
	{

	}

	@Override
	public void smoothOpenRightMenu()
	{

	}

	@Override
	public void smoothOpenRightMenu(int duration)
	{

	}

	@Override
	public void smoothCloseRightMenu()
	{

	}

	@Override
	public void smoothOpenMenu()
	{

	}

	@Override
	public void smoothCloseMenu()
	{

	}

	@Override
	public void smoothCloseMenu(int duration)
	{

	}

	/**
	 * The menu-open queries report closed whatever was requested before, so a caller that checks
	 * before swiping always gets false.
	 */
	@Override
	public boolean isLeftMenuOpen()
	{
		return false;
	}

	@Override
	public boolean isRightMenuOpen()
	{
		return false;
	}

	@Override
	public boolean isMenuOpen()
	{
		return false;
	}

	/**
	 * The NotEqual variants return false just as the plain open checks do.
	 */
	@Override
	public boolean isLeftMenuOpenNotEqual()
	{
		return false;
	}

	@Override
	public boolean isRightMenuOpenNotEqual()
	{
		return false;
	}

	@Override
	public boolean isMenuOpenNotEqual()
	{
		return false;
	}

	/**
	 * Complete-open checks are also fixed at false, so a caller waiting for a fully opened menu
	 * never sees one.
	 */
	@Override
	public boolean isLeftCompleteOpen()
	{
		return false;
	}

	@Override
	public boolean isRightCompleteOpen()
	{
		return false;
	}

	@Override
	public boolean isCompleteOpen()
	{
		return false;
	}
}
