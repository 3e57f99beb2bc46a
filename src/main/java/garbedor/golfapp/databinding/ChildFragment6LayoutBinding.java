/*
 * Holds the overall feedback page's views for fragments to read: the concrete binding passes the
 * submit button, the anonymous box, the comments field and two rating-row bindings into the
 * constructor, which keeps them as public final fields.
 */
package garbedor.golfapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

/**
 * Binding base for child_fragment_6_layout, the overall page: two included rating rows, the
 * comments, the anonymous choice and the submit button.
 */
public abstract class ChildFragment6LayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAnonymous;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final LaySmileyRatingBinding includeSmileyStaff1;

  @NonNull
  public final LaySmileyRatingBinding includeSmileyStaff2;

  protected ChildFragment6LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CheckBox cbAnonymous, EditText etComments,
      LaySmileyRatingBinding includeSmileyStaff1, LaySmileyRatingBinding includeSmileyStaff2) {
    // _localFieldCount tells the base binding how many observed fields to track; the concrete
    // class passes 2, one per rating row.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbAnonymous = cbAnonymous;
    this.etComments = etComments;
    this.includeSmileyStaff1 = includeSmileyStaff1;
    // Registers the row as contained in this binding, so a rebind the row requests is carried out
    // through this binding's pass.
    setContainedBinding(this.includeSmileyStaff1);
    this.includeSmileyStaff2 = includeSmileyStaff2;
    setContainedBinding(this.includeSmileyStaff2);
  }
}
