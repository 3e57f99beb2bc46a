/*
 * Binds the annotated view fields of MyAccountFragment for ButterKnife: the constructor finds each
 * view by id in the inflated layout and assigns it to the fragment, and unbind clears those fields
 * again. ButterKnife.bind in onCreateView is what creates this object.
 */
package garbedor.golfapp.myaccount;

import garbedor.golfapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyAccountFragment_ViewBinding implements Unbinder {
  /**
   * A null target means the bindings have already been cleared; unbind relies on this.
   */
  private MyAccountFragment target;

  @UiThread
  public MyAccountFragment_ViewBinding(MyAccountFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the description string names the field in that error.
    target.mNameField = Utils.findRequiredViewAsType(source, R.id.name_field, "field 'mNameField'", EditText.class);
    target.mEmailField = Utils.findRequiredViewAsType(source, R.id.email_field, "field 'mEmailField'", EditText.class);
    target.mMemberRadioButton = Utils.findRequiredViewAsType(source, R.id.member_button, "field 'mMemberRadioButton'", RadioButton.class);
    target.mVisitorRadioButton = Utils.findRequiredViewAsType(source, R.id.visitor_button, "field 'mVisitorRadioButton'", RadioButton.class);
    target.mPasswordField = Utils.findRequiredViewAsType(source, R.id.password_field, "field 'mPasswordField'", EditText.class);
    target.mPasswordConfirmationField = Utils.findRequiredViewAsType(source, R.id.password_confirmation_field, "field 'mPasswordConfirmationField'", EditText.class);
    target.mAgeField = Utils.findRequiredViewAsType(source, R.id.age_field, "field 'mAgeField'", EditText.class);
    target.mSexField = Utils.findRequiredViewAsType(source, R.id.sex_field, "field 'mSexField'", Spinner.class);
    target.mHandicapField = Utils.findRequiredViewAsType(source, R.id.handicap_field, "field 'mHandicapField'", EditText.class);
    target.mUpdateButton = Utils.findRequiredViewAsType(source, R.id.update_button, "field 'mUpdateButton'", Button.class);
    target.mLogoutButton = Utils.findRequiredViewAsType(source, R.id.logout_button, "field 'mLogoutButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountFragment target = this.target;
    // A second unbind fails fast here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views of a destroyed layout, so those
    // views can be collected.
    target.mNameField = null;
    target.mEmailField = null;
    target.mMemberRadioButton = null;
    target.mVisitorRadioButton = null;
    target.mPasswordField = null;
    target.mPasswordConfirmationField = null;
    target.mAgeField = null;
    target.mSexField = null;
    target.mHandicapField = null;
    target.mUpdateButton = null;
    target.mLogoutButton = null;
  }
}
