/*
 * Fills LocalRuleActivity's view fields from its layout. The one-argument constructor uses the
 * activity's window decor view as the search root, and the two-argument one looks up the blurring
 * view, club name text and root layout by id. unbind nulls those three fields, forgets the
 * activity, and may run only once.
 */
package garbedor.golfapp.localrule;

import garbedor.golfapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms_square.etsyblur.BlurringView;

public class LocalRuleActivity_ViewBinding implements Unbinder {
  private LocalRuleActivity target;

  @UiThread
  public LocalRuleActivity_ViewBinding(LocalRuleActivity target) {
    // The decor view holds the whole content, so setContentView must already have been called on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalRuleActivity_ViewBinding(LocalRuleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the description string names the field in that error.
    target.mBlurringView = Utils.findRequiredViewAsType(source, R.id.blurring_view, "field 'mBlurringView'", BlurringView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tvClubName, "field 'tvClubName'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlurringView = null;
    target.tvClubName = null;
    target.rootLayout = null;
  }
}
