// Stand-in for etsyblur's BlurDialogFragment (com.ms_square.etsyblur is not served): a plain
// support dialog fragment; the screen behind it is not blurred.
package com.ms_square.etsyblur;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

public abstract class BlurDialogFragment extends DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass's settings are asked for as the library asks; no blur uses them here.
        blurConfig();
    }

    @NonNull
    protected abstract BlurConfig blurConfig();
}
