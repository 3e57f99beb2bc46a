/*
 * Shows an "About" dialog over a blurred backdrop, listing the app name, club ID, version and
 * build labels and a rights line, with four buttons that leave the app. newInstance builds the
 * dialog with the blur theme, onCreateView fills the layout and registers this fragment as the
 * single click listener, and onClick picks an action by view id. Rating goes through rateApp,
 * which tries the store app first and falls back to the web store page, and both paths get their
 * intent from rateIntentForUrl.
 */
package garbedor.golfapp.about;

import garbedor.golfapp.R;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ShareCompat;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ms_square.etsyblur.BlurConfig;
import com.ms_square.etsyblur.BlurDialogFragment;

public class FragmentAboutApp extends BlurDialogFragment implements View.OnClickListener {


    /**
     * Use this factory rather than the bare constructor, because it applies the blur dialog theme
     * in STYLE_NORMAL before the fragment is shown.
     */
    public static FragmentAboutApp newInstance() {
        FragmentAboutApp fragmentAboutApp = new FragmentAboutApp();
        fragmentAboutApp.setStyle(STYLE_NORMAL, R.style.EtsyBlurDialogTheme);

        return fragmentAboutApp;
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment after a
     * configuration change, so keep it even though it is empty.
     */
    public FragmentAboutApp() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching (false) because the dialog attaches the view itself.
        View view = inflater.inflate(R.layout.fragment_about_app, container, false);

        TextView tvClubName = view.findViewById(R.id.tvClubName);
        TextView tvClubId = view.findViewById(R.id.tvClubId);
        TextView tvVersion = view.findViewById(R.id.tvVersion);
        TextView tvBuildNo = view.findViewById(R.id.tvBuildNo);
        TextView tvRights = view.findViewById(R.id.tvRights);
        TextView tvRightsReserved = view.findViewById(R.id.tvRightsReserved);

        Button btnPrivacyPolicy = view.findViewById(R.id.btnPrivacyPolicy);
        Button btnTermsService = view.findViewById(R.id.btnTermsService);
        Button btnRateApp = view.findViewById(R.id.btnRateApp);
        Button btnInviteFriends = view.findViewById(R.id.btnInviteFriends);

        // The club ID comes from a string resource, so an ID of 123 renders as "Club ID 123".
        tvClubId.setText(String.format("Club ID %1$s", getString(R.string.club_id)));
        tvClubName.setText(getString(R.string.app_name));
        // Version and build are literals here, so they must be edited by hand on each release.
        tvVersion.setText(String.format("Version %1$s", 34));
        tvBuildNo.setText(String.format("Build %1$s", "0.34"));

        // Copyright sign rendered as a small superscript
        tvRightsReserved.setText(Html.fromHtml("<sup><small><bold>\u24d2</bold></small></sup> Northwind Apps."));
        tvRights.setText("All rights Reserved.");
        // All four buttons share this fragment as their listener, and onClick tells them apart by
        // id.
        btnPrivacyPolicy.setOnClickListener(this);
        btnTermsService.setOnClickListener(this);
        btnRateApp.setOnClickListener(this);
        btnInviteFriends.setOnClickListener(this);

        return view;
    }

    @NonNull
    @Override
    protected BlurConfig blurConfig() {
        // The shared async policy holder is set up with the activity before its policy is read
        // below; it is skipped when the fragment is detached.
        if (getActivity() != null) {
            SmartAsyncPolicyHolder.INSTANCE.init(getActivity());
        }
        // The overlay alpha of 20 out of 255 gives roughly 8% white over the blurred backdrop.
        return new BlurConfig.Builder()
                .overlayColor(Color.argb(20, 255, 255, 255))
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .debug(true)
                .build();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnInviteFriends:
                if (getActivity() != null) {
                    // Shares a plain-text store link built from this app's package name through a
                    // system chooser.
                    ShareCompat.IntentBuilder
                            .from(getActivity())
                            .setType("text/plain")
                            .setChooserTitle("Share App")
                            .setText("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())
                            .startChooser();
                }
                break;
            case R.id.btnPrivacyPolicy:
                // Opens the privacy URL from string resources in any app that handles ACTION_VIEW.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_url))));
                break;
            case R.id.btnRateApp:
                // Checked because rateIntentForUrl dereferences getActivity().
                if (getActivity() != null)
                    rateApp();
                break;
            case R.id.btnTermsService:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_service_url))));
                break;
        }
    }


    /**
     * Tries the store's market scheme first; when no installed app handles it, the
     * ActivityNotFoundException switches to the https store page, and that second start is not
     * caught.
     */
    public void rateApp() {
        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }

    private Intent rateIntentForUrl(String url) {
        Log.e("package", getActivity().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getActivity().getPackageName())));
        // NO_HISTORY keeps the store page out of the back stack once the user leaves it;
        // MULTIPLE_TASK combined with the document flag lets it open as its own task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        // ECLAIR is API level 5, so on practically every device this branch adds NEW_DOCUMENT and
        // the else flag is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;
    }

}
