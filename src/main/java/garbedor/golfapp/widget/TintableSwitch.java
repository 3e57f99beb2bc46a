/*
 * Switch that can recolor its thumb and track through state-based color lists built from one
 * checked color, with fixed grays for the other states. The constructors only pass their arguments
 * through to Switch.
 */
package garbedor.golfapp.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * Extending Switch and provides ability to allow both thumb and the track color
 * to change based on the state.
 */
public class TintableSwitch extends Switch {

    public TintableSwitch(Context context) {
        super(context);
    }

    public TintableSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintableSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TintableSwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void tintThumbAndTrackInCheckedState(int checkedColor,
                                                int uncheckedColor) {
        // ColorStateList uses the first row whose states all match, so order matters: checked and
        // enabled first, then any enabled state, then the empty row, which matches everything and
        // so covers disabled. A checked, enabled switch gets checkedColor for both thumb and
        // track. An unchecked, enabled switch gets a checkedColor thumb on a light gray track. A
        // disabled switch gets gray for both.
        int[][] states = new int[][]{
                //Checked
                {android.R.attr.state_checked, android.R.attr.state_enabled},
                //Enabled
                {android.R.attr.state_enabled},
                //Disabled
                {}
        };
        int[] thumbColors = new int[]{
                checkedColor,
                checkedColor,
                Color.GRAY
        };
        int[] trackColors = new int[]{
                checkedColor,
                Color.LTGRAY,
                Color.GRAY
        };
        ColorStateList thumbStateList = new ColorStateList(states, thumbColors);
        ColorStateList trackStateList = new ColorStateList(states, trackColors);
        // Drawable.setTintList requires API 21 or later.
        getThumbDrawable().setTintList(thumbStateList);
        getTrackDrawable().setTintList(trackStateList);
    }
}
