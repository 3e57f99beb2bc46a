/*
 * Shows a full-screen, transparent and undimmed overlay that blocks input, and removes it again.
 * The static show methods work on an activity's fragment manager or on a fragment's child manager
 * under one fixed tag. They queue removal of any loader found under that tag, and they create a
 * new one only when the lookup finds none. The static dismiss methods search the same kind of
 * manager by the same tag, so show and dismiss must be given the same kind of parent. Back presses
 * do nothing and taps on the content are consumed, so the user cannot close the overlay directly.
 */
package garbedor.golfapp.widget;

import garbedor.golfapp.R;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

public class LoaderFragment extends DialogFragment {
    private static final String DIALOG_TAG = "LOADER_DIALOG";
    /**
     * Set only by show(Fragment). Both dismiss methods also close it, whichever kind of parent
     * they are given.
     */
    private static LoaderFragment dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An empty, full-size placeholder. DialogFragment later replaces the dialog's content with
        // the view returned by onCreateView.
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                // override to disallow going back
            }
        };
        // With no title bar, a transparent background and zero dim, only the loader view shows,
        // stretched across the whole window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0f);
        dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching to it; DialogFragment places this view
        // inside the dialog.
        View v = inflater.inflate(R.layout.loader_fragment, container, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // consume touches
            }
        });
        return v;
    }

    public static void show(AppCompatActivity parent) {
        FragmentTransaction ft = parent.getSupportFragmentManager().beginTransaction();

        Fragment prev = parent.getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);
        // Exceptions, such as the IllegalStateException from committing after the host has saved
        // its state, are printed and swallowed, so the caller never sees a failure.
        try {
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);

            Fragment fragment = parent.getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);
            if (fragment == null) {
                LoaderFragment loader = new LoaderFragment();
                // DialogFragment.show(transaction, tag) adds the fragment under the tag and
                // commits the given transaction, so the queued removal and the back-stack entry
                // are committed with it.
                loader.show(ft, DIALOG_TAG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void show(Fragment parent) {
        FragmentTransaction ft = parent.getChildFragmentManager().beginTransaction();

        Fragment prev = parent.getChildFragmentManager().findFragmentByTag(DIALOG_TAG);
        try {
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);

            Fragment fragment = parent.getChildFragmentManager().findFragmentByTag(DIALOG_TAG);
            if (fragment == null) {
                // Also stored in the static field, so dismiss can close this instance directly.
                dialog = new LoaderFragment();
                dialog.show(ft, DIALOG_TAG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismiss(AppCompatActivity parent) {
        Fragment fragment = parent.getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);
        if (fragment != null) {
            try {
                LoaderFragment loader = (LoaderFragment) fragment;
                // Allowing state loss lets the dismissal go through even after the host has saved
                // its state.
                loader.dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Also closes the instance stored by show(Fragment), which may live in a different
            // manager from the one searched above.
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismiss(Fragment parent) {
        // Same steps as the activity version, but searching the fragment's child manager.
        Fragment fragment = parent.getChildFragmentManager().findFragmentByTag(DIALOG_TAG);
        if (fragment != null) {
            try {
                LoaderFragment loader = (LoaderFragment) fragment;
                loader.dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
