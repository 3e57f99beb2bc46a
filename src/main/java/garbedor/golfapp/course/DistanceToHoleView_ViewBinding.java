/*
 * Looks up the distance TextView by id and assigns it to DistanceToHoleView, then clears it on
 * unbind. The one-argument constructor searches inside the view itself. A second unbind throws.
 */
package garbedor.golfapp.course;

import garbedor.golfapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DistanceToHoleView_ViewBinding implements Unbinder {
  private DistanceToHoleView target;

  @UiThread
  public DistanceToHoleView_ViewBinding(DistanceToHoleView target) {
    this(target, target);
  }

  @UiThread
  public DistanceToHoleView_ViewBinding(DistanceToHoleView target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a TextView.
    target.mDistanceTextView = Utils.findRequiredViewAsType(source, R.id.distance_textview, "field 'mDistanceTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistanceToHoleView target = this.target;
    // Clearing target makes each binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDistanceTextView = null;
  }
}
