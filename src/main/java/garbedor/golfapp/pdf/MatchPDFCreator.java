package garbedor.golfapp.pdf;

import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.User;

import android.content.Context;

import java.io.IOException;
import java.util.List;

/**
 * Writes a match play scorecard: each player's strokes, net score and W/T/L per hole, then the
 * holes won and the handicap. The document is started with createStableFordPDF.
 */
public class MatchPDFCreator extends StablefordPDFCreator {

    /**
     * The arrays are indexed by player, then by hole; wins holds 1 for a won hole, 0 for a shared
     * one and -1 for a lost one.
     */
    public void fillMatchPlayPDF(Context ctx, String fileName, List<Course> holes, int[] holesWon,
                                 int[][] strokes, int[][] netScores, int[][] wins, List<User> players) {
        try {
            writeHeader("Match play", players);
            // Built before the hole loop but filled and written after it, below the hole rows.
            String[] wonRow = totalRow("Holes won", players);
            for (int h = 0; h < holes.size(); h++) {
                String[] cells = holeRow(holes.get(h), players);
                for (int p = 0; p < players.size(); p++) {
                    // wins + 1 indexes "LTW": -1 gives L, 0 gives T and 1 gives W; any other value
                    // throws StringIndexOutOfBoundsException.
                    cells[3 + p] = strokes[p][h] + " / net " + netScores[p][h] + ": " + "LTW".charAt(wins[p][h] + 1);
                }
                writeRow(cells);
            }
            for (int p = 0; p < players.size(); p++) {
                // Player p's cell is at 3 + p, after the label, par and SI columns.
                wonRow[3 + p] = String.valueOf(holesWon[p]);
            }
            writeRow(wonRow);
            writeRow(handicapRow(players));
            // save closes the document, so another card needs a new createStableFordPDF first.
            save(ctx);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
