/*
 * Looks up each view that Acitivty_hlist needs from the given source by resource id, casts it to
 * the type of the matching field and stores it there. unbind later clears those same fields. Only
 * the img_shanchu view also gets a click listener, which forwards to the target's onViewClicked.
 */
package activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * Typed on T, so one binder serves Acitivty_hlist and any subclass. bind must run after the layout
 * is in place, because every lookup is required and fails when its id is absent.
 */
public class Acitivty_hlist$$ViewBinder<T extends Acitivty_hlist>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused as scratch for every lookup. Each castView converts it to the field's
        // declared type, so a layout view of another type fails at bind time rather than at first
        // use.
        View view;
        view = (View) finder.findRequiredView(source, R.id.search_text, "field 'searchText'");
        target.searchText = (EditText) finder.castView(view, R.id.search_text, "field 'searchText'");
        view = (View) finder.findRequiredView(source, R.id.img_shanchu, "field 'imgShanchu' and method 'onViewClicked'");
        target.imgShanchu = (ImageView) finder.castView(view, R.id.img_shanchu, "field 'imgShanchu'");
        // The debouncing listener hands the click to doClick, which passes the clicked view itself
        // to onViewClicked so that method can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.list_text, "field 'listText'");
        target.listText = (TextView) finder.castView(view, R.id.list_text, "field 'listText'");
        view = (View) finder.findRequiredView(source, R.id.list_view, "field 'listView'");
        target.listView = (ListView) finder.castView(view, R.id.list_view, "field 'listView'");
        view = (View) finder.findRequiredView(source, R.id.search_list, "field 'search_list'");
        target.search_list = (ListView) finder.castView(view, R.id.search_list, "field 'search_list'");
        view = (View) finder.findRequiredView(source, R.id.quxiao_text, "field 'quxiao_text'");
        target.quxiao_text = (TextView) finder.castView(view, R.id.quxiao_text, "field 'quxiao_text'");
        view = (View) finder.findRequiredView(source, R.id.dei_icon, "field 'dei_icon'");
        target.dei_icon = (ImageView) finder.castView(view, R.id.dei_icon, "field 'dei_icon'");

    }

    @Override
    public void unbind(T target) {
        // Nulls the same seven fields that bind set, so the activity drops its view references;
        // the click listener stays attached to the view itself.
        target.searchText = null;
        target.imgShanchu = null;
        target.listText = null;
        target.listView = null;
        target.search_list = null;
        target.quxiao_text = null;
        target.dei_icon = null;
    }
}
