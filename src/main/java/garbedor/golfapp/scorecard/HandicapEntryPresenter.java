/*
 * Handles the start action of the handicap screen. In plain mode it returns the scoring system and
 * the edited user list as the activity result and closes the screen. In tournament mode it shows a
 * loader, groups the players by team id and asks the model to register them. The model then calls
 * back addPlayerSucceed or addPlayerFailed. On success, server players matched by name become User
 * objects returned with the tournament; otherwise the loader is dismissed and the screen stays
 * open.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.Constant;
import garbedor.golfapp.R;
import garbedor.golfapp.Utils;
import garbedor.golfapp.api.beans.TournamentPlayer;
import garbedor.golfapp.api.beans.TournamentTeam;
import garbedor.golfapp.api.beans.TournamentTeamMapping;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.widget.LoaderFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HandicapEntryPresenter {

    private HandicapEntryActivity mView;
    private HandicapEntryModel mModel;

    public HandicapEntryPresenter(HandicapEntryActivity view){
        mView = view;
        mModel = new HandicapEntryModel(this);
    }

    public void startButtonClicked(){
        if(mView.getUserList() != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.SCORING_SYSTEM, mView.getScoringSystem());
            // The list is copied into an ArrayList of Parcelable, the type putParcelableArrayList
            // accepts.
            bundle.putParcelableArrayList(Constant.USER_LIST, new ArrayList<Parcelable>(mView.getUserList()));
            intent.putExtras(bundle);
            mView.setResult(Activity.RESULT_OK, intent);
            mView.finish();
        } else{
            LoaderFragment.show(mView);
            // Players are grouped by the id of the team whose name matches theirs. For example, A
            // and B on a team with id 7 and C on a team with id 9 give {"7":[A,B], "9":[C]}. A
            // player whose team name matches no team is grouped under a null key.
            HashMap<String, List<TournamentUser>> groupPlayerMap = new HashMap<>();
            List<TournamentUser> playerList = mView.getTournamentUserList();
            for(int i=0; i<playerList.size(); i++) {
                String teamId = findTeamId(mView.getTournament().teamList, playerList.get(i).teamName);
                if(!groupPlayerMap.containsKey(teamId)){
                    groupPlayerMap.put(teamId, new ArrayList<>());
                }
                groupPlayerMap.get(teamId).add(playerList.get(i));
            }

           // The multi-course flag comes from a boolean resource and is passed through to the
           // model.
           mModel.addPlayer(mView.getTournament(), groupPlayerMap, mView.getApplicationContext().getResources().getBoolean(R.bool.isMultiCourseEnabled));
        }
    }

    public void addPlayerSucceed(List<TournamentTeamMapping> teamList) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constant.TOURNAMENT, mView.getTournament());
        List<TournamentUser> playerList = mView.getTournamentUserList();
        ArrayList<User> users = new ArrayList<>();
        for (int i = 0; i < playerList.size(); i++) {
            // Players are matched by name against the server's team members. The loop stops at the
            // first player with no match, so only the players before that one are returned; if the
            // second of three is missing, only the first is returned.
            TournamentPlayer tournamentPlayer = findTournamentPlayer(playerList.get(i).name, teamList);
            if (tournamentPlayer != null) {
                User user = new User();
                user.realmSet$name(tournamentPlayer.name);
                user.realmSet$handicap(tournamentPlayer.handicap);
                // Every User built here is given the gender "male" and takes its handicap and id
                // from the server's record.
                user.realmSet$gender("male");
                user.realmSet$id(tournamentPlayer.id);
                users.add(user);
            } else {
                break;
            }
        }

        // With no matched players, the loader is dismissed and the screen stays open; the error
        // toast is shown only while the device has a connection.
        if (users.isEmpty() && Utils.isInternetConnected(mView)) {
            LoaderFragment.dismiss(mView);
            Toast.makeText(mView, R.string.tournament_player_adding_error, Toast.LENGTH_SHORT).show();
        } else if(users.isEmpty()){
            LoaderFragment.dismiss(mView);
        } else {
            bundle.putParcelableArrayList(Constant.USER_LIST, users);
            intent.putExtras(bundle);
            mView.setResult(Activity.RESULT_OK, intent);
            mView.finish();
        }
    }

    public void addPlayerFailed(){
        LoaderFragment.dismiss(mView);
    }

    /**
     * Returns the matching team's id as a string through concatenation, or null when no team has
     * that name.
     */
    private String findTeamId(List<TournamentTeam> teamList, String teamName){
        for(int i=0; i<teamList.size(); i++){
            if(teamList.get(i).name.equals(teamName)){
                return teamList.get(i).id+"";
            }
        }

        return null;
    }

    /**
     * Every team and member is scanned with no early exit, so when a name appears more than once
     * the last match wins; teams with null members are skipped.
     */
    private TournamentPlayer findTournamentPlayer(String name, List<TournamentTeamMapping> teamList){
        TournamentPlayer tournamentPlayer = null;
        for(int i=0; i<teamList.size(); i++){
            List<TournamentPlayer> players = teamList.get(i).members;
            if(players != null) {
                for (int j = 0; j < players.size(); j++) {
                    if (players.get(j).name.equals(name)) {
                        tournamentPlayer = players.get(j);
                    }
                }
            }
        }

        return tournamentPlayer;
    }
}
