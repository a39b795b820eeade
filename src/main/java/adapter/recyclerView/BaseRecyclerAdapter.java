/*
 * RecyclerView adapter in which subclasses only implement convert. onCreateViewHolder inflates
 * layoutId into a BaseRecyclerHolder, and onBindViewHolder passes that holder, the item at the
 * position and the position itself to convert.
 */
package adapter.recyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that inflates layoutId for each row and hands the holder, item and
 * position to convert.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {

    protected Context context;
    protected int layoutId;
    protected List<T> datas;

    public BaseRecyclerAdapter(Context context, int layoutId) {
        // Starts with an empty list, so the count is 0 until rows are set.
        this(context, layoutId, new ArrayList<T>());
    }

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas;
    }

    /**
     * Replaces the rows and redraws the list.
     */
    public void setDatas(List<T> datas) {
        // Keeps the caller's list itself rather than a copy of it, then redraws everything.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the row keeps its layout_
        // attributes and the RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseRecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        convert(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    public abstract void convert(BaseRecyclerHolder holder, T item, int position);
}
