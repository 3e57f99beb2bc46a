/*
 * A DialogFragment with a title, a message and an OK button; the text comes either as strings or
 * as string resource ids, set by one of the getInstance factories before the dialog is shown.
 * onCreateDialog builds the AlertDialog in the app's AlertDialog style, and the optional listener
 * runs on OK.
 */
package garbedor.golfapp.widget;

import garbedor.golfapp.R;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;

/**
 * Dialog with a title, a message and an OK button.
 */
public class AlertDialogHelper extends DialogFragment {

    private String mTitle = "";
    private String mMessage = "";
    /**
     * A resource id of 0 means none, in which case the matching string field is shown instead.
     */
    private int mTitleId;
    private int mMessageId;
    private DialogInterface.OnClickListener mListener;

    public static void show(AppCompatActivity activity, String title, String message) {
        // Shown under an empty tag, so the fragment manager cannot single this dialog out by tag
        // later.
        getInstance(title, message).show(activity.getSupportFragmentManager(), "");
    }

    public static AlertDialogHelper getInstance(String title, String message) {
        AlertDialogHelper dialog = new AlertDialogHelper();
        dialog.mTitle = title;
        dialog.mMessage = message;
        return dialog;
    }

    public static AlertDialogHelper getInstance(int titleId, int messageId) {
        AlertDialogHelper dialog = new AlertDialogHelper();
        dialog.mTitleId = titleId;
        dialog.mMessageId = messageId;
        return dialog;
    }

    /**
     * Called when OK is pressed.
     */
    public void setListener(DialogInterface.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Resource ids win over strings; for example, the string factory leaves both ids at 0, so
        // mTitle and mMessage are what appear.
        return new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AlertDialog))
                .setTitle(mTitleId != 0 ? getString(mTitleId) : mTitle)
                .setMessage(mMessageId != 0 ? getString(mMessageId) : mMessage)
                .setPositiveButton(android.R.string.ok, mListener)
                .create();
    }
}
