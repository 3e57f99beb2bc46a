/*
 * Lets Dagger complete a ContactModel: create wraps a Provider<CMSService>, and injectMembers
 * copies one service from it into the model's package-visible field.
 */
package garbedor.golfapp.contact;

import garbedor.golfapp.api.CMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ContactModel: sets the service field from its provider on each
 * injection.
 */
public final class ContactModel_MembersInjector implements MembersInjector<ContactModel> {
  private final Provider<CMSService> serviceProvider;

  public ContactModel_MembersInjector(Provider<CMSService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ContactModel> create(Provider<CMSService> serviceProvider) {
      return new ContactModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ContactModel instance) {
    if (instance == null) {
      // A null model fails fast, before the provider is asked.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-visible so that this injector, in the same package, can write it.
    instance.service = serviceProvider.get();
  }
}
