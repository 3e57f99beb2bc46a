/*
 * Dagger members injector for FeedbackModel. It keeps a CMSService provider and, in injectMembers,
 * sets the model's package-visible service field from serviceProvider.get(). A null instance is
 * rejected with a NullPointerException.
 */
package garbedor.golfapp.feedback;

import garbedor.golfapp.api.CMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackModel_MembersInjector implements MembersInjector<FeedbackModel> {
  private final Provider<CMSService> serviceProvider;

  public FeedbackModel_MembersInjector(Provider<CMSService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<FeedbackModel> create(Provider<CMSService> serviceProvider) {
      return new FeedbackModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(FeedbackModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }
}
