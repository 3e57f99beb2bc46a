/*
 * Finds the category list view by id inside the fragment's root view and stores it in
 * FoodFragment; unbind sets it back to null and throws if the bindings were already cleared.
 */
package garbedor.golfapp.food;

import garbedor.golfapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FoodFragment_ViewBinding implements Unbinder {
  private FoodFragment target;

  @UiThread
  public FoodFragment_ViewBinding(FoodFragment target, View source) {
    this.target = target;

    // Fails when food_category_listView is missing from source or is not a ListView.
    target.mFoodCategoryListView = Utils.findRequiredViewAsType(source, R.id.food_category_listView, "field 'mFoodCategoryListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFoodCategoryListView = null;
  }
}
