package garbedor.golfapp.widget;

import garbedor.golfapp.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A minus button, the value and a plus button. Each tap moves the value one step within the
 * interval and tells the listener; a tap at a bound does nothing, and setting the value from code
 * tells no one. The value starts at the minimum.
 */
public class Counter extends LinearLayout implements View.OnClickListener {

    private int mMin = 0;
    private int mMax = Integer.MAX_VALUE;
    /**
     * Starts at 0, equal to the default minimum, so the initial value is the minimum.
     */
    private int mValue = 0;
    private CounterListener mListener;

    private View mMinusButton;
    private View mPlusButton;
    private TextView mValueTextView;

    public Counter(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.counter_view, this);
        mMinusButton = findViewById(R.id.counter_minus);
        mPlusButton = findViewById(R.id.counter_plus);
        mValueTextView = (TextView) findViewById(R.id.counter_value);
        mMinusButton.setOnClickListener(this);
        mPlusButton.setOnClickListener(this);
        // Puts the initial value into the text view.
        setValue(mValue);
    }

    /**
     * The current value is brought into the new interval.
     */
    public void setInterval(int min, int max) {
        mMin = min;
        mMax = max;
        // Re-clamps without telling the listener, e.g. value 12 with a new interval 0..10 becomes
        // 10.
        setValue(mValue);
    }

    public void setListener(CounterListener listener) {
        mListener = listener;
    }

    public void setValue(int value) {
        // Clamps, e.g. min 1 and max 5: 9 becomes 5, -3 becomes 1. If min is above max, the result
        // is always min.
        mValue = Math.max(mMin, Math.min(mMax, value));
        mValueTextView.setText(String.valueOf(mValue));
    }

    /**
     * Same as setValue, including the clamping.
     */
    public void setCount(int count) {
        setValue(count);
    }

    @Override
    public void onClick(View view) {
        // The bound checks keep taps at a bound silent; mValue + 1 cannot overflow because mValue
        // is below mMax.
        if (view == mPlusButton && mValue < mMax) {
            setValue(mValue + 1);
            if (mListener != null) {
                mListener.counterIncremented(this, mValue);
            }
        } else if (view == mMinusButton && mValue > mMin) {
            setValue(mValue - 1);
            if (mListener != null) {
                mListener.counterDecremented(this, mValue);
            }
        }
    }
}
