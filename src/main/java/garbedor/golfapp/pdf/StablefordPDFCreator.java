package garbedor.golfapp.pdf;

import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.User;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

/**
 * Writes a Stableford scorecard as a one-page PDF in the cache's pdf folder, shared through the
 * app's FileProvider: the club's name, then a row per hole (par and stroke index men/women, each
 * player's strokes, adjusted par and points) and the totals. The stroke play and match play
 * creators write their cards the same way. A write that fails leaves getFileUri null.
 */
public class StablefordPDFCreator {
    private static final float MARGIN = 40;
    private static final float ROW_HEIGHT = 16;
    /**
     * Widths of the label, par and SI columns; every later column is PLAYER_COLUMN_WIDTH wide.
     */
    private static final float[] COLUMN_WIDTHS = {60, 40, 40};
    private static final float PLAYER_COLUMN_WIDTH = 90;

    private PDDocument mDocument;
    private PDPageContentStream mContent;
    private float mY;
    private File mFile;

    public void createStableFordPDF(Context ctx, String clubName) {
        try {
            mDocument = new PDDocument();
            PDPage page = new PDPage(PDRectangle.A4);
            mDocument.addPage(page);
            mContent = new PDPageContentStream(mDocument, page);
            // PDF y grows upwards, so rows start at the top minus the margin: on A4 (841.89 pt
            // high) that is about 801.89.
            mY = page.getMediaBox().getHeight() - MARGIN;
            mContent.setFont(PDType1Font.HELVETICA_BOLD, 16);
            writeRow(clubName);
            // A second step down leaves a blank row under the club name.
            mY -= ROW_HEIGHT;
            // Every later row is written in 9 pt.
            mContent.setFont(PDType1Font.HELVETICA, 9);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The arrays are indexed by player, then by hole; totals are each player's gross strokes minus
     * the handicap.
     */
    public void fillStablefordPDF(Context ctx, String fileName, List<Course> holes, int[][] adjustedPar,
                                  int[][] points, int[] totals, int[][] strokes, List<User> players) {
        try {
            writeHeader("Stableford", players);
            String[] pointRow = totalRow("Points", players);
            String[] netRow = totalRow("Net strokes", players);
            for (int h = 0; h < holes.size(); h++) {
                String[] cells = holeRow(holes.get(h), players);
                for (int p = 0; p < players.size(); p++) {
                    // E.g. 5 strokes on an adjusted par of 4 worth 1 point gives "5 / par 4: 1".
                    cells[3 + p] = strokes[p][h] + " / par " + adjustedPar[p][h] + ": " + points[p][h];
                }
                writeRow(cells);
            }
            for (int p = 0; p < players.size(); p++) {
                // Sums every entry of points[p], e.g. 2, 3 and 1 give 6.
                pointRow[3 + p] = String.valueOf(sum(points[p]));
                // Net totals come from the caller; none is computed here.
                netRow[3 + p] = String.valueOf(totals[p]);
            }
            writeRow(pointRow);
            writeRow(netRow);
            writeRow(handicapRow(players));
            save(ctx);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A content URI for the written file, or null when nothing was written.
     */
    public Uri getFileUri(Context ctx) {
        if (mFile == null) {
            return null;
        }
        // The authority must match the FileProvider declared for this package, with
        // ".fileprovider" added.
        return FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", mFile);
    }

    protected void writeHeader(String title, List<User> players) throws IOException {
        String[] cells = totalRow(title, players);
        // Cells 1 and 2 head the par and stroke index columns that holeRow fills.
        cells[1] = "Par";
        cells[2] = "SI";
        for (int p = 0; p < players.size(); p++) {
            cells[3 + p] = players.get(p).realmGet$name();
        }
        writeRow(cells);
    }

    /**
     * The hole's name, its par and stroke index for men/women, and a free cell per player.
     */
    protected String[] holeRow(Course hole, List<User> players) {
        String[] cells = totalRow(hole.realmGet$name(), players);
        cells[1] = hole.realmGet$par().realmGet$male() + "/" + hole.realmGet$par().realmGet$female();
        cells[2] = hole.realmGet$strokeIndex().realmGet$male() + "/" + hole.realmGet$strokeIndex().realmGet$female();
        return cells;
    }

    protected String[] totalRow(String label, List<User> players) {
        // Three fixed columns, then one per player, e.g. 2 players give 5 cells; the rest stay
        // null until set.
        String[] cells = new String[3 + players.size()];
        cells[0] = label;
        return cells;
    }

    protected String[] handicapRow(List<User> players) {
        String[] cells = totalRow("Handicap", players);
        for (int p = 0; p < players.size(); p++) {
            cells[3 + p] = String.valueOf(players.get(p).getHandicap());
        }
        return cells;
    }

    protected static int sum(int[] values) {
        // The sum is an int, as are the values.
        int result = 0;
        for (int value : values) {
            result += value;
        }
        return result;
    }

    /**
     * Writes the cells on one line, column after column; null cells stay empty.
     */
    protected void writeRow(String... cells) throws IOException {
        float x = MARGIN;
        for (int i = 0; i < cells.length; i++) {
            // A null cell writes nothing but still moves x, so later columns stay aligned.
            if (cells[i] != null) {
                mContent.beginText();
                mContent.newLineAtOffset(x, mY);
                mContent.showText(cells[i]);
                mContent.endText();
            }
            // Columns start at x 40, 100, 140 and 180, then every 90: 270, 360 and so on.
            x += i < COLUMN_WIDTHS.length ? COLUMN_WIDTHS[i] : PLAYER_COLUMN_WIDTH;
        }
        mY -= ROW_HEIGHT;
    }

    protected void save(Context ctx) throws IOException {
        // The content stream must be closed before PDFBox saves the document.
        mContent.close();
        // Every save writes to the same cache/pdf/scorecard.pdf, replacing the last card.
        File file = new File(new File(ctx.getCacheDir(), "pdf"), "scorecard.pdf");
        // Creates the pdf folder on the first save.
        file.getParentFile().mkdirs();
        mDocument.save(file);
        mDocument.close();
        // Set only after a successful save, so a failed write leaves getFileUri as before.
        mFile = file;
    }
}
