/*
 * Sets SplashModel's package-visible service field from the provider; the provider is asked again
 * on every injection, so whether instances are shared depends on how that provider is scoped.
 */
package garbedor.golfapp.splash;

import garbedor.golfapp.api.CMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SplashModel: sets the service field from its provider on each
 * injection.
 */
public final class SplashModel_MembersInjector implements MembersInjector<SplashModel> {
  private final Provider<CMSService> serviceProvider;

  public SplashModel_MembersInjector(Provider<CMSService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SplashModel> create(Provider<CMSService> serviceProvider) {
      return new SplashModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(SplashModel instance) {
    // A null target fails at once with a NullPointerException instead of on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }
}
