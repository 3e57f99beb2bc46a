/*
 * Net stroke-play score is the sum of all strokes minus the handicap, so strokes of 4, 5 and 3
 * with handicap 2 give 10.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.User;

import java.util.List;

public class StrokePlayCompute {

    public static int computeScore(List<Course> courses, User user, int[] strokes) {
        int sum = 0;
        for (int i = 0; i < strokes.length; i++) {
            sum += strokes[i];
        }
        return sum - user.getHandicap();
    }
}
