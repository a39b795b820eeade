/*
 * A FrameLayout that fills itself with the service_item_item layout, so it can be built from code
 * or from XML. All three constructors pass their context and attributes to one shared setup step.
 */
package custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class SelectserviceLL extends FrameLayout
{

	private Context	context;

	public SelectserviceLL(Context context)
	{
		super(context);
		initeView(context, null);
	}

	public SelectserviceLL(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initeView(context, attrs);
	}

	public SelectserviceLL(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initeView(context, attrs);
	}

	private void initeView(Context context, AttributeSet attrs)
	{
		this.context = context;
		// Passing this with attachToRoot true adds the inflated views straight into this
		// FrameLayout as children, so the returned view is not kept.
		LayoutInflater.from(context).inflate(R.layout.service_item_item, this, true);

	}

}
