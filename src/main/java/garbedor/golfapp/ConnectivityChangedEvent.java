/*
 * Carries one connectivity flag, set at construction and publicly changeable.
 */
package garbedor.golfapp;

public class ConnectivityChangedEvent {

    public boolean isConnected;

    public ConnectivityChangedEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
