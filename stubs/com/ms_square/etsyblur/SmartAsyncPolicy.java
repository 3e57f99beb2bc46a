// Stand-in for etsyblur's SmartAsyncPolicy (com.ms_square.etsyblur is not served). Nothing is
// blurred here, so it keeps nothing of what it is given.
package com.ms_square.etsyblur;

import android.content.Context;

public class SmartAsyncPolicy implements AsyncPolicy {
    public SmartAsyncPolicy(Context context, boolean debug) {
    }
}
