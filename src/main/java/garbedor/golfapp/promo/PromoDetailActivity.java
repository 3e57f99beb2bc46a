/*
 * Shows one promotion passed in the launching intent under Constant.PROMO and offers contact
 * actions for it. onCreate binds the views, stores the promotion in mPromotion and fills the
 * views. It shows the email, call and link icons only when the matching field is set. The click
 * handler and the options menu read mPromotion again, so they rely on onCreate having stored it
 * first. The up arrow finishes the activity, and the menu item with id phone_call passes the title
 * and description to Utils.shareMessage.
 */
package garbedor.golfapp.promo;

import garbedor.golfapp.Constant;
import garbedor.golfapp.R;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.Utils;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.beans.Promotion;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

/**
 * Handles clicks for all three icons itself; onClick tells them apart by comparing the clicked
 * view with the bound fields.
 */
public class PromoDetailActivity extends AppCompatActivity implements View.OnClickListener{


    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null until then, so nothing
     * may touch them earlier.
     */
    @BindView(R.id.promo_title)
    TextView mPromoTitleTextView;
    @BindView(R.id.promo_subtitle)
    TextView mPromoSubTitleTextView;
    @BindView(R.id.promo_pic)
    ImageView mPromoPicImageView;
    @BindView(R.id.promo_description)
    TextView mPromoDescriptionTextView;
    @BindView(R.id.call_icon)
    ImageView mCallButton;
    @BindView(R.id.email_icon)
    ImageView mEmailButton;
    @BindView(R.id.share_icon)
    ImageView mShareButton;

    /**
     * Read once from the intent in onCreate and then shared by fillView, onClick and
     * onOptionsItemSelected.
     */
    private Promotion mPromotion;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; finishing returns to whatever
        // screen launched this one.
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        else if(item.getItemId() == R.id.phone_call){
            Utils.shareMessage(this, mPromotion.realmGet$title(),mPromotion.realmGet$description());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.promo_detail_activity);
        // Must follow setContentView, because binding looks the views up in the content just set
        // and fails if a required id is absent.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Callers must put a Promotion under Constant.PROMO, as PromoPresenter does; the code
        // below dereferences it without a null check.
        mPromotion = getIntent().getParcelableExtra(Constant.PROMO);

        fillView(mPromotion);

        mEmailButton.setOnClickListener(this);
        mCallButton.setOnClickListener(this);
        // The link icon gets a listener only when a URL is set, so onClick's share branch runs
        // only with a URL to parse.
        if(!StringUtils.isNull(mPromotion.realmGet$url())) {
            mShareButton.setVisibility(View.VISIBLE);
            mShareButton.setOnClickListener(this);
        }
        else mShareButton.setVisibility(View.GONE);

        AnalyticsHelper.promotionsDetails();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Wraps the share drawable so that setTint also works on platform versions without native
        // tint support.
        Drawable shareDrawable = DrawableCompat.wrap(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_share_black_24dp, null));
        DrawableCompat.setTint(shareDrawable,getResources().getColor(R.color.white));

        getMenuInflater().inflate(R.menu.food_phone_menu, menu);
        // Inflation has to come first, because the menu has no items before it; the first item's
        // icon is then replaced with the white share icon.
        menu.getItem(0).setIcon(shareDrawable);
        return true;
    }

    private void fillView(Promotion promotion) {
        // Hides the email and call icons when their fields are null according to
        // StringUtils.isNull, so onClick never acts on a missing address or number.
        mEmailButton.setVisibility(StringUtils.isNull(promotion.realmGet$email())? View.GONE: View.VISIBLE);
        mCallButton.setVisibility((StringUtils.isNull(promotion.realmGet$telephone())? View.GONE: View.VISIBLE));
        // The category is shown as the heading and the title as the subtitle.
        mPromoTitleTextView.setText(promotion.realmGet$category());
        mPromoSubTitleTextView.setText(promotion.realmGet$title());

        // Without an image URL nothing is loaded, and the image view keeps whatever the layout
        // gives it.
        if(StringUtils.isSet(promotion.realmGet$imageUrl())) {

            // Rounds all four corners by the promo_detail_corner_radius dimension, with a margin
            // of 0.
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(getResources().getDimensionPixelOffset(R.dimen.promo_detail_corner_radius), 0);

            Picasso.with(this).load(promotion.realmGet$imageUrl())
                   .transform(transformation)
                   .noPlaceholder()
                   .into(mPromoPicImageView);
        }
        mPromoDescriptionTextView.setText(StringUtils.removeEndingCR(promotion.realmGet$description()));
    }

    @Override
    public void onClick(View v) {
        if(v.equals(mEmailButton)) {

            // The email body is the email_header string followed directly by the description, with
            // no separator added here.
            Utils.sendEmail(v.getContext(), mPromotion.realmGet$email(),mPromotion.realmGet$title(),
                    getString(R.string.email_header)+mPromotion.realmGet$description());

        }
        else if(v.equals(mCallButton)) {
            Utils.launchPhoneCall(v.getContext(), mPromotion.realmGet$telephone());
        }
        else if(v.equals(mShareButton)) {
            // Hands the URL to any app that handles ACTION_VIEW for it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mPromotion.realmGet$url())));
        }
    }
}
