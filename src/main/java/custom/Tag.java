/*
 * Serializable value object for one tag. It holds an id, the display text, a checked flag, and
 * resource ids for a background and left and right drawables. Getters and setters read and write
 * the fields directly, with no checks.
 */
package custom;

import java.io.Serializable;

public class Tag implements Serializable
{

	/**
	 * A fixed serialVersionUID keeps saved Tag data readable while the field set stays compatible.
	 */
	private static final long	serialVersionUID		= 2684657309332033242L;

	private int	id;								/** 标签ID **/
	private String	title;				/** 标签文字 **/
	private int	backgroundResId;	/** 设置背景 **/
	private boolean						isChecked;						/** 是否选中 **/
	private int	rightDrawableResId;	/** 右侧图片 **/
	private int							leftDrawableResId;				/** 左侧图片 **/

	/**
	 * All fields keep Java defaults: zero ids, a null title, and unchecked.
	 */
	public Tag()
	{
		super();
	}

	/**
	 * Only id and title are set here. The resource ids stay 0 and isChecked stays false until the
	 * setters change them.
	 */
	public Tag(int id, String title)
	{
		super();
		this.id = id;
		this.title = title;
	}

	public int getBackgroundResId()
	{
		return backgroundResId;
	}

	public int getId()
	{
		return id;
	}

	public int getLeftDrawableResId()
	{
		return leftDrawableResId;
	}

	public int getRightDrawableResId()
	{
		return rightDrawableResId;
	}

	public String getTitle()
	{
		return title;
	}

	public boolean isChecked()
	{
		return isChecked;
	}

	public void setBackgroundResId(int backgroundResId)
	{
		this.backgroundResId = backgroundResId;
	}

	public void setChecked(boolean isChecked)
	{
		this.isChecked = isChecked;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public void setLeftDrawableResId(int leftDrawableResId)
	{
		this.leftDrawableResId = leftDrawableResId;
	}

	public void setRightDrawableResId(int rightDrawableResId)
	{
		this.rightDrawableResId = rightDrawableResId;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

}
