/*
 * Subclasses fill each row in convert through a MyViewHolder, which is reused through the recycled
 * view's tag. getView stores the position in mPosition just before convert, so getPosition called
 * inside convert returns the row being bound.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter that inflates layoutId for each row and hands the row's holder and item to
 * convert. getPosition() is the position being bound while convert runs.
 */
public abstract class MyCommomAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;
    /**
     * Meaningful only during convert; afterwards it holds the last position bound, not any visible
     * row.
     */
    private int mPosition;

    public MyCommomAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
    }

    /**
     * Returns the live list, so edits to it appear after notifyDataSetChanged.
     */
    public List<T> getmDatas() {
        return mDatas;
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder = MyViewHolder.get(mContext, convertView, parent, mLayoutId);
        mPosition = position;
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert(MyViewHolder holder, T item);
}
