/*
 * Shows a web page in an AdvancedWebView: newInstance stores the URL in the fragment arguments,
 * and onCreateView loads it only when the device is online, otherwise showing the no-internet
 * dialog. While shown, the fragment also hides the about-app menu item.
 */
package garbedor.golfapp.web;

import garbedor.golfapp.R;
import garbedor.golfapp.Utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import im.delight.android.webview.AdvancedWebView;

/**
 * Shows the web page of a drawer's web item in a web view.
 */
public class WebViewFragment extends Fragment {

    /**
     * Argument key for the page URL; fragment arguments outlive re-creation, unlike fields set in
     * a constructor.
     */
    private static final String URL = "URL";

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webview_fragment, container, false);
        if (Utils.isInternetConnected(getActivity()))
            ((AdvancedWebView) view.findViewById(R.id.webview)).loadUrl(getArguments().getString(URL));
        else
            Utils.showNoInternetDialog(getActivity());
        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The item may be absent from the activity's menu, hence the null check.
        MenuItem item = menu.findItem(R.id.about_app);
        if (item != null)
            item.setVisible(false);
    }
}
