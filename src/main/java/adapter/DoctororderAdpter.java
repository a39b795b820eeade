/*
 * Fills each row of the given layout with the doctor order's name in mName_tv and leaves list
 * handling to MyCommomAdapter.
 */
package adapter;

import android.content.Context;

import java.util.List;

import model.DoctorderModles;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class DoctororderAdpter extends MyCommomAdapter<DoctorderModles.DataBean> {
    public DoctororderAdpter(Context context, List<DoctorderModles.DataBean> report, int layoutId) {
        super(context, report, layoutId);

    }

    @Override
    public void convert(MyViewHolder holder, DoctorderModles.DataBean item) {
       holder.setText(R.id.mName_tv,item.getName());

    }
}
