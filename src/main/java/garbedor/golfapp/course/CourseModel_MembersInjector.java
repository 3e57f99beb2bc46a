/*
 * Injects CourseModel's service field with Dagger: injectMembers takes the CMSService from the
 * Provider supplied through create.
 */
package garbedor.golfapp.course;

import garbedor.golfapp.api.CMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseModel_MembersInjector implements MembersInjector<CourseModel> {
  private final Provider<CMSService> serviceProvider;

  public CourseModel_MembersInjector(Provider<CMSService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(CourseModel instance) {
    // A null instance is rejected with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on every injection, so whether instances share one service depends on
    // how the provider is bound.
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<CourseModel> create(Provider<CMSService> serviceProvider) {
    return new CourseModel_MembersInjector(serviceProvider);
  }
}
