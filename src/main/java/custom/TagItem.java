/*
 * Mutable holder that pairs a tag's index and text with its TextView and an edit flag.
 */
package custom;

import android.widget.TextView;

public class TagItem
{
	public int idx;
	public TextView mView;
	public boolean tagCustomEdit;
	public String tagText;
}
