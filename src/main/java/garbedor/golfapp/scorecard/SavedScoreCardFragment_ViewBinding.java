/*
 * Links SavedScoreCardFragment's mScoreList field to the score_list view in the fragment's
 * inflated layout and clears it on unbind. The root view is passed in, matching the
 * ButterKnife.bind(this, v) call in onCreateView.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SavedScoreCardFragment_ViewBinding implements Unbinder {
  private SavedScoreCardFragment target;

  @UiThread
  public SavedScoreCardFragment_ViewBinding(SavedScoreCardFragment target, View source) {
    this.target = target;

    target.mScoreList = Utils.findRequiredViewAsType(source, R.id.score_list, "field 'mScoreList'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedScoreCardFragment target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScoreList = null;
  }
}
