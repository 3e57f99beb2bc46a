/*
 * Shows the tee booking web page in an embedded web view with back, home and forward buttons.
 * onCreate logs an analytics event and opts into the options menu. onCreateView inflates the
 * layout, binds views with ButterKnife, loads the page or shows a no-connection dialog, and wires
 * all three buttons to onClick. onDestroyView destroys the web view, then releases the bindings.
 * onPrepareOptionsMenu hides the about entry while this screen is shown.
 */
package garbedor.golfapp.booking;

import garbedor.golfapp.R;
import garbedor.golfapp.Utils;
import garbedor.golfapp.analytics.AnalyticsHelper;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import im.delight.android.webview.AdvancedWebView;

public class TeeBookingFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.webview)
    AdvancedWebView mWebView;

    @BindView(R.id.imgBack)
    ImageView imgBack;

    @BindView(R.id.imgHome)
    ImageView imgHome;
    @BindView(R.id.imgForward)
    ImageView imgForward;

    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.teeBooking();
        // Without this call, onPrepareOptionsMenu is never invoked and the about item stays
        // visible.
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tee_booking_fragment, container, false);
        // Binding must run before mWebView or any image view is touched. The returned Unbinder is
        // kept so onDestroyView can clear the view fields.
        mUnbinder = ButterKnife.bind(this, view);

        // The page loads only when a connection is reported; otherwise the view stays empty until
        // Home is pressed with a connection.
        if (Utils.isInternetConnected(getActivity()))
            mWebView.loadUrl(getString(R.string.teebooking_url));
        else
            Utils.showNoInternetDialog(getActivity());

        imgBack.setOnClickListener(this);
        imgHome.setOnClickListener(this);
        imgForward.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // One listener serves all three buttons; the clicked view's id selects the action.
        switch (v.getId()) {
            case R.id.imgBack:
                // Back and forward are guarded by the web view's history, so taps at either end do
                // nothing.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }
                break;
            case R.id.imgHome:
                if (Utils.isInternetConnected(getActivity()))
                    mWebView.loadUrl(getString(R.string.teebooking_url));
                else
                    Utils.showNoInternetDialog(getActivity());
                break;
            case R.id.imgForward:
                if (mWebView.canGoForward()) {
                    mWebView.goForward();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view is destroyed before unbind, because unbind sets mWebView to null and
        // calling destroy afterwards would throw NullPointerException.
        mWebView.destroy();
        mUnbinder.unbind();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The item may be absent from the menu in use, hence the null check.
        MenuItem item = menu.findItem(R.id.about_app);
        if (item != null)
            item.setVisible(false);
    }
}
