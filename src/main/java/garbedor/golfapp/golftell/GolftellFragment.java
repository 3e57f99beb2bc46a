/*
 * Shows one button that opens the Golftell app through its custom-scheme link when an installed
 * activity can handle it, and otherwise opens the app's Google Play page. It also turns on
 * options-menu callbacks so it can hide the about_app item while this fragment is displayed.
 */
package garbedor.golfapp.golftell;

import garbedor.golfapp.R;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

public class GolftellFragment extends Fragment{

    @BindView(R.id.golftell_button)
    Button openOrDownloadButton;

    public static GolftellFragment newInstance(){
        return new GolftellFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_golftell, container, false);

        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);

        // Binding must come before the listener is attached, because openOrDownloadButton is only
        // filled in by ButterKnife.bind.
        ButterKnife.bind(this, root);

        openOrDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the Golftell app if installed, otherwise its Play Store page

                Uri uri = Uri.parse("golftell://send?username=&password=");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                Uri playStoreIntentUrl = Uri.parse("https://play.google.com/store/apps/details?id=golftell.sapphire&hl=en_GB");
                Intent playstoreIntent = new Intent(Intent.ACTION_VIEW).setData(playStoreIntentUrl);

                PackageManager manager = getContext().getPackageManager();
                // With flag 0, this lists every activity that matches the VIEW intent for the
                // custom link. An empty list means nothing can open it, so the store page is
                // started instead and startActivity cannot fail with ActivityNotFoundException.
                List<ResolveInfo> infos = manager.queryIntentActivities(intent, 0);
                if (infos.size() == 0) {
                    startActivity(playstoreIntent);
                } else {
                    startActivity(intent);
                }
            }
        });

        return root;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        //hide menu item for this fragment
        MenuItem item = menu.findItem(R.id.about_app);
        // The host's menu may not contain this item, hence the null check.
        if( item != null){
            item.setVisible(false);
        }
    }

}
