/*
 * Copies the photo grid view from the inflated layout into PhotosFragment.mPhotoGrid, and sets
 * that field back to null on unbind.
 */
package garbedor.golfapp.photos;

import garbedor.golfapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhotosFragment_ViewBinding implements Unbinder {
  private PhotosFragment target;

  @UiThread
  public PhotosFragment_ViewBinding(PhotosFragment target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.photo_grid view or if that view is not a GridView.
    target.mPhotoGrid = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'mPhotoGrid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotosFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoGrid = null;
  }
}
