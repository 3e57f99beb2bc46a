/*
 * Sets ScoreCardModel's service field from a provider, asking it for a value on each injection; a
 * null instance throws a NullPointerException before the provider is used.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.api.CMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreCardModel_MembersInjector implements MembersInjector<ScoreCardModel> {
  private final Provider<CMSService> serviceProvider;

  public ScoreCardModel_MembersInjector(Provider<CMSService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ScoreCardModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<ScoreCardModel> create(Provider<CMSService> serviceProvider) {
    return new ScoreCardModel_MembersInjector(serviceProvider);
  }
}
