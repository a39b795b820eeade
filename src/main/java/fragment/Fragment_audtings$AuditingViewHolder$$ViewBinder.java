/*
 * ButterKnife binder that fills the ten view fields of the row holder from a row layout and later
 * clears them. bind does one required lookup and one cast per field, in field order, so a layout
 * that lacks any of the ten IDs fails inside bind and leaves no field null. unbind sets the same
 * ten fields back to null, so the holder must be bound again before those fields are read. Several
 * IDs here, such as p_name and duiting_look, are also looked up directly by the adapter's
 * onBindViewHolder.
 */
package fragment;

import android.view.View;

import butterknife.ButterKnife;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Fragment_audtings$AuditingViewHolder$$ViewBinder<T extends Fragment_audtings.AuditingViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted text passed with each ID names the target field and appears only in the error
   * raised when the view is missing or has the wrong type.
   */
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
    view = finder.findRequiredView(source, R.id.auditing_sex, "field 'auditing_sex'");
    target.auditing_sex = finder.castView(view, R.id.auditing_sex, "field 'auditing_sex'");
    view = finder.findRequiredView(source, R.id.auditing_age, "field 'auditing_age'");
    target.auditing_age = finder.castView(view, R.id.auditing_age, "field 'auditing_age'");
    view = finder.findRequiredView(source, R.id.commit_data, "field 'commit_data'");
    target.commit_data = finder.castView(view, R.id.commit_data, "field 'commit_data'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'p_name'");
    target.p_name = finder.castView(view, R.id.p_name, "field 'p_name'");
    view = finder.findRequiredView(source, R.id.year_moeny, "field 'year_moeny'");
    target.year_moeny = finder.castView(view, R.id.year_moeny, "field 'year_moeny'");
    view = finder.findRequiredView(source, R.id.duiting_look, "field 'duiting_look'");
    target.duiting_look = finder.castView(view, R.id.duiting_look, "field 'duiting_look'");
  }

  /**
   * The order matches bind. Clearing the fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.auditingIcon = null;
    target.auditingName = null;
    target.textSie = null;
    target.flowView = null;
    target.auditing_sex = null;
    target.auditing_age = null;
    target.commit_data = null;
    target.p_name = null;
    target.year_moeny = null;
    target.duiting_look = null;
  }
}
