/*
 * Binds ScoreCardGameFragment's eleven views from its layout into the fragment's fields and
 * releases them on unbind. Each field is filled in the constructor and cleared in unbind, and
 * unbind may run only once per binding.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScoreCardGameFragment_ViewBinding implements Unbinder {
  private ScoreCardGameFragment target;

  /**
   * Every lookup is required: if a view is missing from the layout or has the wrong type, the call
   * throws and names the field, before the fragment can use it.
   */
  @UiThread
  public ScoreCardGameFragment_ViewBinding(ScoreCardGameFragment target, View source) {
    this.target = target;

    target.mMatchTypeTextView = Utils.findRequiredViewAsType(source, R.id.match_type_txt, "field 'mMatchTypeTextView'", TextView.class);
    target.mHoleAndParCountTextView = Utils.findRequiredViewAsType(source, R.id.hole_and_par_count, "field 'mHoleAndParCountTextView'", TextView.class);
    target.mHoleNumberTextView = Utils.findRequiredViewAsType(source, R.id.hole_number, "field 'mHoleNumberTextView'", TextView.class);
    target.mStrokeIndexTextView = Utils.findRequiredViewAsType(source, R.id.stroke_index_count, "field 'mStrokeIndexTextView'", TextView.class);
    target.mParCountTextView = Utils.findRequiredViewAsType(source, R.id.par_count, "field 'mParCountTextView'", TextView.class);
    target.mLeftArrow = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'mLeftArrow'", ImageButton.class);
    target.mRightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'mRightArrow'", ImageButton.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mCourseGuideBtn = Utils.findRequiredViewAsType(source, R.id.course_guide_btn, "field 'mCourseGuideBtn'", Button.class);
    target.mFlyoverBtn = Utils.findRequiredViewAsType(source, R.id.flyover_btn, "field 'mFlyoverBtn'", Button.class);
    // The separator is bound as a plain View, so no type check is needed.
    target.mButtonSeparatorView = Utils.findRequiredView(source, R.id.button_separator, "field 'mButtonSeparatorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the target and nulling it before the fields are cleared makes a repeated unbind throw
    // IllegalStateException rather than pass silently.
    ScoreCardGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the destroyed view hierarchy be collected while the
    // fragment instance lives on.
    target.mMatchTypeTextView = null;
    target.mHoleAndParCountTextView = null;
    target.mHoleNumberTextView = null;
    target.mStrokeIndexTextView = null;
    target.mParCountTextView = null;
    target.mLeftArrow = null;
    target.mRightArrow = null;
    target.mPager = null;
    target.mCourseGuideBtn = null;
    target.mFlyoverBtn = null;
    target.mButtonSeparatorView = null;
  }
}
