/*
 * Shows SavedScoreCardFragment full screen for the course passed through newIntent, with an up
 * arrow that closes the screen.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.Constant;
import garbedor.golfapp.api.beans.CourseInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * Hosts the list of saved scorecards under an action bar.
 */
public class SavedScoreCardActivity extends AppCompatActivity {

    /**
     * courseInfo travels as a parcelable extra under Constant.COURSE_INFO and is read back in
     * onCreate.
     */
    public static Intent newIntent(CourseInfo courseInfo, Context context) {
        Intent intent = new Intent(context, SavedScoreCardActivity.class);
        intent.putExtra(Constant.COURSE_INFO, courseInfo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // A null game result makes the fragment list every saved round.
        if (savedInstanceState == null) {
            // Runs only on first creation: after a configuration change the fragment manager
            // restores the fragment, and adding another would stack a duplicate.
            CourseInfo courseInfo = getIntent().getParcelableExtra(Constant.COURSE_INFO);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, SavedScoreCardFragment.newInstance(courseInfo, null))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up simply finishes, which returns to whatever screen started this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
