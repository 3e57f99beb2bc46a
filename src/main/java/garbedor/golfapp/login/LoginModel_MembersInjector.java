/*
 * Dagger member injector for LoginModel. injectMembers takes a CMSService from the provider on
 * each call and stores it in the model's service field, and rejects a null instance with
 * NullPointerException. create wraps a provider in a new injector.
 */
package garbedor.golfapp.login;

import garbedor.golfapp.api.CMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginModel_MembersInjector implements MembersInjector<LoginModel> {
  private final Provider<CMSService> serviceProvider;

  public LoginModel_MembersInjector(Provider<CMSService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(LoginModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<LoginModel> create(Provider<CMSService> serviceProvider) {
    return new LoginModel_MembersInjector(serviceProvider);
  }
}
