/*
 * Links CounterTitleFragment's title and counter fields to views under the given root and clears
 * them on unbind. A second unbind throws because the first one already cleared the target.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.R;
import garbedor.golfapp.widget.Counter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CounterTitleFragment_ViewBinding implements Unbinder {
  private CounterTitleFragment target;

  @UiThread
  public CounterTitleFragment_ViewBinding(CounterTitleFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view is not of the
    // expected class.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCounter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'mCounter'", Counter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CounterTitleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCounter = null;
  }
}
