/*
 * Connects GolftellFragment to its layout. The constructor finds golftell_button under the given
 * root and assigns it to openOrDownloadButton; unbind clears that field and the stored target.
 */
package garbedor.golfapp.golftell;

import garbedor.golfapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GolftellFragment_ViewBinding implements Unbinder {
  private GolftellFragment target;

  @UiThread
  public GolftellFragment_ViewBinding(GolftellFragment target, View source) {
    this.target = target;

    target.openOrDownloadButton = Utils.findRequiredViewAsType(source, R.id.golftell_button, "field 'openOrDownloadButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GolftellFragment target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openOrDownloadButton = null;
  }
}
