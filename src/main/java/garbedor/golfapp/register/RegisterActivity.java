/*
 * Hosts the sign-up form: it inflates the layout, binds its widgets, and passes each click on the
 * register button or the link to a RegisterPresenter it creates. The presenter pulls the field
 * values back through the public getters. Each getter reads its widget on every call, so the
 * presenter always sees the current form contents. The action bar's home button closes the screen,
 * and opening the screen logs a sign-up event with AnalyticsHelper.
 */
package garbedor.golfapp.register;

import garbedor.golfapp.R;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.widget.TintableSwitch;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener{

    private RegisterPresenter mPresenter;

    @BindView(R.id.name_field)
    EditText mNameEditText;

    @BindView(R.id.email_field)
    EditText mEmailEditText;

    @BindView(R.id.password_field)
    EditText mPasswordEditText;

    @BindView(R.id.password_confirmation_field)
    EditText mPasswordConfirmationEditText;

    @BindView(R.id.member_button)
    RadioButton mMemberRadioButton;

    @BindView(R.id.visitor_button)
    RadioButton mVisitorRadioButton;

    @BindView(R.id.tc_switch)
    TintableSwitch mTCSwitch;

    @BindView(R.id.tc_link)
    TextView mTCLink;

    @BindView(R.id.register_button)
    Button mRegisterButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity);
        // Binding must run after setContentView and before the listener setup below, since it
        // fills the @BindView fields that would otherwise still be null.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The presenter is built after binding, and its constructor creates the RegisterModel, so
        // there is one presenter and one model per activity instance.
        mPresenter = new RegisterPresenter(this);
        mRegisterButton.setOnClickListener(this);
        mTCLink.setOnClickListener(this);
        // ORs in the underline flag, so the existing paint flags are kept while the link text is
        // drawn underlined.
        mTCLink.setPaintFlags(mTCLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        AnalyticsHelper.signUp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the home (up) item as handled; any other item falls through to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public String getName(){
        return mNameEditText.getText().toString();
    }

    public String getEmail(){
        return mEmailEditText.getText().toString();
    }

    public String getPassword(){
        return mPasswordEditText.getText().toString();
    }

    public String getPasswordConfirmation(){
        return mPasswordConfirmationEditText.getText().toString();
    }

    public boolean isTCAccepted(){
        return mTCSwitch.isChecked();
    }

    /**
     * Only the member radio button is read; when it is unchecked, the presenter treats the account
     * as a visitor.
     */
    public boolean isMember(){
        return mMemberRadioButton.isChecked();
    }

    @Override
    public void onClick(View v) {
        // One listener serves both clickable views, so the source view is compared to pick the
        // presenter call; clicks from any other view do nothing.
        if(v.equals(mRegisterButton)){
            mPresenter.registerButtonClicked();
        }
        else if(v.equals(mTCLink)){
            mPresenter.TCLinkClicked();
        }
    }


}
