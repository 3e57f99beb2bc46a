/*
 * Robolectric test of beacon notifications: two beacons are saved to Realm, MainActivity starts on
 * a device reporting Bluetooth LE, and the test waits until both regions are monitored. It then
 * reports entry into each region to the application, expects exactly one notification, and checks
 * that its intent, given to a fresh MainActivity or as a new intent to the running one, starts a
 * browser view of the beacon URL.
 */
package garbedor.golfapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import garbedor.golfapp.api.beans.BeaconInfo;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Region;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GolfApplicationTest {
    @Test
    public void whileMainIsResumedABeaconRegionEntryNotifiesAndItsNotificationOpensTheUrl() {
        TestSupport.startServer();
        // The first beacon is identified by UUID and notifies; the second by an Eddystone
        // namespace and instance, and does not notify.
        BeaconInfo shop = beacon(1, true);
        shop.realmSet$uuid("f7826da6-4fa2-4e98-8024-bc5b71e0893e");
        BeaconInfo tee = beacon(2, false);
        tee.realmSet$eddystone_namespace("edd1ebeac04e5defa017");
        tee.realmSet$eddystone_instance_id("0000000000a1");
        RealmHelper.saveList(BeaconInfo.class, Arrays.asList(shop, tee));
        GolfApplication application = (GolfApplication) RuntimeEnvironment.getApplication();
        // a device with Bluetooth LE
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        BeaconManager beaconManager = BeaconManager.getInstanceForApplication(application);
        // Region monitoring is not in place right after setup, so the test waits until both saved
        // beacons have a monitored region.
        TestSupport.waitUntil(() -> beaconManager.getMonitoredRegions().size() == 2);

        // AltBeacon reports the region entries to the application, its BootstrapNotifier
        for (Region region : beaconManager.getMonitoredRegions())
            application.didEnterRegion(region);

        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        // Two regions were entered but only one notification is expected, since the second beacon
        // has display_notification false.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Beacon 1", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        // A fresh MainActivity started with the notification's intent should at once start an
        // ACTION_VIEW for the beacon URL.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(opened)).setup().get();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1:8089/pages/shop", browser.getDataString());

        // tapped while the main screen runs, the notification's intent reaches it as a new one
        shadowOf(running.get()).clearNextStartedActivities();
        // The started-activity queue was just cleared, so the browser intent checked next comes
        // from this newIntent call alone.
        running.newIntent(new Intent(opened));
        assertEquals("http://127.0.0.1:8089/pages/shop", shadowOf(running.get()).getNextStartedActivity().getDataString());
    }

    /**
     * Builds an unmanaged BeaconInfo with the shared fields, leaving the identifiers to callers;
     * the title follows the id, so id 1 gives "Beacon 1", the title checked above.
     */
    private static BeaconInfo beacon(int id, boolean notify) {
        BeaconInfo beacon = new BeaconInfo();
        beacon.realmSet$id(id);
        beacon.realmSet$title("Beacon " + id);
        beacon.realmSet$message("Welcome");
        beacon.realmSet$url("http://127.0.0.1:8089/pages/shop");
        beacon.realmSet$major("100");
        beacon.realmSet$minor("1");
        beacon.realmSet$display_notification(notify);
        return beacon;
    }
}
