/*
 * Supplies typed references to the views of child_fragment_5_layout: an overall-experience button
 * and edit text, a title and a comments label, plus four nested smiley-rating bindings. Static
 * factories either inflate that layout or bind a view already built from it. The factories without
 * a component pass DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id fixed. A concrete
 * subclass resolves the views and hands them in through the protected constructor.
 */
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
import android.widget.EditText;
import android.widget.TextView;

public abstract class ChildFragment5LayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOverallExperience;

  @NonNull
  public final EditText etOverallExperience;

  @NonNull
  public final LaySmileyRatingBinding includeSmileyStaff1;

  @NonNull
  public final LaySmileyRatingBinding includeSmileyStaff2;

  @NonNull
  public final LaySmileyRatingBinding includeSmileyStaff3;

  @NonNull
  public final LaySmileyRatingBinding includeSmileyStaff4;

  @NonNull
  public final TextView tvCommentsLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count is forwarded unchanged to the base class, which uses it for the fields
   * it observes; here that means the included rating bindings.
   */
  protected ChildFragment5LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOverallExperience, EditText etOverallExperience,
      LaySmileyRatingBinding includeSmileyStaff1, LaySmileyRatingBinding includeSmileyStaff2,
      LaySmileyRatingBinding includeSmileyStaff3, LaySmileyRatingBinding includeSmileyStaff4,
      TextView tvCommentsLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOverallExperience = btnOverallExperience;
    this.etOverallExperience = etOverallExperience;
    this.includeSmileyStaff1 = includeSmileyStaff1;
    // Each include is registered as contained so its rebind requests go through this parent
    // binding.
    setContainedBinding(this.includeSmileyStaff1);
    this.includeSmileyStaff2 = includeSmileyStaff2;
    setContainedBinding(this.includeSmileyStaff2);
    this.includeSmileyStaff3 = includeSmileyStaff3;
    setContainedBinding(this.includeSmileyStaff3);
    this.includeSmileyStaff4 = includeSmileyStaff4;
    setContainedBinding(this.includeSmileyStaff4);
    this.tvCommentsLabel = tvCommentsLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChildFragment5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildFragment5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout params and does not receive the
    // inflated tree.
    return ViewDataBinding.<ChildFragment5LayoutBinding>inflateInternal(inflater, R.layout.child_fragment_5_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChildFragment5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildFragment5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, leaving layout params to be set when the caller places the
    // view.
    return ViewDataBinding.<ChildFragment5LayoutBinding>inflateInternal(inflater, R.layout.child_fragment_5_layout, null, false, component);
  }

  public static ChildFragment5LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildFragment5LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses child_fragment_5_layout's id, and the cast assumes the view came from that
    // layout.
    return (ChildFragment5LayoutBinding)bind(component, view, R.layout.child_fragment_5_layout);
  }
}
