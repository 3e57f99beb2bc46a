/*
 * Holds the state of the player entry screen (the scoring system, the starting player count and an
 * optional tournament) and turns the handicap button click into a launch of HandicapEntryActivity.
 * Whether a tournament was set decides which row list is read from the view, and which extras and
 * request code go with the launch.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.Constant;
import garbedor.golfapp.api.beans.Tournament;
import garbedor.golfapp.api.beans.TournamentTeam;
import garbedor.golfapp.api.beans.User;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter drives user journey using Activity/ Fragment
 * A presenter can be implemented for each Activity/Fragment.
 */
public class UserEntryPresenter {

    private UsersEntryActivity mView;
    private int mScoringSystem;
    private int mUserCount = 1;

    private Tournament mTournament;


    public UserEntryPresenter(UsersEntryActivity activity) {

        mView = activity;
        // Pushes the starting count to the view's counter at once, so the view's bound fields must
        // exist before this presenter is built.
        mView.setUserCount(mUserCount);
    }

    public void setScoringSystem(int scoringSystem) {
        mScoringSystem = scoringSystem;
    }

    public void setTournament(Tournament tournament) {
        mTournament = tournament;
    }

    public void addHandicapBtnClicked() {


        if(!isATournament()) {

            List<User> userList = mView.getUserList();

            // Rows with blank names are left out of the list, so with no named player nothing is
            // launched.
            if (userList.size() > 0) {
                launchHandicapActivity(userList);
            }
        } else {//tournament
            List<TournamentUser> tournamentUserList = mView.getTournamentUserList();
            if(tournamentUserList.size() > 0) {
                launchHandicapActivity(mTournament, tournamentUserList);
            }
        }
    }

    public boolean isATournament(){
        return mTournament != null;
    }

    public List<TournamentTeam> getTeamList(){
        return mTournament.teamList;
    }

    private void updateUserRowCount() {
        mView.setUserCount(mUserCount);
    }

    private void launchHandicapActivity(List<User>userList) {
        Intent i = new Intent(mView, HandicapEntryActivity.class);
        i.putExtra(Constant.SCORING_SYSTEM, mScoringSystem);
        // The list is copied into an ArrayList because the intent extra takes that type;
        // SCORECARD_REQUEST_CODE lets UsersEntryActivity recognise the result and pass it back.
        i.putParcelableArrayListExtra(Constant.USER_LIST, new ArrayList<>(userList));
        mView.startActivityForResult(i,Constant.SCORECARD_REQUEST_CODE);
    }

    private void launchHandicapActivity(Tournament tournament,List<TournamentUser> userList) {
        Intent i = new Intent(mView, HandicapEntryActivity.class);
        i.putExtra(Constant.TOURNAMENT, tournament);
        i.putParcelableArrayListExtra(Constant.TOURNAMENT_USER_LIST, new ArrayList<>(userList));
        mView.startActivityForResult(i,Constant.TOURNAMENT_REQUEST_CODE);
    }
}
