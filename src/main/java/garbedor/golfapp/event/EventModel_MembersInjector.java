/*
 * Fills an EventModel's service field with whatever the held provider returns at the moment of
 * injection.
 */
package garbedor.golfapp.event;

import garbedor.golfapp.api.CMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventModel_MembersInjector implements MembersInjector<EventModel> {
  private final Provider<CMSService> serviceProvider;

  public EventModel_MembersInjector(Provider<CMSService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<EventModel> create(Provider<CMSService> serviceProvider) {
    return new EventModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(EventModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether models share one service instance
    // depends on how it is scoped.
    instance.service = serviceProvider.get();
  }
}
