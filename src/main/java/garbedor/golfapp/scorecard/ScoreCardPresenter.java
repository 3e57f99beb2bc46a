/*
 * Drives the scorecard start screen in ScoreCardFragment: it offers to resume a saved score,
 * starts player entry for a scoring system, opens saved scorecards and looks up a tournament by
 * PIN. All views, dialogs and launches go through mView, while ScoreCardModel, built with this
 * presenter, does the tournament lookup. A lookup starts in tournamentButtonClicked, which shows a
 * loader, and ends in tournamentRetrieved or tournamentRetrieveFailed, which both dismiss it.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.Constant;
import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.SharedPrefHelper;
import garbedor.golfapp.api.beans.CourseInfo;
import garbedor.golfapp.api.beans.Tournament;
import garbedor.golfapp.course.SavedScore;
import garbedor.golfapp.widget.LoaderFragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Each Presenter is associated with an Activity/Fragment.
 * Associated Model handles the data requirements of the Activity/Fragment.
 * Presenter is responsible to drive the user journey via Activity/Fragment.
 */
public class ScoreCardPresenter {
    private ScoreCardFragment mView;
    private ScoreCardModel mModel;

    private CourseInfo courseInfo;

    public ScoreCardPresenter(ScoreCardFragment view, CourseInfo courseInfo){
        mView =  view;
        // The model holds this presenter so it can report results through the callbacks below.
        mModel = new ScoreCardModel((this));

        this.courseInfo = courseInfo;
    }

    public void viewCreated() {
        // A null load means nothing was saved, so no prompt appears; the No button simply closes
        // the dialog.
        final SavedScore savedScore = SharedPrefHelper.loadScore(mView.getContext());
        if(savedScore != null) {//Saved scorecard Found, so prompt if need to resume
            (new AlertDialog.Builder(new ContextThemeWrapper(mView.getContext(), R.style.AlertDialog))).setTitle(R.string.unfinished_scorecard_message_title)
                    .setMessage(R.string.unfinished_scorecard_message_message)
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Bundle args = new Bundle();
                            args.putParcelable(Constant.SCORE, savedScore);
                            ((MainActivity) mView.getActivity()).showScoreCardGame(args, courseInfo);
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    public void launchUserEntryActivity(int scoringSystem) {

        // SCORING_SYSTEM is what tells UsersEntryActivity this is not a tournament, since it
        // treats a missing value as one.
        Intent i = new Intent(mView.getContext(), UsersEntryActivity.class);
        i.putExtra(Constant.SCORING_SYSTEM,scoringSystem);
        mView.startActivityForResult(i,Constant.SCORECARD_REQUEST_CODE);
    }

    public void launchTournamentUserEntryActivity(Tournament tournament) {
        // Without SCORING_SYSTEM, UsersEntryActivity takes the scoring system from the
        // tournament's typeId.
        Intent i = new Intent(mView.getContext(), UsersEntryActivity.class);
        i.putExtra(Constant.TOURNAMENT, tournament);
        mView.startActivityForResult(i,Constant.TOURNAMENT_REQUEST_CODE);
    }

    public void savedScoreCardBtnClicked() {
        mView.startActivity(SavedScoreCardActivity.newIntent(courseInfo,mView.getContext()));
    }

    public void tournamentButtonClicked() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(mView.getContext(), R.style.AlertDialog));

        ViewGroup pinDialogView = (ViewGroup) LayoutInflater.from(mView.getContext())
                .inflate(R.layout.pin_dialog_content, null, false);

        final EditText edittext = (EditText) pinDialogView.findViewById(R.id.pin_field);

        builder.setTitle(R.string.tournament);
        builder.setMessage(R.string.tournament_dialog_message);
        builder.setView(pinDialogView);

        builder.setPositiveButton(R.string.tournament_dialog_enter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String pin = edittext.getText().toString();
                // A resource flag picks the lookup: with multi-course enabled, the PIN is sent
                // with the current course id, otherwise it is sent alone.
                if(mView.getContext().getResources().getBoolean(R.bool.isMultiCourseEnabled)) {
                    mModel.getMultiCourseTournament(pin, getCourseId());
                } else {
                    mModel.getTournament(pin);
                }
                // Shown after the request starts and left up until a model callback dismisses it.
                LoaderFragment.show(mView);
            }
        });

        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.show();
    }

    //model callback
    void  tournamentRetrieved(Tournament tournament) {
        LoaderFragment.dismiss(mView);
        launchTournamentUserEntryActivity(tournament);
    }

    //model callback
    void tournamentRetrieveFailed(String message) {
        // The failure message is shown as is in an error dialog with a single OK button.
        LoaderFragment.dismiss(mView);

        (new AlertDialog.Builder(new ContextThemeWrapper(mView.getContext(), R.style.AlertDialog)))
                .setTitle(R.string.error)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Course id for the multi-course lookup, or 0 when no course was given.
     */
    private int getCourseId() {

        if(courseInfo != null) {

            return courseInfo.realmGet$id();
        }
        return 0;
    }
}
