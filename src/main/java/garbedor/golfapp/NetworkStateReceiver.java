/*
 * Listens for connectivity broadcasts and posts a ConnectivityChangedEvent on an Otto bus: true
 * when the attached network info is connected, false when it is disconnected or the
 * no-connectivity flag is set. Each check reads the broadcast's extras on its own.
 */
package garbedor.golfapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.squareup.otto.Bus;

import javax.inject.Inject;

public class NetworkStateReceiver extends BroadcastReceiver {

  @Inject Bus bus;

  @Override public void onReceive(Context context, Intent intent) {
    // The system creates receivers, so the bus field is filled here on each broadcast, before any
    // post.
    GolfApplication.getDaggerComponent().inject(this);

    Log.d("app", "Network connectivity change:");
    if (intent.getExtras() != null) {
      NetworkInfo ni = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
      if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
        Log.i("app", "Network " + ni.getTypeName() + " connected");
        bus.post(new ConnectivityChangedEvent(true));
      }
    }

    if (intent.getExtras() != null) {
      NetworkInfo ni = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
      if (ni != null && ni.getState() == NetworkInfo.State.DISCONNECTED) {
        Log.i("app", "Network " + ni.getTypeName() + " DISconnected");
        bus.post(new ConnectivityChangedEvent(false));
      }
    }
    // One broadcast can post false twice: once for a disconnected network info above and once for
    // this flag.
    if (intent.getExtras() != null && intent.getExtras()
        .getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
      Log.d("app", "There's no network connectivity");
      bus.post(new ConnectivityChangedEvent(false));
    }
  }
}
