/*
 * Connects PromoFragment's grid field to the promo_listView view in the fragment's layout and
 * nulls it on unbind, which can run only once per binding. The lookup throws if the id is missing
 * or the view is not a GridView.
 */
package garbedor.golfapp.promo;

import garbedor.golfapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PromoFragment_ViewBinding implements Unbinder {
  private PromoFragment target;

  @UiThread
  public PromoFragment_ViewBinding(PromoFragment target, View source) {
    this.target = target;

    target.mGridListView = Utils.findRequiredViewAsType(source, R.id.promo_listView, "field 'mGridListView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridListView = null;
  }
}
