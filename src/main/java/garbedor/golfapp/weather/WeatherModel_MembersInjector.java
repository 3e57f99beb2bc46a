/*
 * Fills the service field of a WeatherModel from a provider when the model injects itself.
 */
package garbedor.golfapp.weather;

import garbedor.golfapp.api.CMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherModel_MembersInjector implements MembersInjector<WeatherModel> {
  private final Provider<CMSService> serviceProvider;

  public WeatherModel_MembersInjector(Provider<CMSService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(WeatherModel instance) {
    // A null instance is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether models share one service depends on its
    // scope.
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<WeatherModel> create(Provider<CMSService> serviceProvider) {
    return new WeatherModel_MembersInjector(serviceProvider);
  }
}
