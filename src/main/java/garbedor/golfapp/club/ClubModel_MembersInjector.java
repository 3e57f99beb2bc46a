/*
 * Lets Dagger complete a ClubModel: create wraps a Provider<CMSService>, and injectMembers copies
 * one service from it into the model's package-visible field.
 */
package garbedor.golfapp.club;

import garbedor.golfapp.api.CMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ClubModel: sets the service field from its provider on each
 * injection.
 */
public final class ClubModel_MembersInjector implements MembersInjector<ClubModel> {
  private final Provider<CMSService> serviceProvider;

  public ClubModel_MembersInjector(Provider<CMSService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ClubModel> create(Provider<CMSService> serviceProvider) {
      return new ClubModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ClubModel instance) {
    if (instance == null) {
      // A null model fails fast, before the provider is asked.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-visible so that this injector, in the same package, can write it.
    instance.service = serviceProvider.get();
  }
}
