/*
 * Connects HandicapEntryActivity's three bound view fields to views found by id, and clears them
 * again. The one-argument constructor searches the activity window's decor view; the two-argument
 * one performs the lookups, and findRequiredViewAsType fails if a view is missing or has another
 * type. unbind works once: it nulls target, so a second call throws IllegalStateException.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HandicapEntryActivity_ViewBinding implements Unbinder {

  private HandicapEntryActivity target;

  @UiThread
  public HandicapEntryActivity_ViewBinding(HandicapEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandicapEntryActivity_ViewBinding(HandicapEntryActivity target, View source) {
    this.target = target;

    target.mMatchTypeTextView = Utils.findRequiredViewAsType(source, R.id.match_type_txt, "field 'mMatchTypeTextView'", TextView.class);
    target.mHandicapListView = Utils.findRequiredViewAsType(source, R.id.handicap_list, "field 'mHandicapListView'", ListView.class);
    target.mStartBtn = Utils.findRequiredViewAsType(source, R.id.start_scorecard_btn, "field 'mStartBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandicapEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, which is what makes a repeated unbind detectable.
    this.target = null;

    target.mMatchTypeTextView = null;
    target.mHandicapListView = null;
    target.mStartBtn = null;
  }
}
