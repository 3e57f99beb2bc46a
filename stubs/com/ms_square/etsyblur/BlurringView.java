// Stand-in for etsyblur's BlurringView (com.ms_square.etsyblur is not served): a plain view that
// blurs nothing and shows its background.
package com.ms_square.etsyblur;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BlurringView extends View {
    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
