/*
 * Writes a stroke play scorecard on the document set up by createStrokePDF. That call must come
 * first, because fillStrokePDF draws on its page and then saves and closes it.
 */
package garbedor.golfapp.pdf;

import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.User;

import android.content.Context;

import java.io.IOException;
import java.util.List;

/**
 * Writes a stroke play scorecard: each player's strokes per hole, the total, the handicap and the
 * net score.
 */
public class StrokePlayPDFCreator extends StablefordPDFCreator {

    public void createStrokePDF(Context ctx, String clubName) {
        createStableFordPDF(ctx, clubName);
    }

    /**
     * strokes is indexed by player, then by hole; netTotals by player.
     */
    public void fillStrokePDF(Context ctx, String fileName, List<Course> holes, int[] netTotals,
                              int[][] strokes, List<User> players) {
        try {
            writeHeader("Stroke play", players);
            // The total and net rows are built before the hole loop but written after it. Columns
            // 0 to 2 hold the label, par and SI, so player p is in column 3 + p.
            String[] totalRow = totalRow("Total", players);
            String[] netRow = totalRow("Net", players);
            for (int h = 0; h < holes.size(); h++) {
                String[] cells = holeRow(holes.get(h), players);
                for (int p = 0; p < players.size(); p++) {
                    cells[3 + p] = String.valueOf(strokes[p][h]);
                }
                writeRow(cells);
            }
            for (int p = 0; p < players.size(); p++) {
                // Sums the player's row; for example, strokes {4, 5, 3} gives 12.
                totalRow[3 + p] = String.valueOf(sum(strokes[p]));
                netRow[3 + p] = String.valueOf(netTotals[p]);
            }
            writeRow(totalRow);
            writeRow(handicapRow(players));
            writeRow(netRow);
            save(ctx);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
