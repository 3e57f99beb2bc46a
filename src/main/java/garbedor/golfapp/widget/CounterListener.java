package garbedor.golfapp.widget;

import android.view.View;

/**
 * Told of each step of a Counter: the view is the Counter, the value its new absolute value.
 */
public interface CounterListener {
    /**
     * Called after the value has changed, so newValue is already clamped.
     */
    void counterIncremented(View view, int newValue);

    void counterDecremented(View view, int newValue);
}
