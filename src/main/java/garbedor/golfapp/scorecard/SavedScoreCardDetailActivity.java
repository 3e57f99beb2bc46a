/*
 * Shows one player's saved round hole by hole. newIntent packs a GameResult and a player index
 * into an Intent. onCreate unpacks them and loads the holes: the game's course when courseId is
 * positive, otherwise every stored Course. It then sums the player's par into the summary line,
 * labels the column headings for the scoring system and hands everything to ScoreDetailAdapter.
 * The adapter computes the per-hole Stableford or match-play numbers once in its constructor. It
 * then renders one row per hole, plus a Total row and a Handicap row.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.Constant;
import garbedor.golfapp.R;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.User;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SavedScoreCardDetailActivity extends AppCompatActivity {

    @BindView(R.id.hole_and_par_count)
    TextView mHoleParTxtView;
    @BindView(R.id.score_list)
    ListView mListView;

    private GameResult mGameResult;
    /**
     * Index into mGameResult.mPlayerList and into the rows of getScoreDetails(); it is chosen by
     * whoever builds the Intent.
     */
    private int mPlayerIndex;
    /**
     * Holes in play order; its size sets both the number of hole rows and how many pars are
     * summed.
     */
    private List<Course> mCourseList;
    private User mPlayer;

    /**
     * onCreate passes index straight to mPlayerList.get, so an index outside the round's player
     * list fails there.
     */
    public static Intent newIntent(GameResult gameResult, int index, Context context){

        Intent intent = new Intent(context, SavedScoreCardDetailActivity.class);
        intent.putExtra(Constant.GAME_RESULT, gameResult);
        intent.putExtra(Constant.PLAYER_INDEX, index);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saved_scorecard_detail_activity);
        // Binding has to follow setContentView, because the bound views only exist once the layout
        // is set.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mGameResult = getIntent().getParcelableExtra(Constant.GAME_RESULT);
        // A missing player index falls back to 0, the first player.
        mPlayerIndex = getIntent().getIntExtra(Constant.PLAYER_INDEX, 0);

        // A positive courseId selects that course's holes; zero or a negative value falls back to
        // every stored Course, copied into a new ArrayList.
        if (mGameResult.courseId > 0){
            mCourseList = RealmHelper.loadHoles(mGameResult.courseId);
        }else {
            mCourseList = new ArrayList<>(RealmHelper.loadElementList(Course.class));
        }

        // The player's sex decides whether male or female par and stroke index are read for every
        // hole.
        mPlayer = mGameResult.mPlayerList.get(mPlayerIndex);


        getSupportActionBar().setTitle(buildTitleString(mGameResult));

        int par = 0;
        // Example: three holes with male pars 4, 3 and 5 give par 12 for a male player, while a
        // female player sums each hole's female par instead.
        for (int i = 0; i < mCourseList.size(); ++i) {
            int holePar = mPlayer.isMale() ? mCourseList.get(i).realmGet$par().realmGet$male() : mCourseList.get(i).realmGet$par().realmGet$female();
            par += holePar;
        }

        // The format string receives the hole count and the par total, both already turned into
        // strings.
        mHoleParTxtView.setText(String.format(getString(R.string.hole_and_par_count), String.valueOf(mCourseList.size()), String.valueOf(par)));

        initHeader((ViewGroup) findViewById(R.id.list_header));

        ScoreDetailAdapter adapter = new ScoreDetailAdapter(mGameResult, mPlayerIndex, mCourseList);
        mListView.setAdapter(adapter);

        AnalyticsHelper.finalScorecardDetails();
    }

    /**
     * Labels the headings so they match what getView writes into each column. The player's name
     * heads the hole column. For stroke play the index and strokes headings are blanked because
     * those cells are hidden. Any other scoring system keeps the layout's own texts.
     */
    private void initHeader(ViewGroup header) {

        ((TextView) header.findViewById(R.id.hole_number)).setText(mGameResult.mPlayerList.get(mPlayerIndex).realmGet$name());
        if (mGameResult.scoringSystem == ScoringSystem.STABLEFORD){
            ((TextView) header.findViewById(R.id.hole_index)).setText("Index");
            ((TextView) header.findViewById(R.id.strokes)).setText("Strokes");
            ((TextView) header.findViewById(R.id.par)).setText("Par");
            ((TextView) header.findViewById(R.id.score)).setText("Score");
        }else if (mGameResult.scoringSystem == ScoringSystem.STROKE_PLAY){
            ((TextView) header.findViewById(R.id.hole_index)).setText("");
            ((TextView) header.findViewById(R.id.strokes)).setText("");
            ((TextView) header.findViewById(R.id.par)).setText("Par");
            ((TextView) header.findViewById(R.id.score)).setText("Score");
        }else if (mGameResult.scoringSystem == ScoringSystem.MATCH_PLAY){
            ((TextView) header.findViewById(R.id.hole_index)).setText("");
            ((TextView) header.findViewById(R.id.strokes)).setText("W/T/L");
            ((TextView) header.findViewById(R.id.par)).setText("Par");
            ((TextView) header.findViewById(R.id.score)).setText("Adj");
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Yields the scoring name, a dash and the date. gameResult.date is read as epoch milliseconds
     * and printed day.month.year using the device's default locale and time zone.
     */
    private String buildTitleString(GameResult gameResult) {

        String scoringSystem = ScoringSystem.getScoringName(gameResult.scoringSystem);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

        String date = dateFormat.format(new Date(gameResult.date));
        return scoringSystem + " - " + date;
    }

    /**
     * Backs the detail list. With n holes, positions 0 to n-1 are hole rows, position n is the
     * Total row and n+1 the Handicap row. Each row has the cells hole_index, strokes, par and
     * score, and what they hold depends on the scoring system.
     */
    public static class ScoreDetailAdapter extends BaseAdapter {

        private GameResult mScore;
        private int mPlayerIndex;
        private List<Course> mCourseList;
        /**
         * Points per hole, indexed like mCourseList; filled only for Stableford and null
         * otherwise.
         */
        private int[] mStablefordScores;
        /**
         * Net score per hole for this player; filled only for match play.
         */
        private int[] mMatchPlayScores;
        /**
         * This player's per-hole outcomes, shown as L, T or W for -1, 0 or 1; filled only for
         * match play.
         */
        private int[] mMatchPlayWins;

        public ScoreDetailAdapter(GameResult score, int playerIndex, List<Course> mCourseList) {
            this.mScore = score;
            this.mPlayerIndex = playerIndex;
            this.mCourseList = mCourseList;

            // Computed once here so getView only indexes arrays. Stroke play needs nothing extra
            // because it shows the raw strokes from getScoreDetails().
            if (mScore.scoringSystem == ScoringSystem.STABLEFORD){
                mStablefordScores = StablefordCompute.computeDetailScore(mCourseList, score.mPlayerList.get(playerIndex), mScore.getScoreDetails()[mPlayerIndex]);
            }else if (mScore.scoringSystem == ScoringSystem.MATCH_PLAY){
                mMatchPlayScores = MatchPlayCompute.computeNetScores(mCourseList, score.mPlayerList.get(playerIndex), mScore.getScoreDetails()[mPlayerIndex]);
                // getDetailedWins takes every player's strokes and returns one outcome row per
                // player; only this player's row is kept.
                mMatchPlayWins = MatchPlayCompute.getDetailedWins(mCourseList, score.mPlayerList, score.getScoreDetails())[mPlayerIndex];
            }
        }


        @Override
        public int getCount() {
            // Example: 18 holes give 20 rows, where 0 to 17 are holes, 18 is Total and 19 is
            // Handicap.
            return mCourseList.size() + 2; //for the total and handicap rows
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {

            // A recycled row is reused as it is, so each branch below has to set every cell it
            // shows.
            if (view == null){
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.scorecard_hole_detail_element, viewGroup, false);
            }

            // All cells are reset to visible first, because a recycled row may still have cells
            // hidden from a Total, Handicap or stroke-play row it showed before.
            view.findViewById(R.id.hole_index).setVisibility(View.VISIBLE);
            view.findViewById(R.id.strokes).setVisibility(View.VISIBLE);
            view.findViewById(R.id.par).setVisibility(View.VISIBLE);
            view.findViewById(R.id.score).setVisibility(View.VISIBLE);

            if (position < mCourseList.size()){ //bind the hole data
                Course hole = mCourseList.get(position);
                ((TextView) view.findViewById(R.id.hole_number)).setText(hole.realmGet$name());
                User player = mScore.mPlayerList.get(mPlayerIndex);


                // Stableford shows stroke index, strokes taken, par and points, with index and par
                // picked by the player's sex.
                if (mScore.scoringSystem == ScoringSystem.STABLEFORD){

                    ((TextView) view.findViewById(R.id.hole_index)).setText(player.isMale() ? hole.realmGet$strokeIndex().realmGet$male() + "" : hole.realmGet$strokeIndex().realmGet$female() + "");
                    ((TextView) view.findViewById(R.id.strokes)).setText(mScore.getScoreDetails()[mPlayerIndex][position] + "");
                    ((TextView) view.findViewById(R.id.par)).setText(player.isMale() ? hole.realmGet$par().realmGet$male() + "" : hole.realmGet$par().realmGet$female() + "");
                    ((TextView) view.findViewById(R.id.score)).setText(mStablefordScores[position] + "");

                }else if (mScore.scoringSystem == ScoringSystem.STROKE_PLAY){

                    // Stroke play uses only the par and score cells; the score cell holds the raw
                    // strokes for the hole.
                    view.findViewById(R.id.hole_index).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.strokes).setVisibility(View.INVISIBLE);
                    ((TextView) view.findViewById(R.id.par)).setText(player.isMale() ? hole.realmGet$par().realmGet$male() + "" : hole.realmGet$par().realmGet$female() + "");
                    ((TextView) view.findViewById(R.id.score)).setText(mScore.getScoreDetails()[mPlayerIndex][position] + "");

                }else if (mScore.scoringSystem == ScoringSystem.MATCH_PLAY){

                    view.findViewById(R.id.hole_index).setVisibility(View.INVISIBLE);
                    // Any outcome other than -1, 0 or 1 leaves the cell blank.
                    String outcomeString = "";
                    int outcome = mMatchPlayWins[position];
                    switch (outcome){
                        case -1:
                            outcomeString = "L";
                            break;
                        case 0:
                            outcomeString = "T";
                            break;
                        case 1:
                            outcomeString = "W";
                            break;
                    }
                    ((TextView) view.findViewById(R.id.strokes)).setText(outcomeString);
                    ((TextView) view.findViewById(R.id.par)).setText(player.isMale() ? hole.realmGet$par().realmGet$male() + "" : hole.realmGet$par().realmGet$female() + "");
                    ((TextView) view.findViewById(R.id.score)).setText(mMatchPlayScores[position] + "");

                }

            }else if (position == mCourseList.size()){ //binds the total row

                ((TextView) view.findViewById(R.id.hole_number)).setText("Total");
                // Totals add up the per-hole arrays with getTotal. For example, strokes of 4, 5
                // and 3 put 12 in the strokes cell, and the score cell gets the sum of the
                // Stableford points.
                if (mScore.scoringSystem == ScoringSystem.STABLEFORD){

                    view.findViewById(R.id.hole_index).setVisibility(View.INVISIBLE);
                    ((TextView) view.findViewById(R.id.strokes)).setText(getTotal(mScore.getScoreDetails()[mPlayerIndex]) + "");
                    ((TextView) view.findViewById(R.id.par)).setText(getTotalPar(mCourseList) + "");
                    ((TextView) view.findViewById(R.id.score)).setText(getTotal(mStablefordScores) + "");

                }else if (mScore.scoringSystem == ScoringSystem.STROKE_PLAY){

                    view.findViewById(R.id.hole_index).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.strokes).setVisibility(View.INVISIBLE);
                    ((TextView) view.findViewById(R.id.par)).setText(getTotalPar(mCourseList) + "");

                    ((TextView) view.findViewById(R.id.score)).setText(getTotal(mScore.getScoreDetails()[mPlayerIndex]) + "");

                }else if (mScore.scoringSystem == ScoringSystem.MATCH_PLAY){

                    // The wins figure comes from the stored scoreList entry, not from counting
                    // mMatchPlayWins; the score cell sums the net scores.
                    view.findViewById(R.id.hole_index).setVisibility(View.INVISIBLE);
                    ((TextView) view.findViewById(R.id.strokes)).setText(mScore.scoreList[mPlayerIndex] + "W");
                    ((TextView) view.findViewById(R.id.par)).setText(getTotalPar(mCourseList) + "");

                    ((TextView) view.findViewById(R.id.score)).setText(getTotal(mMatchPlayScores) + "");

                }
            }else if (position == mCourseList.size() + 1){ //bind the bottom row : Handicap
                ((TextView) view.findViewById(R.id.hole_number)).setText("Handicap");

                // Stableford shows the handicap in the score cell. Stroke and match play show it
                // in the par cell and hide all the other cells.
                if (mScore.scoringSystem == ScoringSystem.STABLEFORD){

                    view.findViewById(R.id.hole_index).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.strokes).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.par).setVisibility(View.INVISIBLE);

                    ((TextView) view.findViewById(R.id.score)).setText(mScore.mPlayerList.get(mPlayerIndex).getHandicap() + "");
                }else if (mScore.scoringSystem == ScoringSystem.STROKE_PLAY || mScore.scoringSystem == ScoringSystem.MATCH_PLAY){

                    view.findViewById(R.id.hole_index).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.strokes).setVisibility(View.INVISIBLE);

                    ((TextView) view.findViewById(R.id.par)).setText(mScore.mPlayerList.get(mPlayerIndex).getHandicap() + "");

                    view.findViewById(R.id.score).setVisibility(View.INVISIBLE);
                }

            }

            return view;
        }



        /**
         * Plain sum of the array; an empty array gives 0.
         */
        private int getTotal(int[] scores){
            int result = 0;
            for (int i = 0; i < scores.length; ++i){
                result += scores[i];
            }
            return result;
        }

        /**
         * Repeats the par sum from onCreate, reading each hole's male or female par according to
         * this row's player.
         */
        private int getTotalPar(List<Course> courseList){
            int result = 0;
            User player = mScore.mPlayerList.get(mPlayerIndex);
            for (int i = 0; i < courseList.size(); ++i){
                int holePar = player.isMale() ? courseList.get(i).realmGet$par().realmGet$male() : courseList.get(i).realmGet$par().realmGet$female();
                result += holePar;
            }
            return result;
        }
    }
}
