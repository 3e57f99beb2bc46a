/*
 * Links SavedScoreCardDetailActivity's two @BindView fields to their views by id and clears them
 * on unbind. The single-argument constructor searches the activity's decor view, so setContentView
 * must already have run. findRequiredViewAsType fails, naming the field, if an id is missing or
 * has the wrong type.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SavedScoreCardDetailActivity_ViewBinding implements Unbinder {
  private SavedScoreCardDetailActivity target;

  @UiThread
  public SavedScoreCardDetailActivity_ViewBinding(SavedScoreCardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavedScoreCardDetailActivity_ViewBinding(SavedScoreCardDetailActivity target,
      View source) {
    this.target = target;

    target.mHoleParTxtView = Utils.findRequiredViewAsType(source, R.id.hole_and_par_count, "field 'mHoleParTxtView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.score_list, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedScoreCardDetailActivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHoleParTxtView = null;
    target.mListView = null;
  }
}
