/*
 * Screen where the players of a round are entered, one row per player in mRowContainer, with a
 * counter that adds or removes rows. The screen runs in tournament mode when the intent carries no
 * scoring system. Rows then use the tournament layout, which has a gender and team picker instead
 * of a gender spinner. When the handicap button is pressed, UserEntryPresenter reads the rows back
 * through getUserList or getTournamentUserList and launches the handicap screen. An OK result from
 * that screen is passed on unchanged as this activity's own result.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.Constant;
import garbedor.golfapp.R;
import garbedor.golfapp.Utils;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.UserSession;
import garbedor.golfapp.api.beans.Tournament;
import garbedor.golfapp.api.beans.TournamentTeam;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.widget.Counter;
import garbedor.golfapp.widget.CounterListener;
import garbedor.golfapp.widget.DoubleChoiceDialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class UsersEntryActivity extends AppCompatActivity implements View.OnClickListener, CounterListener{

    @BindView(R.id.match_type_txt)
    TextView mMatchTypeTextView;
    @BindView(R.id.counter)
    Counter mCounter;

    private UserEntryPresenter mPresenter;

    @BindView(R.id.user_rows_container)
    ViewGroup mRowContainer;

    @BindView(R.id.add_handicap_btn)
    Button mAddHandicapBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_entry_fragment);
        // Fills the @BindView fields; the presenter below writes to mCounter in its constructor,
        // so this order matters.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPresenter = new UserEntryPresenter(this);
        int scoringSystem = getIntent().getIntExtra(Constant.SCORING_SYSTEM,-1);
        // -1 is the default when SCORING_SYSTEM is missing, as in a tournament launch; the
        // tournament's typeId then serves as the scoring system.
        if(scoringSystem == -1) {//a tournament
            Tournament tournament = getIntent().getParcelableExtra(Constant.TOURNAMENT);
            scoringSystem = tournament.typeId;
            // The tournament is set before the first row is added, so addUserRow already picks the
            // tournament layout.
            mPresenter.setTournament(tournament);
        }
        mPresenter.setScoringSystem(scoringSystem);

        // Match play gets a counter interval of 1 to 2, and the other systems 1 to 4.
        if(scoringSystem == ScoringSystem.MATCH_PLAY) {
            mCounter.setInterval(1,2);
        } else {

            mCounter.setInterval(1,4);
        }
        mCounter.setListener(this);

        mAddHandicapBtn.setOnClickListener(this);

        initMatchTypeHeader(scoringSystem);

        //add first row
        User user = UserSession.getSession();
        // The first row takes the session user's name; if that user is null, addUserRow leaves the
        // name empty.
        addUserRow(user);

        AnalyticsHelper.scorecardPlayers();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up button just finishes, with no result set.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

    //sets the match type header from the scoring system
    private void initMatchTypeHeader(int scoringSystem) {
        int matchType = 0;
        switch (scoringSystem) {
            case ScoringSystem.MATCH_PLAY:
                matchType = R.string.matchplay;
                break;
            case ScoringSystem.STROKE_PLAY:
                matchType = R.string.strokeplay;
                break;
            case ScoringSystem.STABLEFORD:
                matchType = R.string.stableford;
                break;
        }
        mMatchTypeTextView.setText(matchType);
    }

    public void removeUserRow() {
        // Always removes the last row, including any name typed in it.
        mRowContainer.removeViewAt(mRowContainer.getChildCount() - 1);
    }

    public void addUserRow(User user) {

        if(!mPresenter.isATournament()) {

            ViewGroup userDataView = (ViewGroup) LayoutInflater.from(this)
                    .inflate(R.layout.user_entry_row, mRowContainer, false);

            // A null user, as passed from counterIncremented, leaves the name empty; otherwise the
            // cursor is placed after the filled-in name.
            if(user != null) {

                //update user data view
                EditText editText = (EditText) userDataView.findViewById(R.id.user_name);
                editText.setText(user.realmGet$name());
                editText.setSelection(user.realmGet$name().length());
            }
            ArrayAdapter<CharSequence> genderAdapter = ArrayAdapter.createFromResource(this, R.array.gender_list, R.layout.spinner_item);
            genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // The spinner lists R.array.gender_list, which getUserList reads back by selected
            // position.
            Spinner genderSpinner = (Spinner) userDataView.findViewById(R.id.gender_spinner);
            genderSpinner.setAdapter(genderAdapter);

            mRowContainer.addView(userDataView);

        } else {

            ViewGroup userDataView = (ViewGroup) LayoutInflater.from(this)
                    .inflate(R.layout.user_entry_row_tournament, mRowContainer, false);

            if(user != null) {
                //update user name
                EditText editText = (EditText) userDataView.findViewById(R.id.user_name);
                editText.setText(user.realmGet$name() );
                editText.setSelection(user.realmGet$name().length());
            }

            final List<TournamentTeam> teamList  = mPresenter.getTeamList();

            // An empty team list leaves the row unadded, with a toast only when online;
            // counterIncremented then brings the counter back to the rows there are.
            if(Utils.isInternetConnected(this)) {//connected, check non empty team list
                if(teamList.isEmpty()){
                    Toast.makeText(this,R.string.tournament_player_adding_error,Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if(teamList.isEmpty()) { //no connection, if empty team list cant get team names to list
                return;
            }

            final TextView genderTeamTxtView = (TextView) userDataView.findViewById(R.id.gender_team_tewtView);
            // Starts with empty brackets, meaning no gender chosen yet, and the first team;
            // getTournamentUserList reads "()" as male.
            genderTeamTxtView.setText("()"+teamList.get(0).name);

            genderTeamTxtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String[] teamNames = new String[teamList.size()];
                    for(int i = 0 ;i< teamList.size(); i++) {
                        teamNames[i] = teamList.get(i).name;
                    }

                    DoubleChoiceDialog dialog = DoubleChoiceDialog.getInstance(getString(R.string.gender_team_select), getResources().getStringArray(R.array.gender_list),
                            teamNames,
                            new DoubleChoiceDialog.OnChoicesSelectListener() {
                                @Override
                                public void onChoicesSelected(int genderIndex, int teamIndex) {
                                    // Index 1 of the gender list is stored as F and any other
                                    // index as M, giving text such as (F)Eagles.
                                    String gender = (genderIndex ==1) ? "F":"M";
                                    genderTeamTxtView.setText("("+gender+")"+teamList.get(teamIndex).name);
                                }
                            });

                    dialog.show(getSupportFragmentManager(),"");

                }
            });


            mRowContainer.addView(userDataView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes end the same way on OK: the handicap screen's data becomes this
        // activity's result and the screen closes. Any other result leaves the screen open.
        if(requestCode == Constant.SCORECARD_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        } else if(requestCode == Constant.TOURNAMENT_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    public List<User> getUserList() {

        List<User> result = new ArrayList<>();

        //get user name and gender
        for (int i = 0; i < mRowContainer.getChildCount(); i++) {

            ViewGroup row = ((ViewGroup) mRowContainer.getChildAt(i));
            String name = ((EditText) row.findViewById(R.id.user_name)).getText().toString();
            // Gender is the gender_list entry at the spinner's selected position, so the spinner's
            // order must match that array.
            String gender = getResources().getStringArray(R.array.gender_list)[((Spinner) row.findViewById(R.id.gender_spinner)).getSelectedItemPosition()];

            // Rows with an empty name are skipped, so the list may be shorter than the row count.
            if (name != null && !name.isEmpty()) {
                User user = new User();
                user.realmSet$name(name);
                user.realmSet$gender(gender);
                result.add(user);
            }
        }

        return result;
    }

    public List<TournamentUser> getTournamentUserList() {
        List<TournamentUser> result = new ArrayList<>();

        //get user name, gender and team
        for (int i = 0; i < mRowContainer.getChildCount(); i++) {

            ViewGroup row = ((ViewGroup) mRowContainer.getChildAt(i));
            String name = ((EditText) row.findViewById(R.id.user_name)).getText().toString();
            String genderTeamTxt = ((TextView) row.findViewById(R.id.gender_team_tewtView)).getText().toString();
            // Character 1 of the text is the gender letter, and the team is everything after the
            // first ")". So "(F)Eagles" gives female and team Eagles, while "()Eagles" reads ")"
            // and gives male.
            String gender = (genderTeamTxt.substring(1,2).equals("F"))?"female":"male";
            String team  = genderTeamTxt.substring(genderTeamTxt.indexOf(")")+1);

            if (name != null && !name.isEmpty()) {
                // The handicap keeps its default of "0" here.
                TournamentUser tournamentUser = new TournamentUser();
                tournamentUser.name = name;
                tournamentUser.gender = gender;
                tournamentUser.teamName = team;
                result.add(tournamentUser);
            }
        }

        return result;
    }

    @Override
    public void onClick(View view) {
        // Only the handicap button is wired to this listener in onCreate.
        if(view.equals(mAddHandicapBtn)) {
            mPresenter.addHandicapBtnClicked();
        }
    }

    public void setUserCount(int count) {
        mCounter.setCount(count);
    }

    @Override
    public void counterIncremented(View view, int count) {
        addUserRow(null);
        setUserCount(mRowContainer.getChildCount());
    }

    @Override
    public void counterDecremented(View view, int count) {
        // Removes the last row whatever count says.
        removeUserRow();
    }
}
