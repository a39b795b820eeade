/*
 * Keeps the rows in an internal list that subclasses fill through getData, and answers count, item
 * and id from it. Subclasses write getView themselves, using getInflater. The list starts empty,
 * is never replaced and is only changed in place.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for adapters that build their own rows in getView; holds the data list and an inflater.
 */
public abstract class Myadpyer<T> extends BaseAdapter {

    protected Context mContext;
    private List<T> data = new ArrayList<>();
    private LayoutInflater inflater;

    public Myadpyer(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The live list: add or clear entries, then call notifyDataSetChanged.
     */
    public List<T> getData() {
        return data;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across changes.
        return position;
    }
}
