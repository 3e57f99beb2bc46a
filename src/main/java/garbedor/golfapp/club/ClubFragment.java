/*
 * Shows the club's name and HTML-formatted information and passes the feedback button to
 * ClubPresenter. The views are found and the presenter is built when the view is created, the
 * fetch starts once the view exists, and the presenter calls back showClubInfo with the result;
 * clicks are only forwarded to the presenter.
 */
package garbedor.golfapp.club;

import garbedor.golfapp.R;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.beans.ClubInfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The default section: the club's name and information, and the way into the feedback wizard.
 * Unlike the other sections it leaves the about item of the menu visible.
 */
public class ClubFragment extends Fragment implements View.OnClickListener {

    private TextView mClubNameTextView;
    private TextView mClubInfoTextView;
    private ClubPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the visit once per fragment creation, not on each view rebuild.
        AnalyticsHelper.theClub();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.club_fragment, container, false);
        mClubNameTextView = view.findViewById(R.id.club_name);
        mClubInfoTextView = view.findViewById(R.id.club_info);
        view.findViewById(R.id.feedback_button).setOnClickListener(this);
        // The presenter is built after the text views are found, since the fetch it starts ends in
        // showClubInfo writing to them.
        mPresenter = new ClubPresenter(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the views and the presenter are already set.
        mPresenter.retrieveClubInfo();
    }

    public void showClubInfo(ClubInfo clubInfo) {
        // The name is always written; the info is replaced only when StringUtils.isSet accepts it,
        // otherwise the text view keeps what it showed, and removeEndingCR runs before the HTML is
        // parsed.
        mClubNameTextView.setText(clubInfo.realmGet$clubName());
        if (StringUtils.isSet(clubInfo.realmGet$info()))
            mClubInfoTextView.setText(Html.fromHtml(StringUtils.removeEndingCR(clubInfo.realmGet$info())));
    }

    @Override
    public void onClick(View v) {
        // Only the feedback button gets this listener, so any click here means feedback.
        mPresenter.feedbackButtonClicked();
    }
}
