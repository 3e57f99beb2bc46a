/*
 * Plays scorecard games end to end through one MainActivity. setUp wipes stored data, signs in and
 * opens the scorecard, and most tests then start a game through the players screen and the
 * handicap screen. The test builds each of those screens itself from the intent it was started
 * with, and hands its result back with deliver. Strokes go in hole by hole by clicking each
 * player's counter on the pager, and the game is submitted from the toolbar menu. Results are read
 * from the saved card's expandable list, the PDF in the cache folder, or the card TestSupport
 * records for tournament uploads. The helpers share mMain and mController and idle the main looper
 * after clicks, so fragments and dialogs exist before the next lookup.
 */
package garbedor.golfapp.scorecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import garbedor.golfapp.Constant;
import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.TestSupport;
import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.course.selection.CourseSelectionFragment;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/**
 * The scorecard as the app opens it from the course guide, on the stand-in's 18-hole course (men's
 * par 72, women's 73): games entered hole by hole, the results, saved cards, the PDF, the draft
 * and tournaments. The signed-in member, Alex Member, is the first player.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreCardTest {
    private static final String ALEX = "Alex Member";
    /**
     * Finds the first number after "Par " in the par_count text; on "Par 4" group 1 is "4".
     */
    private static final Pattern PAR = Pattern.compile("Par (\\d+)");

    /**
     * Kept beside mMain so the draft test can pause and resume the same activity.
     */
    private ActivityController<MainActivity> mController;
    private MainActivity mMain;

    @Before
    public void setUp() {
        TestSupport.startServer();
        Realm.getDefaultInstance().deleteAll();
        // Cleared before each test so nothing a previous test left under this key is read again.
        System.clearProperty("cms.received.score.11");
        // Location permissions are granted before MainActivity is built, so the screens opened
        // during the test run with them already held.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        TestSupport.signIn();
        // setup() runs the activity through create, start and resume, so its views exist for the
        // lookups below.
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mMain = mController.get();
        // Every test starts from ScoreCardFragment as the content, which openScoreCard asserts.
        openScoreCard();
    }

    @Test
    public void stablefordRoundEndsInTheSavedCardWithThePointsOfTheRules() {
        playStablefordRound();
        // Alex, 18 strokes given, one over par everywhere: 2 points a hole; Bea, 9 strokes given
        // on the women's hardest holes, par everywhere: 3 points on those, 2 elsewhere.
        assertEquals(Arrays.asList("36", "45"), savedScores());
    }

    @Test
    public void pdfOfTheCardIsWrittenAndAttachedToTheEmail() throws Exception {
        TestSupport.forgetFileProviderFolders();
        playStablefordRound();
        ExpandableListView list = mMain.findViewById(R.id.score_list);
        // The first group's row is built straight from the adapter, outside any layout, and its
        // PDF button is clicked; group 0 is the card just saved.
        list.getExpandableListAdapter().getGroupView(0, true, null, list).findViewById(R.id.pdf_button).performClick();
        // the app's own screens are started by component, the e-mail by action
        TestSupport.waitUntil(() -> shadowOf(mMain).peekNextStartedActivity() != null
                && shadowOf(mMain).peekNextStartedActivity().getComponent() == null);
        Intent mail = shadowOf(mMain).getNextStartedActivity();
        // The e-mail may arrive wrapped in a chooser; if so, the actual send intent is its
        // EXTRA_INTENT.
        if (Intent.ACTION_CHOOSER.equals(mail.getAction()))
            mail = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Stableford - "));
        Uri pdf = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The content scheme means the file is shared through a provider; the test reads the same
        // file back from cache/pdf under the URI's last path segment.
        assertEquals("content", pdf.getScheme());
        // try-with-resources closes the PDF even when an assertion inside fails.
        try (PDDocument document = PDDocument.load(new File(mMain.getCacheDir(), "pdf/" + pdf.getLastPathSegment()))) {
            String text = new PDFTextStripper().getText(document);
            assertTrue(text, text.contains(mMain.getString(R.string.app_name)));
            // each player's gross strokes less the handicap: 90 - 18 and 73 - 9
            assertTrue(text, text.contains("Net strokes 72 64"));
        }
    }

    @Test
    public void strokePlayRoundIsListedWithTheSavedCardsAndOpensAPlayersCard() {
        String[] names = {ALEX};
        startGame(R.id.strokeplay_button, names, new int[]{0}, new int[]{5});
        playRound(names, new int[][]{holes(1)});
        submit();
        // Alex, one over par on all 18 holes of the men's par 72, takes 90 strokes; less his
        // handicap of 5 that gives 85.
        assertEquals(Arrays.asList("85"), savedScores());
        // Saving from the menu and confirming leaves the game for course selection, so the next
        // openScoreCard starts fresh.
        shadowOf(mMain).clickMenuItem(R.id.save);
        clickPositive();
        assertTrue(content() instanceof CourseSelectionFragment);

        openScoreCard();
        mMain.findViewById(R.id.saved_scorecards_button).performClick();
        Activity saved = Robolectric.buildActivity(SavedScoreCardActivity.class, shadowOf(mMain).getNextStartedActivity()).setup().get();
        ExpandableListView list = saved.findViewById(R.id.score_list);
        // In the flattened list, position 0 is the first card's group, which the first click
        // expands; position 2 is then its child 1, the row savedScores also counts as the first
        // player, and clicking it opens that player's card.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 2, 0);
        Activity card = Robolectric.buildActivity(SavedScoreCardDetailActivity.class, shadowOf(saved).getNextStartedActivity()).setup().get();
        assertEquals("18 holes - Par 72", text(card.findViewById(R.id.hole_and_par_count)));
        ListView holes = card.findViewById(R.id.score_list);
        // The row after the 18 hole rows shows the gross total, 90 for the one-over round.
        assertEquals("90", text(holes.getAdapter().getView(18, null, holes).findViewById(R.id.score)));
        assertEquals("5", text(holes.getAdapter().getView(19, null, holes).findViewById(R.id.par)));
    }

    @Test
    public void matchPlayRoundCountsTheHolesEachPlayerWon() {
        String[] names = {ALEX, "Ben"};
        // Both players use the men's tees and no handicap, so each hole is decided on raw strokes.
        startGame(R.id.matchplay_button, names, new int[]{0, 0}, new int[]{0, 0});
        int[] ben = holes(0);
        // Ben is one over on holes 1 to 9 (Alex wins 9) and one under on holes 10 to 12 (Ben wins
        // 3); the other six holes are halved, giving "9 W" and "3 W".
        Arrays.fill(ben, 0, 9, 1);
        Arrays.fill(ben, 9, 12, -1);
        playRound(names, new int[][]{holes(0), ben});
        submit();
        assertEquals(Arrays.asList("9 W", "3 W"), savedScores());
    }

    @Test
    public void draftIsKeptWhenTheGamePausesAndOfferedAgain() {
        String[] names = {ALEX};
        startGame(R.id.strokeplay_button, names, new int[]{0}, new int[]{0});
        // Hole 1 one over, then hole 2 one under; each right arrow moves on, so the game stands on
        // hole 3 when it pauses.
        enterHole(names, 1);
        mMain.findViewById(R.id.right_arrow).performClick();
        enterHole(names, -1);
        mMain.findViewById(R.id.right_arrow).performClick();
        // The pause is the point under test: the draft must exist after it, and resume brings back
        // the same activity for openScoreCard to use.
        mController.pause().resume();

        openScoreCard();
        // On reopening, the draft is offered in a dialog; the positive button takes it.
        clickPositive();
        TestSupport.waitUntil(() -> content() instanceof ScoreCardGameFragment && "3".equals(shown(R.id.hole_number)));
        mMain.findViewById(R.id.left_arrow).performClick();
        // After the left arrow, shownPar reads hole 2's par, where one under was entered.
        assertEquals(String.valueOf(shownPar() - 1), text(page(names, 0).findViewById(R.id.counter_value)));
    }

    @Test
    public void tournamentRefusesAWrongPinAndAnotherCoursesThenAddsTheTeamsPlayersAndUploadsTheCard() {
        enterPin("0000");
        TestSupport.waitUntil(() -> "You have entered an incorrect tournament code".equals(TestSupport.dialogMessage()));
        // Dismissing the dialog keeps it from being taken as the latest dialog after the next PIN.
        TestSupport.messageDialog().dismiss();
        // 3333 is a tournament on the Heath Course
        enterPin("3333");
        TestSupport.waitUntil(() -> "This tournament is for a different course. Please change course and try again.".equals(TestSupport.dialogMessage()));
        TestSupport.messageDialog().dismiss();
        // An accepted PIN goes on to the players screen, started for a result.
        enterPin("1111");
        TestSupport.waitUntil(() -> shadowOf(mMain).peekNextStartedActivityForResult() != null);
        IntentForResult playersIntent = shadowOf(mMain).getNextStartedActivityForResult();
        ActivityController<UsersEntryActivity> playersScreen = Robolectric.buildActivity(UsersEntryActivity.class, playersIntent.intent).setup();
        // the gender and team choice is offered again when the screen is recreated (a rotation)
        playersScreen.get().findViewById(R.id.gender_team_tewtView).performClick();
        // The dialog has to be open before recreate so the test can check whether it comes back.
        idle();
        playersScreen.recreate();
        idle();
        assertEquals(2, ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.spinner1)).getCount());
        ShadowDialog.getLatestDialog().dismiss();
        // recreate replaced the activity instance, so every later view lookup uses the new one.
        Activity players = playersScreen.get();
        ViewGroup rows = players.findViewById(R.id.user_rows_container);
        assertEquals("()Red", text(rows.getChildAt(0).findViewById(R.id.gender_team_tewtView)));
        players.findViewById(R.id.counter_plus).performClick();
        ((EditText) rows.getChildAt(1).findViewById(R.id.user_name)).setText("Bea");
        rows.getChildAt(1).findViewById(R.id.gender_team_tewtView).performClick();
        idle();
        Dialog teams = ShadowDialog.getLatestDialog();
        ((Spinner) teams.findViewById(R.id.spinner1)).setSelection(1);
        ((Spinner) teams.findViewById(R.id.spinner2)).setSelection(1);
        clickPositive();
        // Choosing item 1 in both spinners changes the label from "()Red" to "(F)Blue": a gender
        // letter in parentheses, then the team.
        assertEquals("(F)Blue", text(rows.getChildAt(1).findViewById(R.id.gender_team_tewtView)));

        players.findViewById(R.id.add_handicap_btn).performClick();
        IntentForResult handicapIntent = shadowOf(players).getNextStartedActivityForResult();
        Activity handicaps = Robolectric.buildActivity(HandicapEntryActivity.class, handicapIntent.intent).setup().get();
        // Alex gets 3 handicap strokes and Bea none.
        setHandicaps(handicaps, 3, 0);
        handicaps.findViewById(R.id.start_scorecard_btn).performClick();
        // deliver asserts that the screen is finishing straight away, so the test waits for that
        // here first.
        TestSupport.waitUntil(handicaps::isFinishing);
        // Results go back innermost first: the handicaps to the players screen, then the players
        // to MainActivity.
        deliver(players, handicapIntent, handicaps);
        deliver(mMain, playersIntent, players);
        TestSupport.waitUntil(() -> content() instanceof ScoreCardGameFragment && TestSupport.lastScoreCard(11) != null);

        // Alex plays par and Bea two over, which the assertions below read as 4 and 6 strokes, so
        // both pages showed par 4.
        enterHole(new String[]{ALEX, "Bea"}, 0, 2);
        // Moving past hole 1 is what sends its scores; the wait below ends once both players'
        // entries appear in the recorded card.
        mMain.findViewById(R.id.right_arrow).performClick();
        TestSupport.waitUntil(() -> holeOneScores().size() == 2);
        JsonObject alex = holeOneScores().get(0).getAsJsonObject();
        assertEquals(4, alex.get("strokes").getAsInt());
        // hole 1, a par 4 of stroke index 7, gets none of Alex's 3 strokes
        assertEquals(2, alex.get("points").getAsInt());
        assertTrue(alex.get("user_id").getAsInt() >= 1000);
        assertEquals(6, holeOneScores().get(1).getAsJsonObject().get("strokes").getAsInt());
    }

    @Test
    public void gameOnACourseOfASingleHoleHasNoNextHole() {
        // the Old Course's holes as the app keeps them, cut to the first
        RealmHelper.saveList(Course.class, RealmHelper.loadHoles(1).subList(0, 1));
        startGame(R.id.strokeplay_button, new String[]{ALEX}, new int[]{0}, new int[]{0});
        // With only one hole there is nowhere to go next, so the arrow is off from the start.
        assertFalse(mMain.findViewById(R.id.right_arrow).isEnabled());
    }

    @Test
    public void handicapRowsScrolledOnASidewaysScreenShowTheirOwnPlayersHandicap() {
        mMain.findViewById(R.id.stableford_button).performClick();
        Activity players = Robolectric.buildActivity(UsersEntryActivity.class, shadowOf(mMain).getNextStartedActivityForResult().intent).setup().get();
        // new int[3] gives all three players gender index 0.
        IntentForResult handicapIntent = enterPlayers(players, new String[]{ALEX, "Bea", "Cy"}, new int[3]);
        // The sideways qualifier is set before the handicap screen is built, so it is inflated
        // with the landscape resources.
        RuntimeEnvironment.setQualifiers("+land");
        Activity handicaps = Robolectric.buildActivity(HandicapEntryActivity.class, handicapIntent.intent).setup().get();
        // Only row 0, Alex, gets clicks: five, giving a handicap of 5.
        setHandicaps(handicaps, 5);
        // scrolled down, the list reuses Alex's row for Cy's
        ListView list = handicaps.findViewById(R.id.handicap_list);
        // Scrolling by a full list height brings Cy's row to the bottom of the visible children.
        list.scrollListBy(list.getHeight());
        idle();
        View cy = list.getChildAt(list.getChildCount() - 1);
        assertEquals("Cy's handicap", text(cy.findViewById(R.id.title)));
        cy.findViewById(R.id.counter_plus).performClick();
        handicaps.findViewById(R.id.start_scorecard_btn).performClick();
        // The start button sets the result intent directly, so the players it hands on can be read
        // without delivering it.
        List<User> played = shadowOf(handicaps).getResultIntent().getParcelableArrayListExtra(Constant.USER_LIST);
        // Alex keeps his 5 and Cy's single click lands on Cy, even though Cy's row view was Alex's
        // before the scroll.
        assertEquals("5", played.get(0).realmGet$handicap());
        assertEquals("1", played.get(2).realmGet$handicap());
    }

    @Test
    public void tournamentWithNoTeamsKeepsThePlayerCounterToItsRows() {
        // 4444 is a tournament whose teams are not set up yet: no player row can be added
        enterPin("4444");
        TestSupport.waitUntil(() -> shadowOf(mMain).peekNextStartedActivityForResult() != null);
        Activity players = Robolectric.buildActivity(UsersEntryActivity.class, shadowOf(mMain).getNextStartedActivityForResult().intent).setup().get();
        // With no team set up, the plus adds no row, and the minus cannot go below the single
        // existing row, so the counter stays at 1.
        players.findViewById(R.id.counter_plus).performClick();
        players.findViewById(R.id.counter_minus).performClick();
        assertEquals("1", text(players.findViewById(R.id.counter_value)));
    }

    // Alex (male) and Bea (female), handicaps 18 and 9: Alex one over par on every hole, Bea par.
    private void playStablefordRound() {
        String[] names = {ALEX, "Bea"};
        // Gender indexes 0 and 1 are the men's and women's entries that the stableford comments
        // rely on.
        startGame(R.id.stableford_button, names, new int[]{0, 1}, new int[]{18, 9});
        playRound(names, new int[][]{holes(1), holes(0)});
        submit();
    }

    /** The scorecard from the Old Course guide's scorecard button. */
    private void openScoreCard() {
        TestSupport.openCourseGuide(mMain, 0);
        mMain.findViewById(R.id.scorecard_btn).performClick();
        // Idling lets the fragment transaction started by the click commit before the content is
        // checked.
        idle();
        assertTrue(content() instanceof ScoreCardFragment);
    }

    /** Players by name and gender (index in gender_list), their handicaps, then the game. */
    private void startGame(int button, String[] names, int[] genders, int[] handicaps) {
        // The button pressed picks the scoring system; the game's result screens depend on it.
        mMain.findViewById(button).performClick();
        // The start intent is consumed here and kept, because deliver needs it to route the result
        // back.
        IntentForResult playersIntent = shadowOf(mMain).getNextStartedActivityForResult();
        Activity players = Robolectric.buildActivity(UsersEntryActivity.class, playersIntent.intent).setup().get();
        IntentForResult handicapIntent = enterPlayers(players, names, genders);
        Activity handicapScreen = Robolectric.buildActivity(HandicapEntryActivity.class, handicapIntent.intent).setup().get();
        setHandicaps(handicapScreen, handicaps);
        handicapScreen.findViewById(R.id.start_scorecard_btn).performClick();
        // deliver asserts that each screen is finishing, so the start button must already have
        // closed the handicap screen.
        deliver(players, handicapIntent, handicapScreen);
        deliver(mMain, playersIntent, players);
        // par_count is filled only once the first hole is rendered, so an empty text means the
        // game is not ready yet.
        TestSupport.waitUntil(() -> content() instanceof ScoreCardGameFragment && shown(R.id.par_count).length() > 0);
    }

    /** Players by name and gender on the players screen, then its way to the handicaps. */
    private static IntentForResult enterPlayers(Activity players, String[] names, int[] genders) {
        ViewGroup rows = players.findViewById(R.id.user_rows_container);
        // Row 0 is pre-filled with the signed-in member, so only later rows need the counter.
        assertEquals(ALEX, text(rows.getChildAt(0).findViewById(R.id.user_name)));
        for (int i = 0; i < names.length; i++) {
            // Row 0 already exists, so each further player takes one plus click to add a row
            // before it is filled.
            if (i > 0)
                players.findViewById(R.id.counter_plus).performClick();
            ((EditText) rows.getChildAt(i).findViewById(R.id.user_name)).setText(names[i]);
            ((Spinner) rows.getChildAt(i).findViewById(R.id.gender_spinner)).setSelection(genders[i]);
        }
        players.findViewById(R.id.add_handicap_btn).performClick();
        return shadowOf(players).getNextStartedActivityForResult();
    }

    /**
     * Clicks plus on each row's counter as many times as its value, by row index; getChildAt only
     * reaches rows currently on screen.
     */
    private static void setHandicaps(Activity handicapScreen, int... handicaps) {
        ListView list = handicapScreen.findViewById(R.id.handicap_list);
        // Idling lets the ListView lay out its rows, since getChildAt returns nothing before
        // layout.
        idle();
        for (int i = 0; i < handicaps.length; i++)
            for (int n = 0; n < handicaps[i]; n++)
                list.getChildAt(i).findViewById(R.id.counter_plus).performClick();
    }

    /** Hands the finished screen's result to the one that started it. */
    private static void deliver(Activity caller, IntentForResult started, Activity finished) {
        assertTrue(finished.isFinishing());
        // receiveResult replays onActivityResult on the caller with the request code the intent
        // was started with, plus the finished screen's code and data.
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Idling lets whatever the caller does with the result run before the next step.
        idle();
    }

    /** All 18 holes, each ending on the next hole's arrow; the last hole has none. */
    private void playRound(String[] names, int[][] overPar) {
        for (int hole = 0; hole < 18; hole++) {
            int[] holeOverPar = new int[names.length];
            for (int p = 0; p < names.length; p++)
                holeOverPar[p] = overPar[p][hole];
            enterHole(names, holeOverPar);
            // The next-hole arrow must be enabled on holes 1 to 17 and disabled on the 18th.
            assertEquals(hole < 17, mMain.findViewById(R.id.right_arrow).isEnabled());
            if (hole < 17)
                mMain.findViewById(R.id.right_arrow).performClick();
        }
    }

    /** Each player's strokes: the par the game shows for them plus overPar. */
    private void enterHole(String[] names, int... overPar) {
        for (int p = 0; p < names.length; p++) {
            View page = page(names, p);
            // Clicks plus once per stroke: with overPar -1 on a par 3 that is 2 clicks.
            for (int n = shownPar() + overPar[p]; n > 0; n--)
                page.findViewById(R.id.counter_plus).performClick();
        }
    }

    /** Shows player p's page and returns it. */
    private View page(String[] names, int p) {
        // The pager keeps neighbouring pages as children in no set order, so the page is found by
        // its title rather than by index.
        ViewPager pager = mMain.findViewById(R.id.pager);
        pager.setCurrentItem(p);
        // Idling lets the pager lay out the selected page before its children are searched.
        idle();
        for (int c = 0; c < pager.getChildCount(); c++)
            if (names[p].equals(text(pager.getChildAt(c).findViewById(R.id.title))))
                return pager.getChildAt(c);
        throw new AssertionError("no page for " + names[p]);
    }

    private int shownPar() {
        Matcher matcher = PAR.matcher(shown(R.id.par_count));
        // find stops at the first match, so only the first par shown in the text counts.
        assertTrue(matcher.find());
        return Integer.parseInt(matcher.group(1));
    }

    /** Submits from the game's menu, once enabled on the last hole. */
    private void submit() {
        idle();
        Toolbar toolbar = mMain.findViewById(R.id.toolbar);
        // performIdentifierAction is true only if the submit item handled the action, which it
        // does once enabled on the last hole.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.submit, 0));
        // Submitting asks for confirmation; after it the saved card replaces the game.
        clickPositive();
        assertTrue(content() instanceof SavedScoreCardFragment);
    }

    private void enterPin(String pin) {
        mMain.findViewById(R.id.tournament_button).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pin_field)).setText(pin);
        clickPositive();
    }

    /** The players' scores on the final card, as its rows show them. */
    private List<String> savedScores() {
        ExpandableListView list = mMain.findViewById(R.id.score_list);
        List<String> scores = new ArrayList<>();
        // Reads group 0, the newest card, from child 1 on, skipping child 0, with each player's
        // score trimmed from text2.
        for (int i = 1; i < list.getExpandableListAdapter().getChildrenCount(0); i++)
            scores.add(text(list.getExpandableListAdapter().getChildView(0, i, false, null, list).findViewById(R.id.text2)).trim());
        return scores;
    }

    private static JsonArray holeOneScores() {
        // The first sheet entry is hole 1; its score array holds one object per player, in player
        // order.
        return TestSupport.lastScoreCard(11).getAsJsonArray("sheet").get(0).getAsJsonObject().getAsJsonArray("score");
    }

    private static int[] holes(int value) {
        int[] values = new int[18];
        Arrays.fill(values, value);
        return values;
    }

    private Fragment content() {
        return mMain.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    private String shown(int id) {
        return text(mMain.findViewById(id));
    }


    private static void clickPositive() {
        // Idling first makes sure the dialog is shown before its button is fetched.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be a support or a framework AlertDialog, and each has its own
        // getButton.
        if (dialog instanceof AlertDialog)
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the click lets the dialog's action run before the caller checks its
        // effects.
        idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void idle() {
        // Runs only the tasks queued on the main looper, not background work, which is why waits
        // elsewhere use TestSupport.waitUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
