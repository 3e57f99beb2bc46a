/*
 * Pointing the JVM's HTTP proxy at a closed local port makes every request fail without changing
 * the app. The test then restores the properties and broadcasts a connectivity change. The server
 * records each card it receives in a System property keyed by group id, and
 * TestSupport.lastScoreCard reads that property.
 */
package garbedor.golfapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.ServerSocket;

/**
 * A card sent while the network is down (every request goes through a proxy that is not there)
 * reaches the CMS stand-in once NetworkStateReceiver, which GolfApplication registers, tells of the
 * network's return.
 */
@RunWith(RobolectricTestRunner.class)
public class TournamentScoreAsyncUploaderTest {
    /**
     * The group id is used only by this test, so its property cannot hold a card that another test
     * sent.
     */
    private static final int GROUP = 9011;

    @Before
    public void setUp() {
        TestSupport.startServer();
        // Clears any card recorded by an earlier run in the same JVM.
        System.clearProperty(cms.CmsServer.LAST_SCORE_CARD + GROUP);
    }

    /**
     * Runs even when the test fails, so later tests in the JVM reach the server directly again.
     */
    @After
    public void networkBack() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("http.nonProxyHosts");
    }

    @Test
    public void cardSentOfflineIsDeliveredWhenTheNetworkComesBack() throws Exception {
        // Port 0 binds a free port, and the socket closes when the try block ends, so connections
        // to that port are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        // An empty list stops the JVM's default exemption of local hosts from the proxy, so
        // requests to the local server also fail.
        System.setProperty("http.nonProxyHosts", "");

        // A minimal card: one sheet entry for hole 0 with no scores.
        JSONObject card = new JSONObject().put("card", new JSONObject().put("group_id", GROUP)
                .put("sheet", new JSONArray().put(new JSONObject().put("hole", 0).put("score", new JSONArray()))));
        GolfApplication.getDaggerComponent().getTournamentScoreUploader().updateScore(card);
        // About a second of looper runs lets the failing upload attempt finish; the card must not
        // have arrived.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(TestSupport.lastScoreCard(GROUP));

        // The proxy is removed here, before the broadcast, so that the retry it triggers can get
        // through.
        networkBack();
        Intent connected = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(connected);
        TestSupport.waitUntil(() -> TestSupport.lastScoreCard(GROUP) != null);
        // The server's record must equal the inner "card" object that was sent.
        assertEquals(card.getJSONObject("card").toString(), TestSupport.lastScoreCard(GROUP).toString());
    }
}
