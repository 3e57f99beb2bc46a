/*
 * Fills RegisterModel's injected service field from a CMSService provider. create wraps a provider
 * in a new injector, and each injectMembers call asks the provider for a value again.
 */
package garbedor.golfapp.register;

import garbedor.golfapp.api.CMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterModel_MembersInjector implements MembersInjector<RegisterModel> {
  private final Provider<CMSService> serviceProvider;

  public RegisterModel_MembersInjector(Provider<CMSService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(RegisterModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This direct write needs the service field to be visible within the package.
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<RegisterModel> create(Provider<CMSService> serviceProvider) {
    return new RegisterModel_MembersInjector(serviceProvider);
  }
}
