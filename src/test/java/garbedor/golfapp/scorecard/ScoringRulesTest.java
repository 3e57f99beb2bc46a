/*
 * Checks the three scoring calculators and the storage round trip of a game result, without
 * Android or a device. holes() builds 18 holes from the men's par and stroke-index tables and
 * derives the women's values from them, and player() makes a user from a gender and a handicap
 * string. Each test passes fixed stroke arrays to StablefordCompute, StrokePlayCompute or
 * MatchPlayCompute and compares the exact per-hole and total results. The last test converts a
 * GameResult through GameResultRealmModel and back.
 */
package garbedor.golfapp.scorecard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.MaleAndFemaleValue;
import garbedor.golfapp.api.beans.User;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The three scoring systems on MainActivity's sample round (18 holes, men's tees). */
public class ScoringRulesTest {
    /**
     * The men's par totals 71; women play one more stroke on each hole.
     */
    static final int[] PARS = {4, 5, 3, 4, 5, 4, 3, 5, 4, 4, 4, 4, 3, 5, 3, 4, 3, 4};
    /**
     * Each stroke index from 1 to 18 appears once, 1 being the hardest hole.
     */
    static final int[] STROKE_INDEXES = {1, 5, 2, 16, 4, 18, 11, 10, 12, 3, 15, 6, 13, 9, 7, 8, 14, 17};

    static List<Course> holes() {
        List<Course> holes = new ArrayList<>();
        for (int i = 0; i < PARS.length; i++) {
            Course hole = new Course();
            MaleAndFemaleValue par = new MaleAndFemaleValue();
            par.realmSet$male(PARS[i]);
            par.realmSet$female(PARS[i] + 1);
            MaleAndFemaleValue strokeIndex = new MaleAndFemaleValue();
            strokeIndex.realmSet$male(STROKE_INDEXES[i]);
            // The women's order is the reverse: men's index 1 becomes 18, and men's 18 becomes 1.
            strokeIndex.realmSet$female(19 - STROKE_INDEXES[i]);
            hole.realmSet$par(par);
            hole.realmSet$strokeIndex(strokeIndex);
            holes.add(hole);
        }
        return holes;
    }

    static User player(String gender, String handicap) {
        User user = new User();
        user.realmSet$gender(gender);
        user.realmSet$handicap(handicap);
        return user;
    }

    @Test
    public void stablefordSpreadsHandicapStrokesByStrokeIndex() {
        int[] strokes = {5, 6, 7, 5, 2, 1, 8, 4, 4, 6, 7, 5, 3, 5, 8, 4, 5, 5};
        User playerA = player("male", "10");
        // Hole 1 is par 4 at index 1, so handicap 10 gives a stroke: 5 strokes net 4, par, 2
        // points. Hole 5, par 5 at index 4, also gets one: 2 strokes net 1, four under, 6 points.
        // Hole 3, par 3 at index 2: 7 strokes net 6, 0 points.
        assertArrayEquals(new int[]{2, 2, 0, 1, 6, 5, 0, 4, 2, 1, 0, 2, 2, 3, 0, 3, 0, 1},
                StablefordCompute.computeDetailScore(holes(), playerA, strokes));
        assertEquals(34, StablefordCompute.computeScore(holes(), playerA, strokes));
        // a handicap above the hole count wraps: the two hardest holes get a second stroke
        assertArrayEquals(new int[]{2, 1, 2, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                StablefordCompute.computeExtraStrokes(holes(), player("male", "20")));
        // women play their own par and stroke index
        int[] adjusted = StablefordCompute.computeAdjustedPar(holes(), player("female", "1"));
        // Hole 6 is men's index 18, so women's index 1 and the only stroke of a handicap of 1:
        // women's par 5 plus that stroke. Hole 1 becomes women's index 18 and gets only the
        // women's extra par.
        assertEquals(PARS[5] + 2, adjusted[5]);
        assertEquals(PARS[0] + 1, adjusted[0]);
    }

    @Test
    public void strokePlayTakesTheHandicapOffTheGrossTotal() {
        int[] strokes = {6, 5, 2, 6, 3, 3, 5, 6, 4, 5, 2, 3, 2, 4, 4, 5, 5, 2};
        // The gross total is 72, so a handicap of 5 gives 67.
        assertEquals(67, StrokePlayCompute.computeScore(holes(), player("male", "5"), strokes));
        // a decimal handicap counts to the nearest stroke: 72 - 13
        assertEquals(59, StrokePlayCompute.computeScore(holes(), player("male", "12.5"), strokes));
    }

    @Test
    public void matchPlayCountsHolesWonOnNetScores() {
        List<int[]> scores = Arrays.asList(
                new int[]{5, 6, 7, 5, 2, 1, 8, 4, 4, 6, 4, 5, 3, 5, 8, 4, 5, 5},
                new int[]{6, 5, 2, 6, 3, 4, 5, 3, 4, 5, 5, 5, 3, 4, 4, 8, 5, 2});
        List<User> players = Arrays.asList(player("male", "10"), player("male", "5"));
        assertArrayEquals(new int[]{7, 6}, MatchPlayCompute.findWinner(holes(), players, scores));
        int[][] wins = MatchPlayCompute.getDetailedWins(holes(), players, scores.toArray(new int[0][]));
        // On hole 8, index 10, the first player's handicap of 10 gives a stroke and takes his 4 to
        // 3, while the second player's 5 gives none to his 3, so the hole is halved (0).
        assertArrayEquals(new int[]{1, -1, -1, 1, 1, 1, -1, 0, 0, -1, 1, 1, 0, 0, -1, 1, 0, -1}, wins[0]);
        // Every hole is the mirror of the first player's row: a hole one player wins, the other
        // loses.
        assertArrayEquals(new int[]{-1, 1, 1, -1, -1, -1, 1, 0, 0, 1, -1, -1, 0, 0, 1, -1, 0, 1}, wins[1]);
    }

    @Test
    public void gameResultSurvivesTheStorageForm() {
        GameResult result = new GameResult();
        result.scoringSystem = ScoringSystem.STABLEFORD;
        result.mPlayerList = Arrays.asList(player("male", "10"), player("female", "3"));
        result.scoreList = new int[]{34, 40};
        result.setScoreDetails(new int[][]{{5, 6}, {4, 3}});
        result.date = 1234567L;
        result.courseId = 2;
        result.courseName = "North";

        // Converts to the storage model and back, so every field asserted must survive both
        // conversions.
        GameResult back = new GameResultRealmModel(result).toGameResult();
        assertEquals(ScoringSystem.STABLEFORD, back.scoringSystem);
        assertArrayEquals(new int[]{34, 40}, back.scoreList);
        assertArrayEquals(new int[][]{{5, 6}, {4, 3}}, back.getScoreDetails());
        assertEquals(1234567L, back.date);
        assertEquals(2, back.courseId);
        assertEquals("North", back.courseName);
        assertEquals("female", back.mPlayerList.get(1).realmGet$gender());
        // The handicap went in as the string "3" and comes back as the int 3.
        assertEquals(3, back.mPlayerList.get(1).getHandicap());
    }
}
