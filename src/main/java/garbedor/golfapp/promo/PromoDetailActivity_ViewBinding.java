/*
 * Connects PromoDetailActivity's seven view fields to the views in its layout and later releases
 * them. The constructor looks up each id in the given root, which is the window's decor view when
 * only the activity is passed, and casts each view to its field's type. unbind nulls the same
 * fields and the stored target, so each binding can be unbound only once.
 */
package garbedor.golfapp.promo;

import garbedor.golfapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PromoDetailActivity_ViewBinding implements Unbinder {
  private PromoDetailActivity target;

  @UiThread
  public PromoDetailActivity_ViewBinding(PromoDetailActivity target) {
    // The decor view holds the content set by setContentView, so this lookup only works after that
    // call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoDetailActivity_ViewBinding(PromoDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.mPromoTitleTextView = Utils.findRequiredViewAsType(source, R.id.promo_title, "field 'mPromoTitleTextView'", TextView.class);
    target.mPromoSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.promo_subtitle, "field 'mPromoSubTitleTextView'", TextView.class);
    target.mPromoPicImageView = Utils.findRequiredViewAsType(source, R.id.promo_pic, "field 'mPromoPicImageView'", ImageView.class);
    target.mPromoDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.promo_description, "field 'mPromoDescriptionTextView'", TextView.class);
    target.mCallButton = Utils.findRequiredViewAsType(source, R.id.call_icon, "field 'mCallButton'", ImageView.class);
    target.mEmailButton = Utils.findRequiredViewAsType(source, R.id.email_icon, "field 'mEmailButton'", ImageView.class);
    target.mShareButton = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'mShareButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoDetailActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.mPromoTitleTextView = null;
    target.mPromoSubTitleTextView = null;
    target.mPromoPicImageView = null;
    target.mPromoDescriptionTextView = null;
    target.mCallButton = null;
    target.mEmailButton = null;
    target.mShareButton = null;
  }
}
