package garbedor.golfapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import garbedor.golfapp.api.beans.BeaconInfo;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.altbeacon.beacon.Region;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GolfApplicationTest {
    @Test
    public void enteringABeaconsRegionNotifiesWithItsUrl() {
        BeaconInfo shop = beacon(1, true);
        shop.realmSet$uuid("f7826da6-4fa2-4e98-8024-bc5b71e0893e");
        BeaconInfo tee = beacon(2, false);
        tee.realmSet$eddystone_namespace("edd1ebeac04e5defa017");
        tee.realmSet$eddystone_instance_id("0000000000a1");
        RealmHelper.saveList(BeaconInfo.class, Arrays.asList(shop, tee));
        GolfApplication application = (GolfApplication) RuntimeEnvironment.getApplication();
        application.enableMonitoring();

        application.didEnterRegion(new Region("1", null, null, null));
        application.didEnterRegion(new Region("2", null, null, null));

        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Beacon 1", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8089/pages/shop", opened.getStringExtra("url"));
    }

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
