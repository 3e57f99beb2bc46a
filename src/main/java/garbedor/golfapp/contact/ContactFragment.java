/*
 * Shows a club's contact text and address and offers call and e-mail actions, with
 * ContactPresenter doing the fetching and the launching. The views are found first, onViewCreated
 * starts the fetch, and the presenter calls showContact with the result; clicks are handed back to
 * the presenter. The options menu is adjusted to hide the about item on this screen.
 */
package garbedor.golfapp.contact;

import garbedor.golfapp.R;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.beans.ClubInfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The club's contact, address and postcode, with call and e-mail buttons.
 */
public class ContactFragment extends Fragment implements View.OnClickListener {

    private TextView mContactTextView;
    private TextView mAddressTextView;
    private View mCallButton;
    private View mEmailButton;
    private ContactPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the visit once per fragment creation.
        AnalyticsHelper.contactUs();
        // Needed for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_fragment, container, false);
        mContactTextView = view.findViewById(R.id.contact_text);
        mAddressTextView = view.findViewById(R.id.address_text);
        mCallButton = view.findViewById(R.id.call_button);
        mEmailButton = view.findViewById(R.id.email_button);
        mCallButton.setOnClickListener(this);
        mEmailButton.setOnClickListener(this);
        // Created after the views are found, since showContact writes to them.
        mPresenter = new ContactPresenter(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the fetch only once the views and the presenter exist.
        mPresenter.retrieveClubInfo();
    }

    public void showContact(ClubInfo clubInfo) {
        mContactTextView.setText(clubInfo.realmGet$contact());
        // With a postcode the address gets a second line: address "1 Main St" and postcode "AB1
        // 2CD" show as "1 Main St" over "AB1 2CD"; without one only the address is shown.
        mAddressTextView.setText(StringUtils.isSet(clubInfo.realmGet$postcode())
                ? clubInfo.realmGet$address() + "\n" + clubInfo.realmGet$postcode() : clubInfo.realmGet$address());
        // ContactPresenter reads the telephone and e-mail without a check, so each button stays
        // hidden unless its field is set.
        mCallButton.setVisibility(StringUtils.isSet(clubInfo.realmGet$telephone()) ? View.VISIBLE : View.GONE);
        mEmailButton.setVisibility(StringUtils.isSet(clubInfo.realmGet$email()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by comparing them with the stored buttons; any other view is
        // ignored.
        if (v.equals(mCallButton))
            mPresenter.callButtonClicked();
        else if (v.equals(mEmailButton))
            mPresenter.emailButtonClicked();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.about_app);
        // findItem returns null when the menu has no about_app item, hence the guard.
        if (item != null)
            item.setVisible(false);
    }
}
