/*
 * Finds the web view, blurring view and root layout of ProTipActivity by id and assigns them to
 * its fields, then clears them on unbind. A second unbind throws.
 */
package garbedor.golfapp.course;

import garbedor.golfapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms_square.etsyblur.BlurringView;

public class ProTipActivity_ViewBinding implements Unbinder {
  private ProTipActivity target;

  @UiThread
  public ProTipActivity_ViewBinding(ProTipActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProTipActivity_ViewBinding(ProTipActivity target, View source) {
    this.target = target;

    // Each of these lookups throws if its id is missing or the view has a different type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.full_webview, "field 'mWebView'", WebView.class);
    target.mBlurringView = Utils.findRequiredViewAsType(source, R.id.blurring_view, "field 'mBlurringView'", BlurringView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProTipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mBlurringView = null;
    target.rootLayout = null;
  }
}
