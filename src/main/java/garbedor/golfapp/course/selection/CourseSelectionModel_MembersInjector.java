/*
 * Fills CourseSelectionModel's service field from a Provider. The provider is asked again on each
 * injectMembers call. create is a static factory that wraps the same constructor.
 */
package garbedor.golfapp.course.selection;

import garbedor.golfapp.api.CMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSelectionModel_MembersInjector
    implements MembersInjector<CourseSelectionModel> {
  private final Provider<CMSService> serviceProvider;

  public CourseSelectionModel_MembersInjector(Provider<CMSService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CourseSelectionModel> create(
      Provider<CMSService> serviceProvider) {
    return new CourseSelectionModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CourseSelectionModel instance) {
    // A null instance is rejected with an explicit NullPointerException before the provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }
}
