/*
 * Lists saved rounds in an expandable list: one group per GameResult, each holding a heading row
 * and one row per player. If a GameResult comes in the arguments, only that round is shown,
 * expanded, with the final-scorecard title and an options menu. Without one,
 * SavedScoreCardPresenter loads the saved rounds, and they come back through
 * displaySavedScoreCards. Both paths end in setAdapter, which keeps the list so that a child click
 * maps back to its round and player. The presenter also receives PDF and save clicks.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.Constant;
import garbedor.golfapp.R;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.beans.CourseInfo;
import garbedor.golfapp.api.beans.User;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SavedScoreCardFragment extends Fragment {

    @BindView(R.id.score_list)
    ExpandableListView mScoreList;

    private SavedScoreCardPresenter mPresenter;
    private CourseInfo mCourseInfo;
    private List<GameResult> mGameResults;

    /**
     * gameResult may be null, which selects the mode that lists saved rounds; courseInfo goes on
     * to the presenter.
     */
    public static SavedScoreCardFragment newInstance(CourseInfo courseInfo, GameResult gameResult){
        Bundle args = new Bundle();
        args.putParcelable(Constant.GAME_RESULT, gameResult);
        args.putParcelable(Constant.COURSE_INFO, courseInfo);
        SavedScoreCardFragment fragment = new SavedScoreCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The menu that holds the save item is only used when a single round was passed in.
        GameResult gameResult = getArguments().getParcelable(Constant.GAME_RESULT);
        if (gameResult != null){
            setHasOptionsMenu(true);
        }else {
            setHasOptionsMenu(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.saved_scorecard_fragment, container, false);
        ButterKnife.bind(this, v);
        mCourseInfo = getArguments().getParcelable(Constant.COURSE_INFO);

        // The presenter is created here, before onViewCreated uses it to load rounds.
        mPresenter = new SavedScoreCardPresenter(this, mCourseInfo);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.previous_scorecards_title);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        GameResult gameResult = getArguments().getParcelable(Constant.GAME_RESULT);
        if (gameResult != null){
            setAdapter(gameResult);
            // In this mode there is only one group, so group 0 is that round, opened straight
            // away.
            mScoreList.expandGroup(0);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.final_scorecard_title);
            AnalyticsHelper.finalScorecard();
        }else {
            mPresenter.loadSavedScoreCards();
            AnalyticsHelper.previousScorecards();
        }
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the about_app and local_rule items when the menu contains them; findItem returns
        // null when it does not.
        MenuItem item = menu.findItem(R.id.about_app);
        if (item != null){
            item.setVisible(false);
        }

        MenuItem item2 = menu.findItem(R.id.local_rule);
        if (item2 != null){
            item2.setVisible(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.saved_scorecard_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.save){
            saveClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    public void displaySavedScoreCards(List<GameResult> gameResults){
        setAdapter(gameResults);
    }

    private void setAdapter(GameResult gameResult){
        List<GameResult> gameResults = new ArrayList<>();
        gameResults.add(gameResult);

        setAdapter(gameResults);
    }

    private void setAdapter(List<GameResult> gameResults){
        // Stored in a field because the click listener reads the list when the click happens.
        mGameResults = gameResults;
        ScoreListAdapter adapter = new ScoreListAdapter(gameResults);
        mScoreList.setAdapter(adapter);
        mScoreList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {

                // Child 0 is the heading row, so the player index is childPosition minus one;
                // clicking the third child opens player 1 of that round.
                mPresenter.scoreClicked(mGameResults.get(groupPosition), childPosition-1);

                return true;
            }
        });
    }



    public class ScoreListAdapter extends BaseExpandableListAdapter{
        private List<GameResult> mResultList;


        public ScoreListAdapter(GameResult gameResult) {
            mResultList = new ArrayList<>();
            mResultList.add(gameResult);
        }

        public ScoreListAdapter(List<GameResult> resultList) {
            mResultList = resultList;
        }

        @Override
        public int getGroupCount() {
            return mResultList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Example: a round with 4 players has 5 children, the heading plus 4 player rows.
            return mResultList.get(groupPosition).mPlayerList.size() + 1; //1 for header
        }

        @Override
        public Object getGroup(int groupPosition) {
            return null;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {

            if (view == null){
                view = LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.saved_score_row, viewGroup, false);
            }

            // final so the PDF click listener captures this group's round; the listener is set
            // again on every bind, so a recycled row points at its current round.
            final GameResult result = mResultList.get(groupPosition);

            String scoringTitle = ScoringSystem.getScoringName(result.scoringSystem);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
            String date = dateFormat.format(new Date(result.date));
            ((TextView) view.findViewById(R.id.scoring_type_and_date)).setText(scoringTitle + " - " + date);
            // The course name is shown only when it is present and not empty.
            if (result.courseName != null && !result.courseName.isEmpty()){
                ((TextView) view.findViewById(R.id.players_count)).setText(result.courseName + " - " + result.mPlayerList.size() + " players");
            }else {
                ((TextView) view.findViewById(R.id.players_count)).setText(result.mPlayerList.size() + " players");
            }

            view.findViewById(R.id.pdf_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.createPDFButtonClicked(result, result.courseId);
                }
            });

            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
            GameResult result = mResultList.get(groupPosition);

            // Child 0 is the heading row. Its second column reads Wins for match play, Score for
            // stroke play and Stableford, and stays empty for any other system.
            if (childPosition == 0){ //header

                String firstCol = "Name";
                String secondCol = "";
                if (result.scoringSystem == ScoringSystem.MATCH_PLAY){
                    secondCol = "Wins";
                }else if (result.scoringSystem == ScoringSystem.STROKE_PLAY || result.scoringSystem == ScoringSystem.STABLEFORD){
                    secondCol = "Score";
                }
                ViewGroup header = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.saved_score_player_row, viewGroup, false);
                ((TextView) header.findViewById(R.id.text1)).setText(firstCol);
                ((TextView) header.findViewById(R.id.text2)).setText(secondCol);
                return header;
            }

            ViewGroup v = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.saved_score_player_row, viewGroup, false);


            ((TextView) v.findViewById(R.id.text1)).setText(result.mPlayerList.get(childPosition-1).realmGet$name()); //account for header
            // The score text stays empty for an unknown scoring system; match-play values get a W
            // suffix.
            String score = "";
            if(result.scoringSystem == ScoringSystem.MATCH_PLAY){
                score = result.scoreList[childPosition-1] + " W ";
            }else if (result.scoringSystem == ScoringSystem.STROKE_PLAY){
                score = result.scoreList[childPosition-1] + " ";
            }else if (result.scoringSystem == ScoringSystem.STABLEFORD){
                score = result.scoreList[childPosition-1] + " ";
            }

            ((TextView) v.findViewById(R.id.text2)).setText(score);
            return v;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Only player rows can be selected, never the heading row at child 0.
            return childPosition > 0;
        }
    }

    /**
     * Only forwards to the presenter; it is reached from the save menu item.
     */
    public void saveClicked(){
        mPresenter.saveBtnClicked();
    }
}
