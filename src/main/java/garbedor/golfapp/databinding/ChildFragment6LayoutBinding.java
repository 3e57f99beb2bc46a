package garbedor.golfapp.databinding;

import garbedor.golfapp.R;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbAnonymous = cbAnonymous;
    this.etComments = etComments;
    this.includeSmileyStaff1 = includeSmileyStaff1;
    setContainedBinding(this.includeSmileyStaff1);
    this.includeSmileyStaff2 = includeSmileyStaff2;
    setContainedBinding(this.includeSmileyStaff2);
  }

  @NonNull
  public static ChildFragment6LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildFragment6LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildFragment6LayoutBinding>inflateInternal(inflater, R.layout.child_fragment_6_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChildFragment6LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildFragment6LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildFragment6LayoutBinding>inflateInternal(inflater, R.layout.child_fragment_6_layout, null, false, component);
  }

  public static ChildFragment6LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildFragment6LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildFragment6LayoutBinding)bind(component, view, R.layout.child_fragment_6_layout);
  }
}
