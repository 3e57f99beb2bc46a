/*
 * Handles a tap on a OneSignal notification. It logs the payload's additional data and any action
 * button id, then starts SplashActivity with the payload's section and subsection as extras, and
 * finally logs an analytics event. The extras use the same Constant keys that MainActivity reads
 * to pick its opening screen.
 */
package garbedor.golfapp;

import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.splash.SplashActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class NotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

  /**
   * This context may not be an Activity, which is why the intent below carries
   * FLAG_ACTIVITY_NEW_TASK.
   */
  private Context mCtx;

  public NotificationOpenedHandler(Context ctx) {
    this.mCtx = ctx;
  }

  // This fires when a notification is opened by tapping on it.
  @Override public void notificationOpened(OSNotificationOpenResult result) {

    OSNotificationAction.ActionType actionType = result.action.type;
    JSONObject data = result.notification.payload.additionalData;
    String customKey;

    if (data != null) {
      Log.i("OneSignalExample", "data object:" + data.toString());
      // customKey is only logged and is not used afterwards.
      customKey = data.optString("customkey", null);
      if (customKey != null) Log.i("OneSignalExample", "customkey set with value: " + customKey);
    }

    if (actionType == OSNotificationAction.ActionType.ActionTaken) {
      Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID);
    }

    Intent intent = new Intent(mCtx, SplashActivity.class);
    Bundle bundle = new Bundle();
    // When the payload has no additional data the bundle stays empty, so the started activity sees
    // no section extra.
    if (data != null) {
      bundle.putString(Constant.SECTION, data.optString("section"));
      bundle.putString(Constant.SUB_SECTION, data.optString("subsection"));
    }
    intent.putExtras(bundle);
    // NEW_TASK lets a non-activity context start the activity, and REORDER_TO_FRONT brings an
    // existing SplashActivity forward instead of stacking a new one.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    mCtx.startActivity(intent);

    //Send analytics event
    AnalyticsHelper.logNotificationEvent("NotificationOpened", result.notification);
  }
}
