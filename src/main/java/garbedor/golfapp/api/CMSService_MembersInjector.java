/*
 * Lets Dagger complete a CMSService after construction: create wraps a Provider<Bus>, and
 * injectMembers copies one Bus from it into the instance's package-visible field.
 */
package garbedor.golfapp.api;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for CMSService: sets the bus field from its provider on each injection.
 */
public final class CMSService_MembersInjector implements MembersInjector<CMSService> {
  private final Provider<Bus> busProvider;

  public CMSService_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<CMSService> create(Provider<Bus> busProvider) {
    return new CMSService_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(CMSService instance) {
    // A null target fails fast here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this yields a fresh Bus or a shared one depends on how the provider is bound.
    instance.bus = busProvider.get();
  }
}
