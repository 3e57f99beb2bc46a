/*
 * Assigns ScoreCardGameModel's service and uploader fields from two providers, asking each
 * provider for a value on every injectMembers call; create is a static shortcut for the
 * constructor.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.TournamentScoreAsyncUploader;
import garbedor.golfapp.api.CMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreCardGameModel_MembersInjector implements MembersInjector<ScoreCardGameModel> {
  private final Provider<CMSService> serviceProvider;

  private final Provider<TournamentScoreAsyncUploader> uploaderProvider;

  public ScoreCardGameModel_MembersInjector(
      Provider<CMSService> serviceProvider,
      Provider<TournamentScoreAsyncUploader> uploaderProvider) {
    this.serviceProvider = serviceProvider;
    this.uploaderProvider = uploaderProvider;
  }

  @Override
  public void injectMembers(ScoreCardGameModel instance) {
    // A null instance is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
    instance.uploader = uploaderProvider.get();
  }

  public static MembersInjector<ScoreCardGameModel> create(
      Provider<CMSService> serviceProvider,
      Provider<TournamentScoreAsyncUploader> uploaderProvider) {
    return new ScoreCardGameModel_MembersInjector(serviceProvider, uploaderProvider);
  }
}
