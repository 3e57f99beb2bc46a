// Stand-in for etsyblur's SmartAsyncPolicy (com.ms_square.etsyblur is not served). Nothing is
// blurred here, so it only keeps what it is given.
package com.ms_square.etsyblur;

import android.content.Context;

public class SmartAsyncPolicy implements AsyncPolicy {
    private final Context context;
    private final boolean debug;

    public SmartAsyncPolicy(Context context, boolean debug) {
        this.context = context;
        this.debug = debug;
    }
}
