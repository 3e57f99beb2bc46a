package garbedor.golfapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

/**
 * Binding base for child_fragment_7_layout, the thank-you page and its closing button.
 */
public abstract class ChildFragment7LayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  /**
   * There are no includes, so no contained bindings are registered. btnDone is stored as passed.
   */
  protected ChildFragment7LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
  }
}
