/*
 * Builds a static screen: inflates frament_suif2, binds frament_view, and appends three inflated
 * rows to it. No data is loaded and no listeners are set.
 */
package fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Fragment_suif2 extends BaseFragment {
    @Bind(R.id.frament_view)
    LinearLayout frament_view;
    View view1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.frament_suif2,null);
        ButterKnife.bind(this,view);
        // Adds three children in order: i = 0 and i = 1 inflate frament_text_item, and i = 2
        // inflates hopr_view.
        for(int i=0;i<3;i++){
            if(i<2){
                // Inflated with no parent, so the row root's layout_ attributes are not applied
                // and addView uses the container's default params.
                view1= LayoutInflater.from(getActivity()).inflate(R.layout.frament_text_item,null);
            }else{
                view1= LayoutInflater.from(getActivity()).inflate(R.layout.hopr_view,null);
            }
            frament_view.addView(view1);
        }
        return view;
    }

    @Override
    protected void lazyLoad() {
    }
}
