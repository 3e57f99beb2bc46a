/*
 * Handles actions on the saved scorecards screen: listing stored results, opening one in a detail
 * activity, confirming a save, and exporting a result as a PDF that is then handed to email. The
 * PDF path starts in createPDFButtonClicked, which shows a loader and starts PDFCreationTask. The
 * task reloads the holes and the saved result in the background and builds the document with the
 * creator that matches the scoring system. It reports back through PDFCreationCallback, whose two
 * methods both dismiss the loader. The view fragment is held for the presenter's whole life and
 * supplies context, resources and navigation.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.Utils;
import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.CourseInfo;
import garbedor.golfapp.pdf.MatchPDFCreator;
import garbedor.golfapp.pdf.StablefordPDFCreator;
import garbedor.golfapp.pdf.StrokePlayPDFCreator;
import garbedor.golfapp.widget.AlertDialogHelper;
import garbedor.golfapp.widget.LoaderFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;

public class SavedScoreCardPresenter {
    private SavedScoreCardFragment mView;
    private SavedScoreCardModel mModel;
    private CourseInfo mCourseInfo;

    public SavedScoreCardPresenter(SavedScoreCardFragment scoreCardFragment, CourseInfo courseInfo) {
        mCourseInfo = courseInfo;
        mView = scoreCardFragment;
        mModel = new SavedScoreCardModel(this);
    }

    /**
     * Reads the stored scorecards through RealmHelper on the calling thread and passes them
     * straight to the view; nothing is kept here.
     */
    public void loadSavedScoreCards() {
        mView.displaySavedScoreCards(RealmHelper.loadSavedScoreCards());
    }

    /**
     * Shows a confirmation dialog; pressing its button returns to the course home screen through
     * the host activity.
     */
    public void saveBtnClicked() {
        AlertDialogHelper savingDialog = AlertDialogHelper.getInstance(R.string.scorecard_saving_title,
                R.string.scorecard_saving_message);
        savingDialog.setListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The cast assumes the fragment is hosted by MainActivity; any other host throws
                // ClassCastException here.
                MainActivity mainActivity = (MainActivity) mView.getActivity();
                mainActivity.showCourseHome();
            }
        });

        savingDialog.show(mView.getChildFragmentManager(), "");
    }

    /**
     * Opens the detail activity for one result; position is passed along unchanged with the game.
     */
    public void scoreClicked(GameResult game, int position) {
        Intent intent = SavedScoreCardDetailActivity.newIntent(game, position, mView.getContext());
        mView.startActivity(intent);
    }

    /**
     * Only the result's date goes into the task, where it serves as the key to reload the
     * scorecard. The result object itself is used only for the email subject once the file exists.
     * A courseId above zero selects that course's holes; otherwise the task uses the stored course
     * list.
     */
    public void createPDFButtonClicked(final GameResult result, int courseId) {
        LoaderFragment.show(mView);
        long resultTimeStamp = result.date;
        final Context ctx = mView.getContext();
        // The app name is passed to the PDF creators as the club name.
        String clubName = mView.getResources().getString(R.string.app_name);
        new PDFCreationTask(ctx, resultTimeStamp, clubName, courseId, new PDFCreationTask.PDFCreationCallback() {
            @Override
            public void onPDFCreated(Uri uri) {
                LoaderFragment.dismiss(mView);
                // The subject is the scoring system's name, a dash, then the game date as
                // day.month.four-digit year, taken from the same millisecond timestamp.
                String subject = ScoringSystem.getScoringName(result.scoringSystem) + " - "
                        + new SimpleDateFormat("dd.MM.yyyy").format(new Date(result.date));
                Utils.sendEmail(ctx, null, null, subject, uri);
            }

            @Override
            public void onPDFFailed() {
                LoaderFragment.dismiss(mView);
            }
        }).execute("");

    }

    /**
     * Static, so it holds no reference to the presenter; everything it needs comes through the
     * constructor, and results go back only through the callback.
     */
    private static class PDFCreationTask extends AsyncTask {

        private long resultTimeStamp;
        private Context ctx;
        private PDFCreationCallback callback;
        private String clubName;
        private int courseId;

        public PDFCreationTask(Context ctx, long resultTimeStamp, String clubName, int courseId, PDFCreationCallback callback) {
            this.ctx = ctx;
            this.resultTimeStamp = resultTimeStamp;
            this.clubName = clubName;
            this.courseId = courseId;
            this.callback = callback;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            AbstractList holes;
            if (courseId > 0) {
                holes = RealmHelper.loadHoles(courseId);
            } else {
                // Without a course id, the stored Course elements are copied into an ArrayList to
                // fit the AbstractList variable.
                holes = new ArrayList<>(RealmHelper.loadAsyncElementList(Course.class));
            }

            // Looks the saved card up by its date timestamp.
            GameResult result = RealmHelper.loadAsyncSavedScoreCard(resultTimeStamp);

            Uri uri = null;

            if (holes != null && result != null) {
                if (result.scoringSystem == ScoringSystem.STROKE_PLAY) {
                    StrokePlayPDFCreator strokePDF = new StrokePlayPDFCreator();
                    strokePDF.createStrokePDF(ctx, clubName);
                    strokePDF.fillStrokePDF(ctx, null, holes, result.scoreList,
                            result.getScoreDetails(), result.mPlayerList);
                    uri = strokePDF.getFileUri(ctx);
                } else if (result.scoringSystem == ScoringSystem.STABLEFORD) {
                    StablefordPDFCreator stablefordPDF = new StablefordPDFCreator();
                    stablefordPDF.createStableFordPDF(ctx, clubName);

                    // Stableford needs per-player adjusted pars and per-hole points computed from
                    // the holes, players and stroke details before the sheet is filled.
                    int[][] adjustedParArray = StablefordCompute.computeAdjustedPar(holes, result.mPlayerList);
                    int[][] pointsArray = StablefordCompute.computeMultPlayersDetailScore(holes,
                            result.mPlayerList, result.getScoreDetails());
                    int[] resultArray = new int[result.scoreList.length];
                    // Net total per player is the gross total minus the handicap, e.g. 92 - 18 =
                    // 74.
                    for (int i = 0; i < result.scoreList.length; i++) {
                        int gross = 0;
                        // Row i of getScoreDetails holds player i's strokes per hole and must line
                        // up with player i in mPlayerList. The loop bound comes from scoreList, so
                        // all three must have the same player count.
                        for (int strokes : result.getScoreDetails()[i]) {
                            gross += strokes;
                        }
                        resultArray[i] = gross - result.mPlayerList.get(i).getHandicap();
                    }

                    stablefordPDF.fillStablefordPDF(ctx, null, holes, adjustedParArray, pointsArray, resultArray, result.getScoreDetails(), result.mPlayerList);
                    uri = stablefordPDF.getFileUri(ctx);
                } else if (result.scoringSystem == ScoringSystem.MATCH_PLAY) {
                    MatchPDFCreator matchPDF = new MatchPDFCreator();
                    matchPDF.createStableFordPDF(ctx, clubName);

                    // Match play sheets get net scores and per-hole win details, both derived from
                    // the same holes, players and stroke details.
                    int[][] netScores = MatchPlayCompute.computeNetScores(holes, result.mPlayerList, result.getScoreDetails());
                    int[][] wins = MatchPlayCompute.getDetailedWins(holes, result.mPlayerList, result.getScoreDetails());
                    matchPDF.fillMatchPlayPDF(ctx, null, holes, result.scoreList, result.getScoreDetails(),
                            netScores, wins, result.mPlayerList);

                    uri = matchPDF.getFileUri(ctx);
                }
            }
            return uri;
        }

        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            // A null result fails the instanceof test, so failure is reported whenever no file was
            // produced.
            if (object instanceof Uri && object != null) {
                Uri uri = (Uri) object;
                callback.onPDFCreated(uri);
            } else {
                callback.onPDFFailed();
            }
        }

        /**
         * Implemented by the presenter to dismiss the loader and, on success, send the file.
         */
        public interface PDFCreationCallback {
            void onPDFCreated(Uri uri);
            void onPDFFailed();
        }
    }
}
