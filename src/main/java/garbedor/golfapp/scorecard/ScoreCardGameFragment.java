/*
 * Runs a scorecard game screen: one swipeable counter page per player for the current hole, plus
 * arrows, course guide and flyover buttons, with the game logic left to ScoreCardGamePresenter.
 * The fragment reads the game setup from its arguments, hands the players, the scoring system and
 * any tournament or saved scores to the presenter, then asks it to load holes. The presenter
 * answers through updateCourseInfos, updateHoleInfos, updateScore and the enable setters. Pager
 * position doubles as the player index, so mUserList, mCurrentScore and mCurrentExtraStrokes are
 * all indexed by it.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.Constant;
import garbedor.golfapp.R;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.beans.CourseInfo;
import garbedor.golfapp.api.beans.MaleAndFemaleValue;
import garbedor.golfapp.api.beans.Tournament;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.course.SavedScore;
import garbedor.golfapp.widget.CounterListener;
import garbedor.golfapp.widget.LoaderFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ScoreCardGameFragment extends Fragment implements View.OnClickListener,
        CounterListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.match_type_txt)
    TextView mMatchTypeTextView;
    @BindView(R.id.hole_and_par_count)
    TextView mHoleAndParCountTextView;
    @BindView(R.id.hole_number)
    TextView mHoleNumberTextView;
    @BindView(R.id.stroke_index_count)
    TextView mStrokeIndexTextView;
    @BindView(R.id.par_count)
    TextView mParCountTextView;
    @BindView(R.id.left_arrow)
    ImageButton mLeftArrow;
    @BindView(R.id.right_arrow)
    ImageButton mRightArrow;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.course_guide_btn)
    Button mCourseGuideBtn;
    @BindView(R.id.flyover_btn)
    Button mFlyoverBtn;
    @BindView(R.id.button_separator)
    View mButtonSeparatorView;

    /**
     * Total par of the course for both genders; set by updateCourseInfos and read on every header
     * refresh, so it must arrive before the first updateHoleInfos.
     */
    private MaleAndFemaleValue mTotalParValues;
    private int mHoleCount;
    private int mCurrentHolePosition;

    private MaleAndFemaleValue mCurrentParValue;
    private MaleAndFemaleValue mCurrentStrokeIndex;
    /**
     * Extra strokes on the current hole, one entry per player in pager order; null means none for
     * anyone.
     */
    private int[] mCurrentExtraStrokes;
    /**
     * Strokes entered on the current hole, one entry per player in pager order; pages read their
     * starting value from here when rebuilt.
     */
    private int[] mCurrentScore;
    private List<User> mUserList;

    private ScoreCardGamePresenter mPresenter;

    /**
     * Drives the submit menu item's enabled state; onPrepareOptionsMenu reads it.
     */
    private boolean mSubmitActionEnabled = false;
    private CourseInfo mCourseInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.scorecardGame();
        mSubmitActionEnabled = false;
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scorecard_game_activity, container, false);
        ButterKnife.bind(this, view);

        mLeftArrow.setOnClickListener(this);
        mRightArrow.setOnClickListener(this);

        mCourseInfo = getArguments().getParcelable(Constant.COURSE_INFO);

        mPresenter = new ScoreCardGamePresenter(this, mCourseInfo);
        // Stays 0 unless one of the three argument sets below supplies a value.
        int scoringSystem = 0;
        SavedScore savedScore = (SavedScore) getArguments().getParcelable(Constant.SCORE);
        // A saved score takes priority: it restores the players, any tournament and the scores up
        // to its last hole.
        if (savedScore != null) {
            //Resume score card game
            scoringSystem = savedScore.scoringSystem;
            mUserList = savedScore.userList;

            if (savedScore.tournament != null) {
                mPresenter.setTournament(savedScore.tournament);
            }
            mPresenter.setScoreList(savedScore.scoreList, savedScore.lastHoleIndex);
        } else if (getArguments().containsKey(Constant.SCORING_SYSTEM)) {
            // The -1 default isn't reached because the key was just checked.
            scoringSystem = getArguments().getInt(Constant.SCORING_SYSTEM, -1);
            mUserList = getArguments().getParcelableArrayList(Constant.USER_LIST);
        } else if (getArguments().containsKey(Constant.TOURNAMENT)) {
            Tournament tournament = getArguments().getParcelable(Constant.TOURNAMENT);
            // For a tournament, the scoring system comes from its type id.
            scoringSystem = tournament.typeId;
            mUserList = getArguments().getParcelableArrayList(Constant.USER_LIST);
            mPresenter.setTournament(tournament);
        }
        mPresenter.setScoringSystem(scoringSystem);

        // One score slot per player, all starting at zero; mUserList must have been set by one of
        // the branches above.
        mCurrentScore = new int[mUserList.size()];
        // The fragment itself is the counter listener, so every page's changes come back through
        // counterIncremented and counterDecremented.
        mPager.setAdapter(new PagerAdapter(getChildFragmentManager(), mUserList, this));
        mPager.addOnPageChangeListener(this);

        mPresenter.setPlayerList(mUserList);
        mCourseGuideBtn.setOnClickListener(this);
        mFlyoverBtn.setOnClickListener(this);

        initMatchTypeHeader(scoringSystem);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the loader once the view exists, then asks for holes. The presenter's replies
        // update the views bound in onCreateView, so this can't run before them.
        LoaderFragment.dismiss(this);
        mPresenter.loadHoles();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.scorecard_game_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.submit) {
            submitClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.submit);
        item.setEnabled(mSubmitActionEnabled);

        MenuItem aboutItem = menu.findItem(R.id.about_app);
        if (aboutItem != null) {
            aboutItem.setVisible(false);
        }
        MenuItem localRuleItem = menu.findItem(R.id.local_rule);
        if (localRuleItem != null) {
            localRuleItem.setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Maps each of the three scoring systems to its label resource.
     */
    private void initMatchTypeHeader(int scoringSystem) {
        int matchTypeLabel = 0;
        switch (scoringSystem) {
            case ScoringSystem.STABLEFORD:
                matchTypeLabel = R.string.stableford;
                break;
            case ScoringSystem.STROKE_PLAY:
                matchTypeLabel = R.string.strokeplay;
                break;
            case ScoringSystem.MATCH_PLAY:
                matchTypeLabel = R.string.matchplay;
                break;
        }
        mMatchTypeTextView.setText(matchTypeLabel);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.viewPaused();
    }

    /**
     * Stores course totals for later header refreshes; it updates no view itself, so
     * updateHoleInfos must follow.
     */
    public void updateCourseInfos(int holeCount, MaleAndFemaleValue totalParValues) {
        mHoleCount = holeCount;
        mTotalParValues = totalParValues;
    }

    /**
     * Keeps the new hole's data for the player-dependent refresh, which also runs on every page
     * change.
     */
    public void updateHoleInfos(String holeNumber, int holePos, MaleAndFemaleValue holePar,
                                MaleAndFemaleValue holeStrokeIndex, int[] holeExtraStrokes) {
        mCurrentHolePosition = holePos;
        mCurrentParValue = holePar;
        mCurrentExtraStrokes = holeExtraStrokes;
        mCurrentStrokeIndex = holeStrokeIndex;

        mHoleNumberTextView.setText(holeNumber);
        updateHoleInfos();
    }

    /**
     * Rebuilds the header for whichever player the pager shows, choosing male or female par by
     * that player's gender. Example: par 4 with extraStrokes 1 for this player uses
     * par_count_extra_strokes filled with "4" and "1"; with 0, or a null array, it uses par_count
     * with "4" only.
     */
    private void updateHoleInfos() {
        int totalParValue = getCurrentPlayer().isMale() ? mTotalParValues.realmGet$male() : mTotalParValues.realmGet$female();
        mHoleAndParCountTextView.setText(String.format(getString(R.string.hole_and_par_count),
                String.valueOf(mHoleCount), String.valueOf(totalParValue)));

        int parValue = getCurrentPlayer().isMale() ? mCurrentParValue.realmGet$male() : mCurrentParValue.realmGet$female();
        int extraStrokes = mCurrentExtraStrokes == null ? 0 : mCurrentExtraStrokes[getCurrentPlayerIndex()];

        if (extraStrokes < 1) {
            mParCountTextView.setText(String.format(getString(R.string.par_count), String.valueOf(parValue)));
        } else {
            mParCountTextView.setText(String.format(getString(R.string.par_count_extra_strokes), String.valueOf(parValue), String.valueOf(extraStrokes)));
        }

        // Both stroke indexes are always shown, male first, with the female one in bold and
        // coloured through HTML markup.
        String innerSpan = "<b><font color=#c8280c>" + mCurrentStrokeIndex.realmGet$female() + "</b></font>";
        String strokeIndexText = "Stroke index " + mCurrentStrokeIndex.realmGet$male() + "/" + innerSpan;
        mStrokeIndexTextView.setText(Html.fromHtml(strokeIndexText));
    }

    /**
     * A new adapter rebuilds every page so the counters show the given scores; the pager then
     * returns to the first player and the header follows it.
     */
    public void updateScore(int[] scoreList) {
        // The array is used directly, not copied, so later counter changes write into the same
        // array the caller passed.
        mCurrentScore = scoreList;
        mPager.setAdapter(new PagerAdapter(getChildFragmentManager(), mUserList, this));
        mPager.setCurrentItem(0);

        updateHoleInfos();
    }

    public void setFlyoverBtnVisibility(boolean isVisible) {
        // The separator follows the flyover button's visibility.
        int visibility = isVisible ? View.VISIBLE : View.GONE;
        mFlyoverBtn.setVisibility(visibility);
        mButtonSeparatorView.setVisibility(visibility);
    }

    public void submitClicked() {
        mPresenter.submitBtnClicked();
    }

    public void setSubmitEnabled(boolean isEnabled) {
        mSubmitActionEnabled = isEnabled;
        // Rebuilding the menu makes onPrepareOptionsMenu apply the new flag.
        getActivity().invalidateOptionsMenu();
    }

    public void setLeftArrowEnabled(boolean isEnabled) {
        mLeftArrow.setEnabled(isEnabled);
    }

    public void setRightArrowEnabled(boolean isEnabled) {
        mRightArrow.setEnabled(isEnabled);
    }

    /**
     * Pager position is the player index because pages are created in mUserList order.
     */
    private int getCurrentPlayerIndex() {
        return mPager.getCurrentItem();
    }

    private User getCurrentPlayer() {
        return mUserList.get(mPager.getCurrentItem());
    }

    @Override
    public void onClick(View view) {
        // Compares against the bound fields, so each of the four buttons maps to one presenter
        // call.
        if (view.equals(mLeftArrow)) {
            mPresenter.leftArrowClicked();
        } else if (view.equals(mRightArrow)) {
            mPresenter.rightArrowClicked();
        } else if (view.equals(mCourseGuideBtn)) {
            mPresenter.courseGuideBtnClicked();
        } else if (view.equals(mFlyoverBtn)) {
            mPresenter.flyoverBtnClicked();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateHoleInfos();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Non-static, so getItem can read the fragment's current scores; it builds one
     * CounterTitleFragment per player.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {

        private List<User> mUserList;
        private CounterListener mListener;

        public PagerAdapter(FragmentManager fm, List<User> list, CounterListener listener) {
            super(fm);
            mUserList = list;
            mListener = listener;
        }

        @Override
        public Fragment getItem(int pos) {
            CounterTitleFragment fragment = new CounterTitleFragment();
            fragment.setCounterListener(mListener);

            Bundle args = new Bundle();
            args.putParcelable(Constant.USER, mUserList.get(pos));
            if (mCurrentScore != null) {
                args.putInt(Constant.VALUE, mCurrentScore[pos]);
            }
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public int getCount() {
            return mUserList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    @Override
    public void counterIncremented(View view, int stroke) {
        int index = mPager.getCurrentItem();
        mCurrentScore[index] = stroke;
        mPresenter.counterIncremented(stroke, index);
    }

    @Override
    public void counterDecremented(View view, int stroke) {
        int index = mPager.getCurrentItem();
        mCurrentScore[index] = stroke;
        mPresenter.counterDecremented(stroke, index);
    }
}
