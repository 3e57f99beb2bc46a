/*
 * Shows an alert dialog with two spinners, each filled from its own string array, and reports both
 * selected positions to a listener when OK is pressed. The factory sets title, choices and
 * listener on a new instance. onSaveInstanceState and onCreate carry the title and both arrays
 * across recreation, but the listener is not saved, so a recreated dialog reports nothing.
 * onCreateDialog builds the content through createListView, and the OK handler reads both spinners
 * back from that same view. show is overridden to add the fragment in a transaction that is
 * committed even after the host has saved its state.
 */
package garbedor.golfapp.widget;

import garbedor.golfapp.R;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class DoubleChoiceDialog extends DialogFragment {

    private static final String DIALOG_TAG = "LOADER_DIALOG";
    private static final String TITLE = "title";
    private static final String CHOICES_1 = "choices1";
    private static final String CHOICES_2 = "choices2";

    private String mTitle = "";
    private String[] mChoices1;
    private String[] mChoices2;
    /**
     * Held only in memory and null after the system recreates the fragment, which the OK handler
     * checks before reading the spinners.
     */
    private OnChoicesSelectListener mListener;

    /**
     * Fields are set on the instance, not in arguments: the title and choices are kept in the saved
     * state, but a fragment recreated by the system has no listener.
     */
    public static DoubleChoiceDialog getInstance(String title, String[] choices1,
                                                 String[] choices2, OnChoicesSelectListener listener) {
        DoubleChoiceDialog dialog = new DoubleChoiceDialog();
        dialog.setTitle(title);
        dialog.setChoices1(choices1);
        dialog.setChoices2(choices2);
        dialog.setListener(listener);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on first creation, so the values set through getInstance stay in place; on
        // recreation the saved title and arrays replace them.
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString(TITLE);
            mChoices1 = savedInstanceState.getStringArray(CHOICES_1);
            mChoices2 = savedInstanceState.getStringArray(CHOICES_2);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TITLE, mTitle);
        outState.putStringArray(CHOICES_1, mChoices1);
        outState.putStringArray(CHOICES_2, mChoices2);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(),
                R.style.AlertDialog));
        builder.setTitle(mTitle);

        // The OK handler captures this same view, so the spinner ids it looks up must exist in the
        // inflated layout.
        final ViewGroup content = createListView(mChoices1, mChoices2);
        builder.setView(content);

        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null) {
                    // Positions index into mChoices1 and mChoices2 as passed in: picking the third
                    // entry of the first spinner and the first entry of the second gives (2, 0). A
                    // spinner with no items reports AdapterView.INVALID_POSITION, which is -1.
                    int position1 = ((Spinner) content.findViewById(R.id.spinner1))
                            .getSelectedItemPosition();
                    int position2 = ((Spinner) content.findViewById(R.id.spinner2))
                            .getSelectedItemPosition();
                    mListener.onChoicesSelected(position1, position2);
                }
            }
        });

        return builder.show();
    }

    private ViewGroup createListView(String[] choices1, String[] choices2) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent; the AlertDialog attaches it through setView.
        ViewGroup parentView = (ViewGroup) inflater.inflate(R.layout.double_choice_dialog_content,
                null, false);

        // Each spinner gets its own adapter over its own array, with the same item layout for
        // both.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                R.layout.custom_spinner_textview, choices1);
        ((Spinner) parentView.findViewById(R.id.spinner1)).setAdapter(adapter);

        adapter = new ArrayAdapter<>(getContext(), R.layout.custom_spinner_textview, choices2);
        ((Spinner) parentView.findViewById(R.id.spinner2)).setAdapter(adapter);

        return parentView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment with no tag rather than going through DialogFragment.show.
        // commitAllowingStateLoss lets the add go through after the host has saved its state,
        // where a plain commit would throw IllegalStateException.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, null);
        transaction.commitAllowingStateLoss();
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setChoices1(String[] choices) {
        mChoices1 = choices;
    }

    public void setChoices2(String[] choices) {
        mChoices2 = choices;
    }

    public void setListener(OnChoicesSelectListener listener) {
        mListener = listener;
    }

    public interface OnChoicesSelectListener {
        void onChoicesSelected(int choice1Position, int choice2Position);
    }

}
