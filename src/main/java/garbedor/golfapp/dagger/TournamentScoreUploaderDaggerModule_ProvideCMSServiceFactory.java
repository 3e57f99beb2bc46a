package garbedor.golfapp.dagger;

import garbedor.golfapp.TournamentScoreAsyncUploader;

import dagger.internal.Factory;

/**
 * Named after the module method provideCMSService, yet this factory produces
 * TournamentScoreAsyncUploader; a null uploader in the module fails here at get() time rather than
 * at construction.
 */
public final class TournamentScoreUploaderDaggerModule_ProvideCMSServiceFactory
    implements Factory<TournamentScoreAsyncUploader> {
  private final TournamentScoreUploaderDaggerModule module;

  public TournamentScoreUploaderDaggerModule_ProvideCMSServiceFactory(
      TournamentScoreUploaderDaggerModule module) {  
    this.module = module;
  }

  @Override public TournamentScoreAsyncUploader get() {  
    TournamentScoreAsyncUploader provided = module.provideCMSService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TournamentScoreAsyncUploader> create(TournamentScoreUploaderDaggerModule module) {
    return new TournamentScoreUploaderDaggerModule_ProvideCMSServiceFactory(module);
  }
}
