/*
 * Dagger members injector for MyAccountModel: it fills the service field from a provider, and
 * create is its factory.
 */
package garbedor.golfapp.myaccount;

import garbedor.golfapp.api.CMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountModel_MembersInjector implements MembersInjector<MyAccountModel> {
  private final Provider<CMSService> serviceProvider;

  public MyAccountModel_MembersInjector(Provider<CMSService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(MyAccountModel instance) {
    // A null instance is rejected up front instead of failing on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether models share one service depends on
    // how the binding is scoped.
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<MyAccountModel> create(Provider<CMSService> serviceProvider) {
    return new MyAccountModel_MembersInjector(serviceProvider);
  }
}
