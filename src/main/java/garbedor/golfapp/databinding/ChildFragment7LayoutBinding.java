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

/**
 * Binding base for child_fragment_7_layout, the thank-you page and its closing button.
 */
public abstract class ChildFragment7LayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  protected ChildFragment7LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
  }

  @NonNull
  public static ChildFragment7LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildFragment7LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildFragment7LayoutBinding>inflateInternal(inflater, R.layout.child_fragment_7_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChildFragment7LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildFragment7LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildFragment7LayoutBinding>inflateInternal(inflater, R.layout.child_fragment_7_layout, null, false, component);
  }

  public static ChildFragment7LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildFragment7LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildFragment7LayoutBinding)bind(component, view, R.layout.child_fragment_7_layout);
  }
}
