/*
 * Renders the HTML string from the launching intent in a web view over a blurred background:
 * ButterKnife fills the three views after the layout is set, the tip is loaded, and a click on the
 * root layout finishes the activity.
 */
package garbedor.golfapp.course;

import garbedor.golfapp.Constant;
import garbedor.golfapp.R;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ms_square.etsyblur.BlurringView;

/**
 * Translucent overlay showing the hole's pro tip (Constant.TIPS) in a web view; a tap or back
 * closes it.
 */
public class ProTipActivity extends AppCompatActivity {

    @BindView(R.id.full_webview)
    WebView mWebView;
    @BindView(R.id.blurring_view)
    BlurringView mBlurringView;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.protip_activity);
        // Must follow setContentView; binding earlier finds no views and leaves the fields null.
        ButterKnife.bind(this);

        // With a null base URL, relative links in the tip HTML resolve against about:blank.
        mWebView.loadDataWithBaseURL(null, getIntent().getStringExtra(Constant.TIPS), "text/html", "utf-8", null);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing returns to the screen that opened the tip.
                finish();
            }
        });
    }
}
