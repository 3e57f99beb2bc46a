/*
 * Builds the app's shared services once per process in onCreate, then serves beacon monitoring for
 * the rest of its life. Realm is initialised first, because the CMS answers and the beacon code
 * read and write it through RealmHelper. One Bus, one CMSService and one uploader are made by
 * hand, passed into the Dagger component, and then reached by other classes through the static
 * getDaggerComponent. enableMonitoring turns the stored BeaconInfo rows into regions. Each
 * region's unique id is the beacon's id, which is how didEnterRegion finds the beacon again to
 * post its notification.
 */
package garbedor.golfapp;

import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.RetroFitHelper;
import garbedor.golfapp.api.beans.BeaconInfo;
import garbedor.golfapp.dagger.CMSDaggerModule;
import garbedor.golfapp.dagger.DaggerMyDaggerComponent;
import garbedor.golfapp.dagger.MyDaggerComponent;
import garbedor.golfapp.dagger.OttoDaggerModule;
import garbedor.golfapp.dagger.TournamentScoreUploaderDaggerModule;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.onesignal.OneSignal;
import com.squareup.otto.Bus;

import io.realm.Realm;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.startup.BootstrapNotifier;
import org.altbeacon.beacon.startup.RegionBootstrap;

import java.util.ArrayList;
import java.util.List;

/**
 * Wires the app: storage, analytics, push, the event bus, the CMS service and the score uploader
 * in one Dagger component, and monitors the club's beacons (stored by CacheInitializer).
 */
public class GolfApplication extends Application implements BootstrapNotifier {

    /**
     * Layout string in the AltBeacon parser format. onCreate registers it next to the library's
     * Eddystone-UID layout, so both kinds of stored beacon can be detected.
     */
    private static final String IBEACON_LAYOUT = "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24";
    /**
     * The same id both creates the channel on Android 8+ and builds each notification; the two
     * must match or the notification has no channel.
     */
    private static final String BEACON_CHANNEL = "beacons";

    /**
     * Static so that any class can reach the component without a Context. It stays null until
     * onCreate has run.
     */
    private static MyDaggerComponent sDaggerComponent;

