/*
 * Finds the menu title and list views by id inside a source view and writes them into a
 * FoodCategoryDetailActivity's fields; unbind clears those fields and can succeed only once.
 */
package garbedor.golfapp.food;

import garbedor.golfapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FoodCategoryDetailActivity_ViewBinding implements Unbinder {
  private FoodCategoryDetailActivity target;

  @UiThread
  public FoodCategoryDetailActivity_ViewBinding(FoodCategoryDetailActivity target) {
    // With no explicit source, the activity window's decor view is searched, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodCategoryDetailActivity_ViewBinding(FoodCategoryDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and names
    // the field in its message.
    target.mMenuTitle = Utils.findRequiredViewAsType(source, R.id.menu_title, "field 'mMenuTitle'", TextView.class);
    target.mFoodMenuListView = Utils.findRequiredViewAsType(source, R.id.food_menu_listView, "field 'mFoodMenuListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodCategoryDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuTitle = null;
    target.mFoodMenuListView = null;
  }
}
