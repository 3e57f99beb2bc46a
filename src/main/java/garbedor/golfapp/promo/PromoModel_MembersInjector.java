/*
 * Sets PromoModel's service field from a Provider each time injectMembers runs, and rejects a null
 * model with a NullPointerException; create is a static factory for the same injector.
 */
package garbedor.golfapp.promo;

import garbedor.golfapp.api.CMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoModel_MembersInjector implements MembersInjector<PromoModel> {
  private final Provider<CMSService> serviceProvider;

  public PromoModel_MembersInjector(Provider<CMSService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(PromoModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<PromoModel> create(Provider<CMSService> serviceProvider) {
    return new PromoModel_MembersInjector(serviceProvider);
  }
}
