/*
 * Sets FoodModel's service field from a Provider on each injectMembers call, so each injected
 * model gets whatever instance the provider supplies.
 */
package garbedor.golfapp.food;

import garbedor.golfapp.api.CMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodModel_MembersInjector implements MembersInjector<FoodModel> {
  private final Provider<CMSService> serviceProvider;

  public FoodModel_MembersInjector(Provider<CMSService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(FoodModel instance) {
    // A null instance is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<FoodModel> create(Provider<CMSService> serviceProvider) {
      return new FoodModel_MembersInjector(serviceProvider);
  }
}
