/*
 * Adapter over diagnosis entries that can narrow its rows with a text filter. getCount follows
 * mo_list, which starts as the constructor's list and is replaced by each published filter result.
 * Every filter pass searches mo_all, the constructor's list, so each query runs against the full
 * set, not the previous result. getView inflates a fresh row layout for each position and binds no
 * data to it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

import model.Model_diagn;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Adapter_diagnoes extends BaseAdapter implements Filterable {
    Context context;
    List<Model_diagn.DataBean> mo_list;
     List<Model_diagn.DataBean> mo_lists=new ArrayList<>();
    /**
     * The same list object the caller passed in, so changes the caller makes to that list show up
     * in later filter passes.
     */
    private final List<Model_diagn.DataBean> mo_all;
    public Adapter_diagnoes(Context context, List<Model_diagn.DataBean>mo_list) {
     this.context=context;
        this.mo_list=mo_list;
        this.mo_all=mo_list;
    }

    @Override
    public int getCount() {
        return mo_list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // convertView is ignored, so no row view is reused.
        View view = LayoutInflater.from(context).inflate(R.layout.singoatient_item_item,null);
        return view;
    }

    @Override
    public Filter getFilter() {
        Filter filter=new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Filter runs this off the UI thread. A new list is built on each pass, so the
                // list last published is not changed while it is shown.
                FilterResults filterResults=new FilterResults();
                mo_lists=new ArrayList<>();
                for (int i=0;i<mo_all.size();i++){
                    // Case-sensitive substring test. The constraint "fever" matches REMARK "fever,
                    // cough" but not "Fever", and an empty constraint keeps every entry.
                    if (mo_all.get(i).getREMARK().contains(charSequence.toString())){
                        mo_lists.add(mo_all.get(i));
                    }
                }
                filterResults.count=mo_lists.size();
                filterResults.values=mo_lists;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread and replaces mo_list with the filtered list. Later filters
                // still search the list given to the constructor.
                mo_list= (List<Model_diagn.DataBean>) filterResults.values;
                if (mo_list!=null){
                    notifyDataSetChanged();
                }
            }
        };
        return filter;
    }
}
