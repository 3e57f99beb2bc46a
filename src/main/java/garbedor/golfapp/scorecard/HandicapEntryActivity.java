/*
 * Lets the user set a handicap from 0 to 99 for each player before a scorecard starts, then passes
 * the start action to HandicapEntryPresenter. The intent supplies either a tournament with its
 * tournament users, or a plain user list with a scoring system. Only one of the two lists is
 * filled; the other stays null, and the adapter, updatePlayerHandicap and the presenter all test
 * mUserList for null to choose a branch. Each row's Counter is tagged with its position, and the
 * counter callbacks write the new value into the matching list entry. The presenter, reading
 * through the getters, therefore sees the edited handicaps.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.Constant;
import garbedor.golfapp.R;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.beans.Tournament;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.widget.Counter;
import garbedor.golfapp.widget.CounterListener;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class HandicapEntryActivity extends AppCompatActivity implements View.OnClickListener, CounterListener {

    @BindView(R.id.match_type_txt)
    TextView mMatchTypeTextView;

    @BindView(R.id.handicap_list)
    ListView mHandicapListView;

    @BindView(R.id.start_scorecard_btn)
    Button mStartBtn;

    /**
     * Set from the tournament's typeId, or from the SCORING_SYSTEM extra with -1 when that extra
     * is absent.
     */
    private int mScoringSystem;
    private List<User> mUserList;
    private List<TournamentUser> mTournamentUserList;

    private HandicapEntryPresenter mPresenter;
    private Tournament mTournament;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.handicap_entry_activity);
        ButterKnife.bind(this);

        mPresenter = new HandicapEntryPresenter(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Whether a TOURNAMENT extra is present decides the mode. In tournament mode mUserList is
        // never assigned, and that null is the mode flag tested everywhere else.
        if (getIntent().hasExtra(Constant.TOURNAMENT)) {
            mTournamentUserList = getIntent().getParcelableArrayListExtra(Constant.TOURNAMENT_USER_LIST);
            mTournament = getIntent().getParcelableExtra(Constant.TOURNAMENT);
            mScoringSystem = mTournament.typeId;
        } else {
            mUserList = getIntent().getParcelableArrayListExtra(Constant.USER_LIST);
            mScoringSystem = getIntent().getIntExtra(Constant.SCORING_SYSTEM, -1);
        }

        // The adapter holds the same list references, so handicaps written by updatePlayerHandicap
        // reappear when rows are rebuilt on scroll.
        mHandicapListView.setAdapter(new HandicapAdapter(mUserList, mTournamentUserList, this));
        mStartBtn.setOnClickListener(this);
        initMatchTypeHeader(mScoringSystem);
        AnalyticsHelper.scorecardHandicaps();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps the three known scoring-system constants to their label resources for the header.
     */
    private void initMatchTypeHeader(int scoringSystem) {
        int id = 0;
        switch (scoringSystem) {
            case ScoringSystem.STABLEFORD:
                id = R.string.stableford;
                break;
            case ScoringSystem.STROKE_PLAY:
                id = R.string.strokeplay;
                break;
            case ScoringSystem.MATCH_PLAY:
                id = R.string.matchplay;
                break;
        }
        mMatchTypeTextView.setText(id);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(mStartBtn)) {
            mPresenter.startButtonClicked();
        }
    }

    /**
     * Increment and decrement both store the counter's new value; the tag is the row position set
     * in getView.
     */
    @Override
    public void counterIncremented(View view, int number) {
        updatePlayerHandicap((int) view.getTag(), number);
    }

    @Override
    public void counterDecremented(View view, int number) {
        updatePlayerHandicap((int) view.getTag(), number);
    }

    /**
     * Tournament handicaps are kept as strings, so 12 is stored as "12", and getView parses it
     * back with Integer.parseInt.
     */
    private void updatePlayerHandicap(int pos, int playerHandicap) {
        if(mUserList != null) {
            mUserList.get(pos).setHandicap(playerHandicap);
        }else{
            mTournamentUserList.get(pos).handicap = String.valueOf(playerHandicap);
        }
    }

    public int getScoringSystem(){
        return mScoringSystem;
    }

    public Tournament getTournament(){
        return mTournament;
    }

    public List<User> getUserList(){
        return mUserList;
    }

    public List<TournamentUser> getTournamentUserList(){
        return mTournamentUserList;
    }

    /**
     * Rows are built straight from whichever list is non-null; getItem and getItemId return fixed
     * values and are not used for row data.
     */
    private static class HandicapAdapter extends BaseAdapter{

        private List<User> mUserList;
        private List<TournamentUser> mTournamentUserList;
        private CounterListener mListener;

        public HandicapAdapter(List<User> mUserList, List<TournamentUser> mTournamentUserList, CounterListener listener){
            this.mUserList = mUserList;
            this.mTournamentUserList = mTournamentUserList;
            this.mListener = listener;
        }

        @Override
        public int getCount() {
            if(mUserList != null){
                return mUserList.size();
            }else{
                return mTournamentUserList.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        private String getName(int position){
            if(mUserList != null){
                return mUserList.get(position).realmGet$name();
            }else{
                return mTournamentUserList.get(position).name;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(convertView == null){
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.counter_with_title, parent, false);
            }

            TextView titleTextView = (TextView) convertView.findViewById(R.id.title);
            // The row title is the set_user_handicap format string filled with the player's name.
            titleTextView.setText(String.format(parent.getResources().getString(R.string.set_user_handicap), getName(position)));
            Counter counter = (Counter) convertView.findViewById(R.id.counter);
            // Bounds the counter to handicaps from 0 to 99.
            counter.setInterval(0, 99);
            // A recycled row's counter is set to this row's player, not left at the last one's.
            counter.setValue(mUserList != null ? mUserList.get(position).getHandicap() : Integer.parseInt(mTournamentUserList.get(position).handicap));
            counter.setListener(mListener);
            // The row position is read back in the counter callbacks
            counter.setTag(position);
            return convertView;
        }
    }
}
