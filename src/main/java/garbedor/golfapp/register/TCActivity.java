/*
 * Shows the terms.html page bundled in the app assets in a WebView. The action bar's up button
 * closes the screen, and creating the screen logs a terms view with AnalyticsHelper.
 */
package garbedor.golfapp.register;

import garbedor.golfapp.R;
import garbedor.golfapp.analytics.AnalyticsHelper;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;

public class TCActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tc_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        WebView tcView = (WebView)findViewById(R.id.tc_webview);
        tcView.loadUrl("file:///android_asset/terms.html");
        // A transparent background lets the layout behind the web view show through.
        tcView.setBackgroundColor(Color.TRANSPARENT);

        AnalyticsHelper.terms();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button is handled here, by finishing the activity; other menu items go to
        // the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
