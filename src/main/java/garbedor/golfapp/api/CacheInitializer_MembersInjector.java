/*
 * Dagger members injector that sets CacheInitializer's package-visible service field from the
 * provider. Each injectMembers call asks the provider again, and a null target throws
 * NullPointerException.
 */
package garbedor.golfapp.api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CacheInitializer_MembersInjector implements MembersInjector<CacheInitializer> {
  private final Provider<CMSService> serviceProvider;

  public CacheInitializer_MembersInjector(Provider<CMSService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CacheInitializer> create(
      Provider<CMSService> serviceProvider) {
    return new CacheInitializer_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CacheInitializer instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }
}
