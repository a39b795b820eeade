/*
 * ButterKnife binder for the adapter's inner ViewHolder, covering five views: auditing_icon,
 * auditing_name, text_sie, flow_view and signphone_num. bind finds and casts each one as a
 * required view, so a layout without any of these IDs fails at bind time. unbind sets the same
 * five fields back to null.
 */
package fragment;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Fragment_audtings$Auditingapater$ViewHolder$$ViewBinder<T extends Fragment_audtings.Auditingapater.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.auditing_icon, "field 'auditingIcon'");
    target.auditingIcon = finder.castView(view, R.id.auditing_icon, "field 'auditingIcon'");
    view = finder.findRequiredView(source, R.id.auditing_name, "field 'auditingName'");
    target.auditingName = finder.castView(view, R.id.auditing_name, "field 'auditingName'");
    view = finder.findRequiredView(source, R.id.text_sie, "field 'textSie'");
    target.textSie = finder.castView(view, R.id.text_sie, "field 'textSie'");
    view = finder.findRequiredView(source, R.id.flow_view, "field 'flowView'");
    target.flowView = finder.castView(view, R.id.flow_view, "field 'flowView'");
    // signphone_num is bound here but is absent from AuditingViewHolder's binder, although
    // onBindViewHolder reads the same ID from every row.
    view = finder.findRequiredView(source, R.id.signphone_num, "field 'signphone_num'");
    target.signphone_num = finder.castView(view, R.id.signphone_num, "field 'signphone_num'");
  }

  @Override public void unbind(T target) {
    target.auditingIcon = null;
    target.auditingName = null;
    target.textSie = null;
    target.flowView = null;
    target.signphone_num = null;
  }
}
