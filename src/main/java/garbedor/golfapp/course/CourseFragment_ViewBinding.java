/*
 * Binds the views of CourseFragment for ButterKnife: ButterKnife.bind(this, view) in
 * CourseFragment.onCreateView looks up this class by name and runs its constructor. The
 * constructor fills each @BindView field from the inflated layout, and unbind clears the fields
 * again.
 */
package garbedor.golfapp.course;

import garbedor.golfapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  @UiThread
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given id and type; otherwise it fails with a
    // message naming the field, so layout and field declarations must match.
    target.mHoleNumberTextView = Utils.findRequiredViewAsType(source, R.id.hole_number, "field 'mHoleNumberTextView'", TextView.class);
    target.mParCountTextView = Utils.findRequiredViewAsType(source, R.id.par_count, "field 'mParCountTextView'", TextView.class);
    target.mStrokeIndex = Utils.findRequiredViewAsType(source, R.id.stroke_index_count, "field 'mStrokeIndex'", TextView.class);
    target.mLeftArrow = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'mLeftArrow'", ImageButton.class);
    target.mRightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'mRightArrow'", ImageButton.class);
    target.mCourseMarkerContainer = Utils.findRequiredViewAsType(source, R.id.coursemarker_container, "field 'mCourseMarkerContainer'", LinearLayout.class);
    target.mCourseImgView = Utils.findRequiredViewAsType(source, R.id.course_picture, "field 'mCourseImgView'", ImageView.class);
    target.mProTipsButton = Utils.findRequiredViewAsType(source, R.id.pro_tips_btn, "field 'mProTipsButton'", Button.class);
    target.mFlyoversButton = Utils.findRequiredViewAsType(source, R.id.flyover_btn, "field 'mFlyoversButton'", Button.class);
    target.mHoleLocButton = Utils.findRequiredViewAsType(source, R.id.hole_location_btn, "field 'mHoleLocButton'", Button.class);
    target.mScorecardButton = Utils.findRequiredViewAsType(source, R.id.scorecard_btn, "field 'mScorecardButton'", Button.class);
    target.mDistanceToHoleView = Utils.findRequiredViewAsType(source, R.id.distance_to_hole_container, "field 'mDistanceToHoleView'", DistanceToHoleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // unbind can run only once per binding; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the fragment must not touch them after unbinding.
    target.mHoleNumberTextView = null;
    target.mParCountTextView = null;
    target.mStrokeIndex = null;
    target.mLeftArrow = null;
    target.mRightArrow = null;
    target.mCourseMarkerContainer = null;
    target.mCourseImgView = null;
    target.mProTipsButton = null;
    target.mFlyoversButton = null;
    target.mHoleLocButton = null;
    target.mScorecardButton = null;
    target.mDistanceToHoleView = null;
  }
}
