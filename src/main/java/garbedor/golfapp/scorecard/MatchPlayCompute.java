/*
 * Computes handicap-adjusted net scores per hole and match-play hole results. Entries of courses
 * are treated as holes, and score arrays are indexed in the same order. computeExtraStrokes
 * spreads a player's handicap strokes over the holes in stroke-index order, and computeNetScores
 * subtracts them from gross scores. findWinner counts the holes each player wins outright, while
 * getDetailedWins records a per-hole outcome code for every player.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class MatchPlayCompute {

    /**
     * For each hole, players are sorted by net score, and the lowest scorer gets a win only if
     * strictly below the next one. With net scores [4,5] on hole 1 and [4,4] on hole 2, player 0
     * ends with 1 win and player 1 with 0. Results are indexed by position in playerList.
     */
    public static int[] findWinner(List<Course> courses, List<User> playerList, List<int[]> scores){
        List<int[]> teamsNetScores = new ArrayList<>();
        for(int i=0; i<playerList.size(); i++){
            teamsNetScores.add(computeNetScores(courses, playerList.get(i), scores.get(i)));
        }

        int[][] detailedWins = new int[playerList.size()][2];

        for(int i=0; i<courses.size(); i++){
            int[][] teamScores = new int[playerList.size()][2];
            for(int j=0; j<playerList.size(); j++){
                int[] teamNetScores = teamsNetScores.get(j);
                teamScores[j][0] = j;
                teamScores[j][1] = teamNetScores[i];
                // Slot 0 keeps each player's original index, so the final loop can put the win
                // counts back in player order.
                detailedWins[j][0] = j;
            }

            Arrays.sort(teamScores, new Comparator<int[]>() {
                @Override
                public int compare(int[] lhs, int[] rhs) {
                    return lhs[1] - rhs[1];
                }
            });

            // With fewer than two players, or a tie for the lowest score, the hole counts for
            // nobody.
            if(teamScores.length > 1 && teamScores[0][1] != teamScores[1][1]){
                detailedWins[teamScores[0][0]][1]++;
            }
        }

        int[] results = new int[playerList.size()];
        for(int i=0; i<detailedWins.length; i++){
            results[detailedWins[i][0]] = detailedWins[i][1];
        }
        return results;
    }

    /**
     * Each cell is 1 when the player alone has the lowest net score on that hole, 0 when tied for
     * lowest, and -1 when beaten; a lone player gets -1 on every hole. For example, net scores
     * [3,4,3] give 0, -1, 0, and [3,5] give 1, -1.
     */
    public static int[][] getDetailedWins(List<Course> courses, List<User> playerList, int[][] scores){
        List<int[]> playersNetScores = new ArrayList<>();
        for(int i=0; i<playerList.size(); i++){
            playersNetScores.add(computeNetScores(courses, playerList.get(i), scores[i]));
        }

        int[][] detailedWins = new int[playerList.size()][courses.size()];

        for(int i=0; i<courses.size(); i++){
            int[][] singleHoleScores = new int[playerList.size()][2];
            for(int j=0; j<playerList.size(); j++){
                int[] teamNetScores = playersNetScores.get(j);

                int teamId = j;
                int netScores = teamNetScores[i];
                singleHoleScores[j][0] = teamId;
                singleHoleScores[j][1] = netScores;
            }

            Arrays.sort(singleHoleScores, new Comparator<int[]>() {
                @Override
                public int compare(int[] lhs, int[] rhs) {
                    return lhs[1] - rhs[1];
                }
            });

            int winnerTeam = singleHoleScores[0][0];
            int winnerTeamScore = singleHoleScores[0][1];

            for(int j=0; j<playerList.size(); j++){

                int teamId = singleHoleScores[j][0];
                // A single player has no opponent, so the hole is marked -1 and the inner loop
                // stops.
                if(singleHoleScores.length == 1){
                    detailedWins[teamId][i] = -1;
                    break;
                }

                if(singleHoleScores[j][1] == winnerTeamScore){
                    detailedWins[teamId][i] = 1;
                    // A tie is detected when the second-lowest score equals the lowest; every
                    // player sharing the lowest score is then downgraded from 1 to 0.
                    if(teamId != winnerTeam || singleHoleScores[1][1] == winnerTeamScore){
                        detailedWins[teamId][i] = 0;
                    }
                } else {
                    detailedWins[teamId][i] = -1;
                }
            }
        }

        return detailedWins;
    }

    /**
     * Applies the per-player version to each player, pairing player i with row i of scores.
     */
    public static int[][] computeNetScores(List<Course> courses, List<User> players, int[][] scores){
        int[][] netScores = new int[players.size()][];
        for(int i=0; i<players.size(); i++){
            netScores[i] = computeNetScores(courses, players.get(i), scores[i]);
        }

        return netScores;
    }

    /**
     * Net equals gross minus extra strokes per hole; for example, gross [5,4] with extra strokes
     * [1,0] gives [4,4]. The output length follows scores, so the extra-stroke array must be at
     * least that long.
     */
    public static int[] computeNetScores(List<Course> courses, User player, int[] scores){
        int[] extraStrokes = computeExtraStrokes(courses, player);
        int[] netScores = new int[scores.length];
        for(int i=0; i<scores.length; i++){
            netScores[i] = scores[i] - extraStrokes[i];
        }

        return netScores;
    }

    public static int[][] computeExtraStrokes(List<Course> courses, List<User> playerList){
        int[][] extraStrokes = new int[playerList.size()][];
        for(int i=0; i<playerList.size(); i++){
            extraStrokes[i] = computeExtraStrokes(courses, playerList.get(i));
        }

        return extraStrokes;
    }

    /**
     * Each hole's stroke index is taken from the male or female value according to
     * player.isMale(), then the holes are sorted by ascending index.
     */
    public static int[] computeExtraStrokes(List<Course> courses, User player) {
        int[][] sortedCourseStrokeIndex = new int[courses.size()][2];
        for (int i = 0; i < courses.size(); i++) {
            Course course = courses.get(i);
            int strIndex;
            if (player.isMale()) {
                strIndex = course.realmGet$strokeIndex().realmGet$male();
            } else {
                strIndex = course.realmGet$strokeIndex().realmGet$female();
            }

            sortedCourseStrokeIndex[i] = new int[]{i, strIndex};
        }

        Arrays.sort(sortedCourseStrokeIndex, new Comparator<int[]>() {
            @Override
            public int compare(int[] lhs, int[] rhs) {
                return lhs[1] - rhs[1];
            }
        });

        int handicap = player.getHandicap();

        // Hand out one stroke per hole in stroke-index order, wrapping around while handicap remains
        int[] extraStrokes = new int[courses.size()];
        // Strokes are handed out one at a time in sorted order, wrapping around. For three holes
        // with indexes 2, 1 and 3 and a handicap of 4, the order is holes 1, 0, 2, 1, which gives
        // [1,2,1]. A handicap of 0 adds nothing, and an empty course list with a positive handicap
        // throws ArithmeticException from the modulo.
        for (int i = 0; i < handicap; i++) {
            extraStrokes[sortedCourseStrokeIndex[i % sortedCourseStrokeIndex.length][0]]++;
        }

        return extraStrokes;
    }
}
