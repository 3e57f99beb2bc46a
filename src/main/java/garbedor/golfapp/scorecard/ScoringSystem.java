/*
 * Integer codes for the three scoring systems and their display names; getScoringName returns an
 * empty string for any other code.
 */
package garbedor.golfapp.scorecard;

public class ScoringSystem {

    public static final int STABLEFORD = 1;
    public static final int STROKE_PLAY = 2;
    public static final int MATCH_PLAY = 3;

    public static String getScoringName(int scoringSystem){
        return (scoringSystem == ScoringSystem.MATCH_PLAY)? "Match" :
                (scoringSystem == ScoringSystem.STROKE_PLAY)? "Stroke" :
                        (scoringSystem == ScoringSystem.STABLEFORD)? "Stableford" : "";
    }
}
