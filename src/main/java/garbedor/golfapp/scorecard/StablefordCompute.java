/*
 * Computes Stableford points by spreading each player's handicap over the holes by stroke index,
 * adding those extra strokes to the gender's par, and scoring each hole against that adjusted par.
 * computeExtraStrokes feeds computeAdjustedPar, which in turn feeds computeScore and
 * computeDetailScore. The List<User> overloads repeat the single-player work for each user.
 * Per-hole arrays follow course-list order, and per-player arrays follow user-list order.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.User;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class StablefordCompute {

    public static int computeScore(List<Course> courses, User user, int[] strokes){
        int score = 0;
        int[] adjustedPar = computeAdjustedPar(courses, user);
        for(int i = 0; i < strokes.length; i++) {
            score += getHolePoints(strokes[i], adjustedPar[i]);
        }
        return score;
    }

    public static int[][] computeMultPlayersDetailScore(List<Course> courses, List<User> users,int[][] multiStrokeList) {

        int[][] holesPointsList = new int[users.size()][];
        for(int i = 0; i < users.size() ; i++) {
            // multiStrokeList[i] must hold the strokes of users.get(i), and the result rows keep
            // that same order.
            holesPointsList[i] = computeDetailScore(courses, users.get(i),multiStrokeList[i]);
        }
        return holesPointsList;
    }

    public static int[] computeDetailScore(List<Course> courses, User user, int[] strokes) {

        int[] adjustedPar = computeAdjustedPar(courses, user);
        int points[] = new int[courses.size()];
        for(int i = 0; i < strokes.length; i++) {
            points[i] = getHolePoints(strokes[i], adjustedPar[i]);
        }

        return points;
    }

    public static int getHolePoints(int stroke, int holePar) {

        // A hole at adjusted par earns 2, with one more point per stroke under and one fewer per
        // stroke over, floored at 0 and capped at 6. For example, at adjusted par 5, a score of 5
        // gives 2, 3 gives 4, and 8 gives 0.
        return Math.max(0, Math.min(2 - (stroke - holePar),6));
    }

    public static int[][] computeAdjustedPar(List<Course> courses, List<User> users) {

        int[][] adjustedParList = new int[users.size()][];

        for(int i = 0; i < users.size(); i++) {
            adjustedParList[i] = computeAdjustedPar(courses, users.get(i));
        }
        return adjustedParList;
    }

    public static int[] computeAdjustedPar(List<Course> courses, User user) {

        int[] adjustedPar = new int[courses.size()];
        int[] extraStrokes = computeExtraStrokes(courses,user);

        for(int i = 0; i < courses.size(); i++) {
            int holePar = (user.isMale()) ? courses.get(i).realmGet$par().realmGet$male() : courses.get(i).realmGet$par().realmGet$female();
            adjustedPar[i] = holePar + extraStrokes[i];
        }

        return adjustedPar;
    }

    public static int[][] computeExtraStrokes(List<Course> courses, List<User> users){
        int[][] multiUserExtraStrokes = new int[users.size()][];
        for(int i = 0; i < users.size(); i++) {
            multiUserExtraStrokes[i] = computeExtraStrokes(courses,users.get(i));
        }
        return multiUserExtraStrokes;
    }

    public static int[] computeExtraStrokes(List<Course> courses, User user){
        //Sort holes based on harder strokeHoleIndex ~ easier strokeHoleIndex
        int[][] strokeIndexHoles = new int[courses.size()][2];
        for(int i = 0; i < courses.size() ; i++){
            if(user.isMale()) {
                strokeIndexHoles[i] = new int[]{i, courses.get(i).realmGet$strokeIndex().realmGet$male()};
            } else {
                strokeIndexHoles[i] = new int[]{i, courses.get(i).realmGet$strokeIndex().realmGet$female()};
            }
        }
        Arrays.sort(strokeIndexHoles,new Comparator<int[]>(){
            @Override
            public int compare(int[] lhs, int[] rhs) {
                // Sorting by ascending stroke index puts the hardest holes first, so they receive
                // extra strokes first.
                return lhs[1] - rhs[1];
            }
        });

        //Compute how many extra strokes to each hole
        int totalExtraStrokes = user.getHandicap();
        int[] extraStrokes = new int[courses.size()];
        for(int i = 0; i < totalExtraStrokes; i++) {
            // Strokes are dealt one per hole around the sorted list, wrapping with the modulo. On
            // 18 holes, a handicap of 20 gives every hole one stroke and the two lowest-index
            // holes a second; a handicap of zero or less gives none.
            extraStrokes[strokeIndexHoles[i % strokeIndexHoles.length][0]]++;
        }

        return extraStrokes;
    }
}
