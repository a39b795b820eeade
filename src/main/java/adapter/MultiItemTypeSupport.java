/*
 * Lets an adapter choose a layout and view type for each item.
 */
package adapter;

public interface MultiItemTypeSupport<T>
{
    int getLayoutId(int itemType, T item);

    int getViewTypeCount();

    int getItemViewType(int position, T item);
}
