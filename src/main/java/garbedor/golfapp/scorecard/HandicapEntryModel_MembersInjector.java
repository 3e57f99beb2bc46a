/*
 * Dagger members injector that sets HandicapEntryModel.service from a provider.
 * HandicapEntryModel's constructor reaches it through the application's component. injectMembers
 * rejects a null instance with NullPointerException and calls the provider's get() each time it
 * runs.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.api.CMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandicapEntryModel_MembersInjector
    implements MembersInjector<HandicapEntryModel> {
  private final Provider<CMSService> serviceProvider;

  public HandicapEntryModel_MembersInjector(Provider<CMSService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<HandicapEntryModel> create(Provider<CMSService> serviceProvider) {
    return new HandicapEntryModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(HandicapEntryModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }
}
