/*
 * An overlay that shows the distance to the hole and fades in or out over 300 ms. mVisible records
 * the latest show or hide request at once, so isVisible reflects what was asked for even while an
 * animation is still running. The text reads "..." until the first distance arrives.
 */
package garbedor.golfapp.course;

import garbedor.golfapp.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DistanceToHoleView extends FrameLayout {

    /**
     * Updated at the start of show and hide, not when their animations end.
     */
    private boolean mVisible = false;

    public DistanceToHoleView(Context context) {
        super(context);
    }

    public DistanceToHoleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DistanceToHoleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DistanceToHoleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @BindView(R.id.distance_textview)
    TextView mDistanceTextView;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before the text view is used here.
        ButterKnife.bind(this);
        mDistanceTextView.setText(String.format(getResources().getString(R.string.hole_distance_txt2), "..."));
    }

    public void show() {
        mVisible = true;
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1 );
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Made visible at the start of the fade, so the fade-in can be seen.
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(alphaAnimation);
    }

    public void hide() {
        mVisible = false;
        // When the view is not visible, the fade is skipped; only the flag changes.
        if (getVisibility() != VISIBLE) {
            return;
        }
        AlphaAnimation animate = new AlphaAnimation(1, 0 );
        animate.setDuration(300);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // An AlphaAnimation does not change the view's own visibility, so without this the
                // view would reappear once the fade ends.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(animate);

    }

    public void updateDistance(float distance) {
        // Formats the float with String.valueOf, so 164.0415 appears in full as "164.0415".
        mDistanceTextView.setText(String.format(getResources().getString(R.string.hole_distance_txt2), String.valueOf(distance)));
    }

    public boolean isVisible() {
        return mVisible;
    }
}
