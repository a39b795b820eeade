/*
 * Shows the frnment_data_dat layout as it is: onCreateView only inflates it, without a parent, and
 * attaches no data or listeners, and lazyLoad does nothing.
 */
package fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import besa.BaseFragment;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Fragment_data_dat extends BaseFragment {


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.frnment_data_dat, null);

        return view;

    }


    @Override
    protected void lazyLoad() {

    }

}
