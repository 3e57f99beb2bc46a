/*
 * Lets the user pick an image through the system chooser and share it together with the club's
 * social text. The text comes from the stored ClubInfo when the view is created. The picked
 * image's URI is kept from onActivityResult and read again when the share button is pressed, so
 * both actions depend on that shared field.
 */
package garbedor.golfapp.social;

import garbedor.golfapp.R;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.beans.ClubInfo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Lets the user pick a photo and share it with the club's social text (hashtags, pages).
 */
public class SocialFragment extends Fragment implements View.OnClickListener {

    /**
     * Request code that ties the chooser's answer to onActivityResult.
     */
    private static final int PICK_IMAGE_REQUEST = 1;

    private ImageView mImageView;
    private View mSelectButton;
    private View mShareButton;
    private String mSocialText;
    private Uri mImageUri;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.social();
        // Needed for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.social_fragment, container, false);
        mImageView = view.findViewById(R.id.social_image);
        mSelectButton = view.findViewById(R.id.select_image_button);
        mShareButton = view.findViewById(R.id.share_button);
        mSelectButton.setOnClickListener(this);
        mShareButton.setOnClickListener(this);

        ClubInfo clubInfo = RealmHelper.loadElement(ClubInfo.class);
        // With no stored ClubInfo the text is null, and the label then shows nothing.
        mSocialText = clubInfo != null ? clubInfo.realmGet$social() : null;
        ((TextView) view.findViewById(R.id.social_text)).setText(mSocialText);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(mSelectButton)) {
            AnalyticsHelper.socialSelectImage();
            // ACTION_GET_CONTENT with an image type lets any app that serves images answer, behind
            // a chooser whose title comes from resources.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, getString(R.string.social_select_image)), PICK_IMAGE_REQUEST);
        } else if (v.equals(mShareButton)) {
            AnalyticsHelper.socialShareClicked();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            // mImageUri is the URI from the last successful pick, or null if none has arrived.
            shareIntent.putExtra(Intent.EXTRA_STREAM, mImageUri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, mSocialText);
            // Grants the receiving app temporary read access to the picked content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.social_share)));
        }
    }

    /**
     * The share button is enabled once a picture has been picked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled pick or a result without a URI keeps the previous image and URI.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            mImageUri = data.getData();
            mImageView.setImageURI(mImageUri);
            mShareButton.setEnabled(true);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the about item when the host's menu contains it; a missing item is left alone.
        MenuItem item = menu.findItem(R.id.about_app);
        if (item != null)
            item.setVisible(false);
    }
}