    /**
     * Kept so that the next enableMonitoring call can stop the regions of the previous call before
     * it starts the new list.
     */
    private RegionBootstrap mRegionBootstrap;
    /**
     * The activity in the foreground, or null.
     */
    private Activity mMonitoringActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before any RealmHelper call, including the CMSService keepers and
        // enableMonitoring.
        Realm.init(this);
        AnalyticsHelper.start(this);
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new NotificationOpenedHandler(this))
                .init();

        // This one Bus goes to the uploader, to the Dagger module and, through inject, to
        // CMSService, so they all post and subscribe on the same instance.
        Bus bus = new Bus();
        // Base URL, app key and club id all come from string resources, so one build targets one
        // club.
        CMSService service = new CMSService(RetroFitHelper.buildLifenService(getString(R.string.cms_base_url),
                getString(R.string.cms_app_key), getString(R.string.club_id)));
        TournamentScoreAsyncUploader uploader = new TournamentScoreAsyncUploader(service);
        // Registered so it receives ConnectivityChangedEvent and can resend a scorecard that
        // failed.
        bus.register(uploader);
        sDaggerComponent = DaggerMyDaggerComponent.builder()
                .cMSDaggerModule(new CMSDaggerModule(service))
                .ottoDaggerModule(new OttoDaggerModule(bus))
                .tournamentScoreUploaderDaggerModule(new TournamentScoreUploaderDaggerModule(uploader))
                .build();
        // The service was built before the component existed, so its @Inject bus field is only
        // filled here.
        sDaggerComponent.inject(service);
        // Apps targeting Android 7 or later get CONNECTIVITY_ACTION only through a receiver
        // registered at run time; this one lasts as long as the app.
        registerReceiver(new NetworkStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // The parsers must be in place before enableMonitoring creates the RegionBootstrap, or the
        // beacons would not be recognised.
        BeaconManager beaconManager = BeaconManager.getInstanceForApplication(this);
        beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout(IBEACON_LAYOUT));
        beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout(BeaconParser.EDDYSTONE_UID_LAYOUT));
    }

    /**
     * Returns null if called before onCreate.
     */
    public static MyDaggerComponent getDaggerComponent() {
        return sDaggerComponent;
    }

    public void setMonitoringActivity(Activity activity) {
        mMonitoringActivity = activity;
    }

    /**
     * Monitors a region for each stored beacon: an iBeacon by uuid, major and minor, an
     * Eddystone-UID by namespace and instance.
     */
    public void enableMonitoring() {
        List<Region> regions = new ArrayList<>();
        for (BeaconInfo beacon : RealmHelper.loadElementList(BeaconInfo.class)) {
            // The region's unique id is the beacon id as text, for example 7 gives "7".
            // didEnterRegion compares against this string.
            String id = String.valueOf(beacon.realmGet$id());
            // A beacon with a namespace becomes an Eddystone-UID region with no third identifier;
            // otherwise it is treated as an iBeacon. A null identifier in a Region matches any
            // value, so an empty instance id matches every instance in that namespace.
            if (StringUtils.isSet(beacon.realmGet$eddystone_namespace()))
                regions.add(new Region(id, identifier(beacon.realmGet$eddystone_namespace()),
                        identifier(beacon.realmGet$eddystone_instance_id()), null));
            else
                regions.add(new Region(id, identifier(beacon.realmGet$uuid()),
                        identifier(beacon.realmGet$major()), identifier(beacon.realmGet$minor())));
        }
        // Stops the old regions, so a beacon removed from storage is no longer monitored.
        if (mRegionBootstrap != null)
            mRegionBootstrap.disable();
        // With this class as the BootstrapNotifier, the library calls didEnterRegion on it. An
        // empty list gives a bootstrap with nothing to watch.
        mRegionBootstrap = new RegionBootstrap(this, regions);
    }

    /**
     * A null or empty value becomes null, which AltBeacon treats as a wildcard for that
     * identifier.
     */
    private static Identifier identifier(String value) {
        return StringUtils.isNull(value) ? null : Identifier.parse(value);
    }

    @Override
    public void didEnterRegion(Region region) {
        // Reads the beacons from Realm again, so a beacon replaced or deleted since
        // enableMonitoring matches nothing and posts nothing.
        for (BeaconInfo beacon : RealmHelper.loadElementList(BeaconInfo.class)) {
            // A match also needs display_notification; a beacon with that flag off is monitored
            // silently.
            if (String.valueOf(beacon.realmGet$id()).equals(region.getUniqueId()) && beacon.realmGet$display_notification())
                showBeaconNotification(beacon);
        }
    }

    /**
     * Required by BootstrapNotifier; exits and state changes are ignored.
     */
    @Override
    public void didExitRegion(Region region) {
    }

    @Override
    public void didDetermineStateForRegion(int state, Region region) {
    }

    /**
     * Tapping the notification opens MainActivity, which opens the beacon's URL.
     */
    private void showBeaconNotification(BeaconInfo beacon) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Creating a channel that already exists does nothing, so repeating this on every
        // notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(BEACON_CHANNEL,
                    getString(R.string.beacon_channel), NotificationManager.IMPORTANCE_DEFAULT));
        Intent intent = new Intent(this, MainActivity.class)
                .putExtra("url", beacon.realmGet$url())
                .putExtra("uuid", beacon.realmGet$uuid());
        // The beacon id is the request code, so each beacon keeps its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes its extras with the latest URL.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, beacon.realmGet$id(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The beacon id is also the notification id, so entering the same beacon's region again
        // replaces its notification instead of adding another.
        manager.notify(beacon.realmGet$id(), new NotificationCompat.Builder(this, BEACON_CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(beacon.realmGet$title())
                .setContentText(beacon.realmGet$message())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
