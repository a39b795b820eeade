/*
 * Shows a list of strings in a RecyclerView, putting each string into the sod TextView of the
 * prescrilbe_itme layout. The position argument is not used.
 */
package adapter;

import adapter.recyclerView.BaseRecyclerAdapter;
import adapter.recyclerView.BaseRecyclerHolder;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class ItemAdapter extends BaseRecyclerAdapter<String> {

    public ItemAdapter(Context context, List<String> datas) {
        super(context, R.layout.prescrilbe_itme, datas);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, String item, int position) {
            TextView textView = (TextView) holder.getView(R.id.sod);
            textView.setText(item);
    }
}
