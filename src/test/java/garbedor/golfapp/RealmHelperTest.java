/*
 * Checks that RealmHelper.deleteAllButScore removes the club's content but keeps saved score cards
 * and the stored User. The test fills Realm with one object of each kind, runs the deletion, and
 * reads each kind back.
 */
package garbedor.golfapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import garbedor.golfapp.api.beans.ClubInfo;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.scorecard.GameResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RealmHelperTest {
    @Test
    public void deleteAllButScoreKeepsTheSavedScoreCardsAndTheSignedInUser() {
        // Clearing Realm first means the count below can only see the card saved in this test.
        Realm.getDefaultInstance().deleteAll();
        GameResult round = new GameResult();
        // The card is read back by this date value further down.
        round.date = 1700000000000L;
        round.scoreList = new int[] { 36, 41 };
        round.mPlayerList = new ArrayList<>();
        round.mPlayerList.add(new User());
        RealmHelper.saveScoreCard(round);
        RealmHelper.save(new ClubInfo());
        User member = new User();
        member.realmSet$email("member@club.test");
        RealmHelper.save(member);

        RealmHelper.deleteAllButScore();

        assertNull(RealmHelper.loadElement(ClubInfo.class));
        // Exactly one card remains, and its second score of 41 shows that the kept card is
        // complete.
        assertEquals(1, RealmHelper.loadSavedScoreCards().size());
        assertEquals(41, RealmHelper.loadAsyncSavedScoreCard(round.date).scoreList[1]);
        assertEquals("member@club.test", RealmHelper.loadElement(User.class).realmGet$email());
    }
}
