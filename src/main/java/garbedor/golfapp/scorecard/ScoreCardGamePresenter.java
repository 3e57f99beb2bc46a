/*
 * Drives the in-game scorecard: it loads the course's holes through ScoreCardGameModel, keeps a
 * hole-by-player stroke list that the view's counters edit, and moves a current-hole index with
 * the arrow buttons. Once the holes arrive, the score list, extra strokes and view are
 * initialized. Each hole change refreshes hole info, scores and the submit button, and in a
 * tournament it uploads the card. Submitting asks for confirmation, clears saved progress,
 * computes per-player results for the chosen scoring system, stores them and opens the saved
 * result screen; until then, pausing the view saves progress.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.Constant;
import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.SharedPrefHelper;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.VideoPlayerActivity;
import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.CourseInfo;
import garbedor.golfapp.api.beans.MaleAndFemaleValue;
import garbedor.golfapp.api.beans.Tournament;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.course.CourseActivity;
import garbedor.golfapp.course.SavedScore;
import garbedor.golfapp.widget.AlertDialogHelper;
import garbedor.golfapp.widget.LoaderFragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.webkit.URLUtil;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class ScoreCardGamePresenter
{
    private ScoreCardGameFragment mView;
    private ScoreCardGameModel mModel;
    private CourseInfo mCourseInfo;
    private Tournament mTournament;

    private int mScoringSystem;
    /**
     * Indexed as mScoreList.get(hole)[player]; a zero entry means no strokes recorded yet.
     */
    private List<int[]> mScoreList = new ArrayList<>();
    private List<Course> mCourseList;
    private List<User> mPlayerList;
    private int mHoleIndex = 0;
    /**
     * Per-hole extra strokes, indexed by hole first; only set for Stableford and match play.
     */
    private int[][] mExtraStrokesList;
    /**
     * Cleared once a card is submitted, so viewPaused stops saving progress that has been
     * discarded.
     */
    private boolean mMustSaveScore = true;

    public ScoreCardGamePresenter(ScoreCardGameFragment view, CourseInfo courseInfo)
    {
        mCourseInfo = courseInfo;
        mView = view;
        mModel = new ScoreCardGameModel(this);
    }

    public void setScoringSystem(int scoringSystem)
    {
        mScoringSystem = scoringSystem;
    }

    /**
     * The list and hole index are used as given. A non-empty list here is kept by initScoreList
     * instead of being rebuilt, which lets a saved game resume at its last hole.
     */
    public void setScoreList(List<int[]> scoreList, int holeIndex)
    {
        mScoreList = scoreList;
        mHoleIndex = holeIndex;
    }

    public void setPlayerList(List<User> playerList)
    {
        mPlayerList = playerList;
    }

    public void setTournament(Tournament tournament)
    {
        mTournament = tournament;
    }

    public void loadHoles()
    {
        mModel.loadCourseInfos(getCourseId());
    }

    /**
     * The index is not range-checked here; staying inside the course relies on updateHoleInfo
     * disabling the left arrow on the first hole and the right arrow on the last.
     */
    public void leftArrowClicked()
    {
        mHoleIndex--;

        updateHoleInfo();
        updateScore();
        updateSubmitButtonState();
    }

    public void rightArrowClicked()
    {
        mHoleIndex++;
        
        updateHoleInfo();
        updateScore();
        updateSubmitButtonState();
    }

    /**
     * The counter passes the new value, so the increment and decrement handlers both just store it
     * for the current hole and player.
     */
    public void counterIncremented(int score, int playerPos)
    {
        mScoreList.get(mHoleIndex)[playerPos] = score;
        
        updateSubmitButtonState();
    }

    public void counterDecremented(int score, int playerPos)
    {
        mScoreList.get(mHoleIndex)[playerPos] = score;
        
        updateSubmitButtonState();
    }

    /**
     * If any hole still has a zero for any player, the user is asked a second time before zero
     * scores are accepted. Both paths clear the saved progress before computing the result.
     */
    public void submitBtnClicked()
    {
        new AlertDialog.Builder(new ContextThemeWrapper(this.mView.getContext(), R.style.AlertDialog))
                .setTitle(R.string.submit_scorecard_message_title)
                .setMessage(R.string.submit_scorecard_message_message)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        if (areAllHolesScoresSet())
                        {
                            mMustSaveScore = false;
                            SharedPrefHelper.saveScore(mView.getContext(), null);
                            computeScore();
                        }
                        else
                        {
                            dialog.dismiss();
                            confirmUserAcceptsZeroScores();
                        }

                    }}).show();

        if (isATournament())
        {
            uploadScore();
        }
    }

    private void confirmUserAcceptsZeroScores()
    {
        new AlertDialog.Builder(new ContextThemeWrapper(this.mView.getContext(), R.style.AlertDialog))
                .setTitle(R.string.scorecard_submit_with_zero_scores_title)
                .setMessage(R.string.scorecard_submit_with_zero_scores_message)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        mMustSaveScore = false;
                        SharedPrefHelper.saveScore(mView.getContext(), null);
                        computeScore();
                    }}).show();
    }

    /**
     * Passes the current zero-based hole index to the course guide.
     */
    public void courseGuideBtnClicked()
    {
        Intent intent = new Intent(mView.getContext(), CourseActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt(Constant.HOLE_INDEX, mHoleIndex);
        intent.putExtras(bundle);

        mView.startActivity(intent);
    }

    /**
     * The video is expected in the activity's external cache directory under the file name guessed
     * from the hole's video URL; only that path is passed to the player.
     */
    public void flyoverBtnClicked()
    {
        Intent intent = new Intent(mView.getContext(), VideoPlayerActivity.class);

        Bundle bundle = new Bundle();
        String fileName = URLUtil.guessFileName(mCourseList.get(mHoleIndex).realmGet$videoURL(), null, null);
        String path = mView.getActivity().getExternalCacheDir().toString() + "/" + fileName;
        bundle.putString(Constant.VIDEO_PATH, path);
        intent.putExtras(bundle);

        mView.startActivity(intent);
    }

    /**
     * Stores the tournament, scores, scoring system, players and current hole so the game can be
     * resumed; skipped once the card has been submitted.
     */
    public void viewPaused()
    {
        if (!mMustSaveScore)
        {
            return;
        }

        SavedScore savedScore = new SavedScore();
        savedScore.tournament = mTournament;
        savedScore.scoreList = mScoreList;
        savedScore.scoringSystem = mScoringSystem;
        savedScore.userList = mPlayerList;
        savedScore.lastHoleIndex = mHoleIndex;

        SharedPrefHelper.saveScore(mView.getContext(), savedScore);
    }

    // Callbacks
    public void courseInfosRetrieved(List<Course> courseInfoList)
    {
        // The loader is dismissed even when the fragment is no longer attached, and in that case
        // the result is then dropped.
        LoaderFragment.dismiss(mView);

        if (mView.isDetached() || mView.isRemoving() || !mView.isAdded())
        {
            return;
        }

        mCourseList = courseInfoList;

        // initScoreList must run first, since updateHoleInfo reads mExtraStrokesList and
        // updateScore reads the current hole's row.
        initScoreList();
        updateCourseInfo();
        updateHoleInfo();
        updateScore();
        updateSubmitButtonState();
    }

    public void courseInfosRetrieveFailed(String message)
    {
        LoaderFragment.dismiss(mView);
        if (mView.isAdded())
        {
            AlertDialogHelper.getInstance(mView.getString(R.string.error), message).show(mView.getChildFragmentManager(), "");
        }
    }

    /**
     * Submit is enabled only on the last hole; with 18 holes that means index 17.
     */
    private void updateSubmitButtonState()
    {
        boolean isLastHole = mHoleIndex == mCourseList.size() - 1;
        mView.setSubmitEnabled(isLastHole);
    }

    /**
     * Each new hole row is a zero-filled array with one slot per player. The extra-strokes table
     * is transposed so it can be read by hole index; stroke play leaves it unset.
     */
    private void initScoreList()
    {
        if (mScoreList.isEmpty())
        {
            for (int i = 0; i < mCourseList.size(); i++)
            {
                mScoreList.add(new int[mPlayerList.size()]);
            }
        }

        // scoring system 1: stableford, 3: match play
        if (mScoringSystem == ScoringSystem.STABLEFORD)
        {
            mExtraStrokesList = invertIndex(StablefordCompute.computeExtraStrokes(mCourseList, mPlayerList));

        }
        else if (mScoringSystem == ScoringSystem.MATCH_PLAY)
        {
            mExtraStrokesList = invertIndex(MatchPlayCompute.computeExtraStrokes(mCourseList, mPlayerList));
        }
    }

    /**
     * Male and female par are summed separately over all holes; for example, 18 holes of par 4
     * give 72 for each.
     */
    private void updateCourseInfo()
    {
        int maleTotal = 0;
        for (int i = 0; i < mCourseList.size(); i++)
        {
            maleTotal += mCourseList.get(i).realmGet$par().realmGet$male();
        }

        int femaleTotal = 0;
        for (int i = 0; i < mCourseList.size(); i++)
        {
            femaleTotal += mCourseList.get(i).realmGet$par().realmGet$female();
        }
        MaleAndFemaleValue totalPar = new MaleAndFemaleValue();
        totalPar.realmSet$male(maleTotal);
        totalPar.realmSet$female(femaleTotal);

        mView.updateCourseInfos(mCourseList.size(), totalPar);
    }

    private void updateHoleInfo()
    {
        Course course = mCourseList.get(mHoleIndex);

        // Only these two systems show extra strokes; stroke play passes null.
        if (mScoringSystem == ScoringSystem.STABLEFORD ||
                mScoringSystem == ScoringSystem.MATCH_PLAY)
        {
            mView.updateHoleInfos(course.realmGet$name(),
                    mHoleIndex + 1,
                    course.realmGet$par(),
                    course.realmGet$strokeIndex(),
                    mExtraStrokesList[mHoleIndex]);
        }
        else
        {
            mView.updateHoleInfos(course.realmGet$name(),
                    mHoleIndex + 1,
                    course.realmGet$par(),
                    course.realmGet$strokeIndex(),
                    null);
        }

        // Index 0 is checked first, so on a one-hole course the right arrow is disabled here.
        if (mHoleIndex == 0)
        {
            mView.setLeftArrowEnabled(false);
            mView.setRightArrowEnabled(mCourseList.size() > 1);
        }
        else if (mHoleIndex == mCourseList.size() - 1)
        {
            mView.setLeftArrowEnabled(true);
            mView.setRightArrowEnabled(false);
        }
        else
        {
            mView.setLeftArrowEnabled(true);
            mView.setRightArrowEnabled(true);
        }

        if (StringUtils.isSet(course.realmGet$videoURL()))
        {
            mView.setFlyoverBtnVisibility(true);
        }
        else
        {
            mView.setFlyoverBtnVisibility(false);
        }

        // In a tournament, every hole change also re-uploads the whole card, so partly played
        // rounds reach the server as the player moves between holes.
        if (isATournament())
        {
            uploadScore();
        }
    }

    private void uploadScore()
    {
        mModel.uploadScores(mTournament, mCourseList, mScoreList, mPlayerList);
    }

    private void updateScore()
    {
        mView.updateScore(mScoreList.get(mHoleIndex));
    }

    private boolean isATournament()
    {
        return mTournament != null;
    }

    /**
     * A hole counts as complete when no player's entry is exactly zero.
     */
    private boolean areAllScoresSet(int[] holeScores)
    {
        for (int i = 0; i < holeScores.length; i++)
        {
            if (holeScores[i] == 0)
            {
                return false;
            }
        }

        return true;
    }

    private boolean areAllHolesScoresSet()
    {
        for (int i = 0; i < mScoreList.size(); i++)
        {
            if (areAllScoresSet(mScoreList.get(i)) == false)
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Transposes the hole-by-player list into one array per player; for example, 3 holes and 2
     * players give two arrays of 3 strokes, and scoreList and scoreDetails share those arrays.
     * Stableford and stroke play score each player separately, while match play compares all
     * players at once through findWinner. The result is saved with Realm before the
     * saved-scorecard screen opens, which requires the hosting activity to be a MainActivity.
     */
    private void computeScore()
    {
        GameResult gr = new GameResult();
        gr.mPlayerList = new RealmList<>();
        gr.mPlayerList.addAll(mPlayerList);
        gr.scoringSystem = mScoringSystem;
        gr.date = System.currentTimeMillis();
        gr.courseId = getCourseId();
        gr.courseName = getCourseName();

        int[][] scoreDetails = new int[mPlayerList.size()][mScoreList.size()];
        List<int[]> scoreList = new ArrayList<>();

        for (int i = 0; i < mPlayerList.size(); i++)
        {
            int[] valueList = new int[mScoreList.size()];

            for (int j = 0; j < mScoreList.size(); j++)
            {
                valueList[j] = mScoreList.get(j)[i];
            }

            scoreList.add(valueList);
            scoreDetails[i] = valueList;
        }

        gr.setScoreDetails(scoreDetails);

        // scoring system 1: stableford, 2: stroke play, 3: match play
        switch (mScoringSystem)
        {
            case ScoringSystem.STABLEFORD:
                int[] listStablefordScores = new int[mPlayerList.size()];
                for (int i = 0; i < mPlayerList.size(); i++)
                {
                    listStablefordScores[i] = StablefordCompute.computeScore(mCourseList, mPlayerList.get(i), scoreList.get(i));
                }
                gr.scoreList = listStablefordScores;
                break;

            case ScoringSystem.STROKE_PLAY:
                int[] listStrokePlayScores = new int[mPlayerList.size()];
                for (int i = 0; i < mPlayerList.size(); i++)
                {
                    listStrokePlayScores[i] = StrokePlayCompute.computeScore(mCourseList, mPlayerList.get(i), scoreList.get(i));
                }
                gr.scoreList = listStrokePlayScores;
                break;

            case ScoringSystem.MATCH_PLAY:
                gr.scoreList = MatchPlayCompute.findWinner(mCourseList, mPlayerList, scoreList);
                break;
        }

        RealmHelper.saveScoreCard(gr);

        Bundle bundle = new Bundle();
        bundle.putParcelable(Constant.GAME_RESULT, gr);
        ((MainActivity) mView.getActivity()).showSavedScoreCardGame(bundle);
    }

    /**
     * Swaps rows and columns, so baseArray[a][b] ends up at result[b][a]. The inner size comes
     * from the first row, so an empty outer array throws and all rows are assumed to have the same
     * length.
     */
    private int[][] invertIndex(int[][] baseArray)
    {
        int[][] inversedArray = new int[baseArray[0].length][baseArray.length];

        for (int outer=0; outer < baseArray.length; outer++)
        {
            for (int inner = 0; inner < baseArray[0].length; inner++)
            {
                inversedArray[inner][outer] = baseArray[outer][inner];
            }
        }

        return inversedArray;
    }

    /**
     * Zero means there is no CourseInfo; the model then calls getCourse instead of asking for a
     * specific course's holes.
     */
    private int getCourseId()
    {

        if (mCourseInfo != null)
        {
            return mCourseInfo.realmGet$id();
        }
        else
        {
            return 0;
        }
    }

    private String getCourseName()
    {
        if (mCourseInfo != null)
        {
            return mCourseInfo.realmGet$name();
        }
        else
        {
            return "";
        }
    }
}
