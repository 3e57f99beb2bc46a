/*
 * Binds UsersEntryActivity's four view fields by id and clears them again; ButterKnife.bind in
 * onCreate creates this binding.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.R;
import garbedor.golfapp.widget.Counter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UsersEntryActivity_ViewBinding implements Unbinder {
  private UsersEntryActivity target;

  @UiThread
  public UsersEntryActivity_ViewBinding(UsersEntryActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsersEntryActivity_ViewBinding(UsersEntryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, and names the
    // field in the message.
    target.mMatchTypeTextView = Utils.findRequiredViewAsType(source, R.id.match_type_txt, "field 'mMatchTypeTextView'", TextView.class);
    target.mCounter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'mCounter'", Counter.class);
    target.mRowContainer = Utils.findRequiredViewAsType(source, R.id.user_rows_container, "field 'mRowContainer'", ViewGroup.class);
    target.mAddHandicapBtn = Utils.findRequiredViewAsType(source, R.id.add_handicap_btn, "field 'mAddHandicapBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsersEntryActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMatchTypeTextView = null;
    target.mCounter = null;
    target.mRowContainer = null;
    target.mAddHandicapBtn = null;
  }
}
