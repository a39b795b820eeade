/*
 * Inflates the suggest_fragment layout, binds bianji_suggest through ButterKnife and attaches a
 * click listener to it whose handler does nothing; lazyLoad is empty as well.
 */
package fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Suggest_fragment extends BaseFragment {
    @Bind(R.id.bianji_suggest)
    TextView bianji_suggest;

    @Override
    protected void lazyLoad() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.suggest_fragment, null);
        // Binding has to come before the listener is set, since bianji_suggest stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);
        bianji_suggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }
}
