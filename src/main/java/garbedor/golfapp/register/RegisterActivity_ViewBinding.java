/*
 * Connects RegisterActivity's annotated widget fields to views in its layout and clears them again
 * on unbind. The one-argument constructor searches from the activity window's decor view and
 * delegates to the two-argument form, which looks up each view by resource id and checks its
 * widget class. unbind works once per instance; a second call throws because the first one cleared
 * the target reference.
 */
package garbedor.golfapp.register;

import garbedor.golfapp.R;
import garbedor.golfapp.widget.TintableSwitch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here with the quoted
    // field name in the message. The names and types must therefore stay in step with
    // RegisterActivity's fields.
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_field, "field 'mNameEditText'", EditText.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email_field, "field 'mEmailEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password_field, "field 'mPasswordEditText'", EditText.class);
    target.mPasswordConfirmationEditText = Utils.findRequiredViewAsType(source, R.id.password_confirmation_field, "field 'mPasswordConfirmationEditText'", EditText.class);
    target.mMemberRadioButton = Utils.findRequiredViewAsType(source, R.id.member_button, "field 'mMemberRadioButton'", RadioButton.class);
    target.mVisitorRadioButton = Utils.findRequiredViewAsType(source, R.id.visitor_button, "field 'mVisitorRadioButton'", RadioButton.class);
    target.mTCSwitch = Utils.findRequiredViewAsType(source, R.id.tc_switch, "field 'mTCSwitch'", TintableSwitch.class);
    target.mTCLink = Utils.findRequiredViewAsType(source, R.id.tc_link, "field 'mTCLink'", TextView.class);
    target.mRegisterButton = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'mRegisterButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call fails instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; an activity getter called
    // after this would hit a null field.
    target.mNameEditText = null;
    target.mEmailEditText = null;
    target.mPasswordEditText = null;
    target.mPasswordConfirmationEditText = null;
    target.mMemberRadioButton = null;
    target.mVisitorRadioButton = null;
    target.mTCSwitch = null;
    target.mTCLink = null;
    target.mRegisterButton = null;
  }
}
