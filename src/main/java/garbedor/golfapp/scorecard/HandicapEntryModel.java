/*
 * Registers a tournament's players, grouped by team, with the backend and reports the outcome to
 * the presenter. The Dagger component injects the CMSService in the constructor, so service is set
 * before addPlayer can run. The request body has tournament_id, group_id and a team object that
 * maps each team id to an array of {name, handicap} entries. A successful response passes its
 * teamList to addPlayerSucceed; a service failure or a JSONException calls addPlayerFailed.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.beans.Tournament;
import garbedor.golfapp.api.beans.TournamentTeamList;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HandicapEntryModel {

    private HandicapEntryPresenter mPresenter;

    @Inject
    CMSService service;

    public HandicapEntryModel(HandicapEntryPresenter presenter){
        mPresenter = presenter;
        GolfApplication.getDaggerComponent().inject(this);
    }

    public void addPlayer(Tournament tournament, HashMap<String,List<TournamentUser>> players, boolean isMultiCourseEnabled){
        JSONObject object = new JSONObject();

        try {
            object.put("tournament_id", tournament.tournamentId);
            object.put("group_id", tournament.groupId);

            JSONObject teamObj = new JSONObject();
            // One array is built per team key, with the players in the order the presenter listed
            // them. For example, {"7":[A,B]} becomes "7":[{"name":A,"handicap":...},{...}].
            for(String teamId : players.keySet()){

                JSONArray array = new JSONArray();

                List<TournamentUser> playerList = players.get(teamId);

                for(int i=0; i<playerList.size(); i++){
                    TournamentUser player = playerList.get(i);
                    JSONObject user = new JSONObject();
                    user.put("name", player.name);
                    user.put("handicap", player.handicap);
                    array.put(user);
                }
               teamObj.put(teamId, array);
            }

            object.put("team", teamObj);

            // isMultiCourseEnabled is passed through unchanged to the service call.
            service.addPlayer(object, new CMSService.APIResponse<TournamentTeamList>() {
                @Override
                public void onSuccess(TournamentTeamList response) {
                    mPresenter.addPlayerSucceed(response.teamList);
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    mPresenter.addPlayerFailed();
                }
            }, isMultiCourseEnabled);

        } catch (JSONException e) {
            e.printStackTrace();
            // The presenter dismisses its loader here, because no request was sent and no callback
            // will arrive.
            mPresenter.addPlayerFailed();
        }
    }
}
