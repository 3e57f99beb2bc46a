package garbedor.golfapp.course;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Hosts the course guide under an action bar, opened from a game; the extras (Constant.HOLE_INDEX)
 * become the fragment's arguments, which pin it to that hole.
 */
public class CourseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself. Adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            CourseFragment fragment = new CourseFragment();
            // getExtras() is null when the intent has no extras, and the fragment then gets no
            // arguments.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }
}
