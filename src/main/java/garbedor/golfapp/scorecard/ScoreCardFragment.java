/*
 * Starts a scorecard game from four buttons and a saved-scorecards entry, passing each click to a
 * ScoreCardPresenter built with this fragment and the course from its arguments. When a players'
 * screen started for SCORECARD_REQUEST_CODE or TOURNAMENT_REQUEST_CODE returns RESULT_OK, its
 * extras and the course go to MainActivity.showScoreCardGame. The presenter exists only after
 * onCreateView, so onViewCreated and the click handler rely on that order.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.Constant;
import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.beans.CourseInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The scorecard's start: a game of Stableford, stroke play or match play, a tournament by its
 * code, or the saved scorecards. The players' screens answer here, and the game then starts in the
 * host activity.
 */
public class ScoreCardFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.stableford_button)
    Button mStablefordButton;
    @BindView(R.id.strokeplay_button)
    Button mStrokePlayButton;
    @BindView(R.id.matchplay_button)
    Button mMatchPlayButton;
    @BindView(R.id.tournament_button)
    Button mTournamentButton;

    private View mSavedScoreCardButton;
    private ScoreCardPresenter mPresenter;
    private CourseInfo mCourseInfo;

    /**
     * courseInfo may be null when the club has a single course.
     */
    public static ScoreCardFragment newInstance(CourseInfo courseInfo) {
        Bundle args = new Bundle();
        // The course goes into the arguments bundle so that it survives the system recreating the
        // fragment.
        args.putParcelable(Constant.COURSE_INFO, courseInfo);
        ScoreCardFragment fragment = new ScoreCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged once per fragment creation, not once per view creation.
        AnalyticsHelper.scorecardMatchType();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scorecard_fragment, container, false);
        ButterKnife.bind(this, view);

        // Read on every view creation; a null course from newInstance stays null here and is
        // handed on to the presenter and the game.
        mCourseInfo = getArguments().getParcelable(Constant.COURSE_INFO);
        mPresenter = new ScoreCardPresenter(this, mCourseInfo);

        // This button is looked up directly rather than through @BindView, and it shares the same
        // click handler.
        mSavedScoreCardButton = view.findViewById(R.id.saved_scorecards_button);
        mStablefordButton.setOnClickListener(this);
        mStrokePlayButton.setOnClickListener(this);
        mMatchPlayButton.setOnClickListener(this);
        mTournamentButton.setOnClickListener(this);
        mSavedScoreCardButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has created mPresenter; calling it earlier would reach a null
        // presenter.
        mPresenter.viewCreated();
    }

    @Override
    public void onClick(View view) {
        // Views are compared with the bound fields; the first three buttons choose the scoring
        // system for the players' screen.
        if (view.equals(mStablefordButton)) {
            mPresenter.launchUserEntryActivity(ScoringSystem.STABLEFORD);
        } else if (view.equals(mStrokePlayButton)) {
            mPresenter.launchUserEntryActivity(ScoringSystem.STROKE_PLAY);
        } else if (view.equals(mMatchPlayButton)) {
            mPresenter.launchUserEntryActivity(ScoringSystem.MATCH_PLAY);
        } else if (view.equals(mTournamentButton)) {
            mPresenter.tournamentButtonClicked();
        } else if (view.equals(mSavedScoreCardButton)) {
            mPresenter.savedScoreCardBtnClicked();
        }
    }

    /**
     * The players' screens return the scoring system or the tournament with the players.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results and other request codes leave the screen unchanged. The cast requires
        // the host activity to be MainActivity and throws ClassCastException otherwise.
        if ((requestCode == Constant.SCORECARD_REQUEST_CODE || requestCode == Constant.TOURNAMENT_REQUEST_CODE)
                && resultCode == Activity.RESULT_OK) {
            ((MainActivity) getActivity()).showScoreCardGame(data.getExtras(), mCourseInfo);
        }
    }
}
