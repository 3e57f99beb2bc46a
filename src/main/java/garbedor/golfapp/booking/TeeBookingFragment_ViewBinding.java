/*
 * Fills the fragment's four view fields from the inflated layout and clears them again on unbind.
 * The constructor looks up each id under the source view and casts the result to the declared
 * type. It fails if a view is missing or has a different type.
 */
package garbedor.golfapp.booking;

import garbedor.golfapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.delight.android.webview.AdvancedWebView;

public class TeeBookingFragment_ViewBinding implements Unbinder {
  private TeeBookingFragment target;

  @UiThread
  public TeeBookingFragment_ViewBinding(TeeBookingFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", AdvancedWebView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.imgHome, "field 'imgHome'", ImageView.class);
    target.imgForward = Utils.findRequiredViewAsType(source, R.id.imgForward, "field 'imgForward'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeeBookingFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to destroyed views, so they can be
    // collected while the fragment itself lives on.
    target.mWebView = null;
    target.imgBack = null;
    target.imgHome = null;
    target.imgForward = null;
  }
}
