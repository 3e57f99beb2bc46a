/*
 * Dagger members injector for NetworkStateReceiver. injectMembers first runs the injector for the
 * BroadcastReceiver supertype, then sets the bus field from its provider. create is a static
 * factory that takes the same two arguments as the constructor.
 */
package garbedor.golfapp;

import android.content.BroadcastReceiver;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkStateReceiver_MembersInjector
    implements MembersInjector<NetworkStateReceiver> {
  private final MembersInjector<BroadcastReceiver> supertypeInjector;
  private final Provider<Bus> busProvider;

  public NetworkStateReceiver_MembersInjector(
      MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<Bus> busProvider) {
    this.supertypeInjector = supertypeInjector;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(NetworkStateReceiver instance) {
    // A null instance is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection, so whether receivers share one bus depends on
    // how Bus is bound.
    instance.bus = busProvider.get();
  }

  public static MembersInjector<NetworkStateReceiver> create(
      MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<Bus> busProvider) {
    return new NetworkStateReceiver_MembersInjector(supertypeInjector, busProvider);
  }
}
