package garbedor.golfapp.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.TestSupport;
import garbedor.golfapp.api.beans.Tournament;
import garbedor.golfapp.api.beans.TournamentResponse;
import garbedor.golfapp.api.beans.TournamentTeamList;
import garbedor.golfapp.api.beans.TournamentTeamMapping2;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tournaments by PIN and their players, against the CMS stand-in (PIN 1111: group 11, teams 1 and 2). */
@RunWith(RobolectricTestRunner.class)
public class TournamentTest {
    private CMSService mService;

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.signIn();
        mService = GolfApplication.getDaggerComponent().getCMSService();
    }

    @Test
    public void pinFindsTheTournament() {
        Answer<TournamentResponse> answer = new Answer<>();
        mService.getTournament("1111", answer);
        Tournament tournament = answer.await().result;
        assertEquals(11, tournament.groupId);
        assertEquals(2, tournament.teamList.size());
    }

    @Test
    public void wrongPinFindsNone() {
        Answer<TournamentResponse> answer = new Answer<>();
        mService.getTournament("0000", answer);
        assertNull(answer.await().result);
    }

    @Test
    public void addedPlayerComesBackInItsTeam() throws Exception {
        JSONObject body = new JSONObject()
                .put("tournament_id", 1)
                .put("group_id", 11)
                .put("team", new JSONObject().put("2", new JSONArray()
                        .put(new JSONObject().put("name", "Ann Albatross").put("handicap", 9))));
        Answer<TournamentTeamList> answer = new Answer<>();
        mService.addPlayer(body, answer, false);
        TournamentTeamMapping2 team = answer.await().teamList.get(0);
        assertEquals(2, team.teamId);
        assertEquals("Ann Albatross", team.members.get(team.members.size() - 1).name);
        assertTrue(team.members.get(team.members.size() - 1).id > 0);
    }
}
