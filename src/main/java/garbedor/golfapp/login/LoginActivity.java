/*
 * Login screen that draws its content behind the system bars and binds the email, password,
 * forgot-password, login and register views. Each click is routed to a LoginPresenter, which is
 * rebuilt in every onStart. The presenter reads the typed credentials back through getEmail and
 * getPassword and can fill the fields with setEmailAddress and setPassword. AnalyticsHelper.login
 * is reported once per onCreate.
 */
package garbedor.golfapp.login;

import garbedor.golfapp.R;
import garbedor.golfapp.analytics.AnalyticsHelper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.email_field)
    EditText mEmailEditText;
    @BindView(R.id.password_field)
    EditText mPasswordEditText;
    @BindView(R.id.forgot_password_link)
    TextView mForgotPasswordLink;
    @BindView(R.id.login_button)
    Button mLoginButton;
    @BindView(R.id.register_button)
    Button mRegisterButton;

    private LoginPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.login_activity);
        // Must follow setContentView, because binding searches the window's decor view for the
        // ids.
        ButterKnife.bind(this);
        mForgotPasswordLink.setOnClickListener(this);
        mLoginButton.setOnClickListener(this);
        mRegisterButton.setOnClickListener(this);
        AnalyticsHelper.login();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Created here rather than in onCreate, so a new presenter (and with it a new LoginModel
        // and cache start) replaces the old one each time the activity becomes visible again.
        mPresenter = new LoginPresenter(this);
    }

    public String getEmail() {
        return mEmailEditText.getText().toString();
    }

    public String getPassword() {
        return mPasswordEditText.getText().toString();
    }


    @Override
    public void onClick(View view) {
        // Views are matched against the bound fields; a click from any other view does nothing.
        if (view.equals(mForgotPasswordLink))
            mPresenter.forgotPasswordLinkClicked();
        else if (view.equals(mLoginButton))
            mPresenter.loginButtonClicked();
        else if (view.equals(mRegisterButton))
            mPresenter.registerButtonClicked();

    }

    public void setEmailAddress(String  email){
        mEmailEditText.setText(email);
    }

    public void setPassword(String password){
        mPasswordEditText.setText(password);
    }


}
