/*
 * Shows a layout with a blurring view and a label, and closes itself when its root layout is
 * tapped.
 */
package garbedor.golfapp.localrule;

import garbedor.golfapp.R;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ms_square.etsyblur.BlurringView;

/**
 * Translucent overlay with the club's local rules (string resources); a tap or back closes it.
 */
public class LocalRuleActivity extends AppCompatActivity {

    @BindView(R.id.blurring_view)
    BlurringView mBlurringView;
    @BindView(R.id.tvClubName)
    TextView tvClubName;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.local_rule_activity);
        // Binding must follow setContentView, since the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        // The label gets the app name resource rather than any loaded club data.
        tvClubName.setText(R.string.app_name);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
