/*
 * Shows an alert dialog with a title, a message and one edit text, and hands the typed text to a
 * listener when the positive button is pressed. Title, message and listener are held only in
 * fields set by getInstance and are not saved. After the system recreates the fragment, the dialog
 * therefore shows an empty title and message, and the positive button only closes it. Both buttons
 * close the fragment through dismiss.
 */
package garbedor.golfapp.widget;

import garbedor.golfapp.R;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Dialog that presents an input edit text.
 */
public class InputDialog extends DialogFragment {

    private String mTitle = "";
    private String mMessage = "";
    private InputTypedListener mListener;
    /**
     * Holds the dialog that onCreateDialog builds and returns.
     */
    private AlertDialog mDialog;

    public static InputDialog getInstance(String title, String message,
                                          InputTypedListener listener) {
        InputDialog dialog = new InputDialog();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setListener(listener);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper
                (getContext(), R.style.AlertDialog));
        builder.setTitle(mTitle);
        builder.setMessage(mMessage);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so setView attaches it; the positive handler reads the edit
        // text from this same view.
        final ViewGroup contentView = (ViewGroup) inflater.inflate(R.layout.input_dialog, null,
                false);
        builder.setView(contentView);

        // The button label comes from a forgot-password string resource. The text is passed on
        // exactly as typed, untrimmed and possibly empty.
        builder.setPositiveButton(R.string.forgot_password_send_action,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = ((EditText) contentView.findViewById(R.id.input_edittext))
                                .getText().toString();
                        // A dialog recreated by the system has no listener and only closes.
                        if (mListener != null) {
                            mListener.inputTyped(text);
                        }
                        // Closes the fragment whether or not a listener was set.
                        dismiss();
                    }
                });

        builder.setNegativeButton(android.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                });

        mDialog = builder.show();
        return mDialog;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setListener(InputTypedListener listener) {
        mListener = listener;
    }

    public interface InputTypedListener {
        void inputTyped(String input);
    }
}
