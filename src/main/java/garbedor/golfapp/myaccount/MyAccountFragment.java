/*
 * Serves as the view side of the account screen: it inflates the account form, binds its widgets,
 * creates a MyAccountPresenter and hands it view creation and both button clicks. The presenter
 * reads the form through the getters and fills it through the setters. The presenter only exists
 * after onCreateView, so onViewCreated and onClick depend on that order. On onViewCreated the
 * presenter loads the session user, which calls back into the setters while the widgets are
 * already bound.
 */
package garbedor.golfapp.myaccount;

import garbedor.golfapp.R;
import garbedor.golfapp.analytics.AnalyticsHelper;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MyAccountFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.name_field) EditText mNameField;
    @BindView(R.id.email_field) EditText mEmailField;
    @BindView(R.id.member_button) RadioButton mMemberRadioButton;
    @BindView(R.id.visitor_button) RadioButton mVisitorRadioButton;
    @BindView(R.id.password_field) EditText mPasswordField;
    @BindView(R.id.password_confirmation_field) EditText mPasswordConfirmationField;
    @BindView(R.id.age_field) EditText mAgeField;
    @BindView(R.id.sex_field) Spinner mSexField;
    @BindView(R.id.handicap_field) EditText mHandicapField;
    @BindView(R.id.update_button) Button mUpdateButton;
    @BindView(R.id.logout_button) Button mLogoutButton;

    private MyAccountPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logs the profile screen once per fragment instance, not once per view recreation.
        AnalyticsHelper.myProfile();

        // Without this flag, onPrepareOptionsMenu below is never called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.myaccount_fragment, container, false);
        // The annotated fields are null until this bind, so nothing above this line may touch
        // them.
        ButterKnife.bind(this, view);
        // A new presenter, and through it a new model, is built each time the view is recreated.
        mPresenter = new MyAccountPresenter(this);

        // The spinner lists the same gender_list array that getSex indexes, so a selected position
        // maps back to the same entry.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.gender_list, R.layout.spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSexField.setAdapter(adapter);

        mUpdateButton.setOnClickListener(this);
        mLogoutButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.viewCreated();
    }

    public String getName() {
        return mNameField.getText().toString();
    }

    public void setName(String name) {
        mNameField.setText(name);
    }

    public String getEmail() {
        return mEmailField.getText().toString();
    }

    public void setEmail(String email) {
        mEmailField.setText(email);
    }

    public boolean isMember() {
        return mMemberRadioButton.isChecked();
    }

    /**
     * Passing false checks the visitor button; this method never calls setChecked(false) on the
     * member button.
     */
    public void setMember(boolean isMember) {
        if (isMember) {
            mMemberRadioButton.setChecked(true);
        } else {
            mVisitorRadioButton.setChecked(true);
        }
    }

    public String getPassword() {
        return mPasswordField.getText().toString();
    }

    public String getPasswordConfirmation() {
        return mPasswordConfirmationField.getText().toString();
    }

    public String getAge() {
        return mAgeField.getText().toString();
    }

    public void setAge(String age) {
        mAgeField.setText(age);
    }

    public String getSex() {
        // Turns the selected spinner position back into its string by indexing gender_list, the
        // array the adapter was built from.
        return getResources().getStringArray(R.array.gender_list)[mSexField.getSelectedItemPosition()];
    }

    public void setSex(String sex) {
        // The match ignores case, so "Female" selects position 1, and any other value, including
        // the empty string the presenter sends for a missing gender, selects position 0.
        if (sex.toLowerCase().equals("female")) {
            mSexField.setSelection(1);
        } else {
            mSexField.setSelection(0);
        }
    }

    public String getHandicap() {
        return mHandicapField.getText().toString();
    }

    public void setHandicap(int handicap) {
        // The int is written as decimal text; getHandicap returns that text without parsing it.
        mHandicapField.setText(String.valueOf(handicap));
    }

    @Override
    public void onClick(View view) {
        // One listener serves both buttons, so the clicked view is compared against each field to
        // choose the presenter call.
        if (view.equals(mUpdateButton)) {
            mPresenter.updateButtonPressed();
        } else if (view.equals(mLogoutButton)) {
            mPresenter.logoutButtonPressed();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The host's menu may not contain about_app, hence the null check; when present it is
        // hidden while this fragment shows.
        MenuItem aboutAppItem = menu.findItem(R.id.about_app);

        if (aboutAppItem != null) {
            aboutAppItem.setVisible(false);
        }
    }
}
