/*
 * Adapts TournamentScoreUploaderDaggerModule into the Factory that the component keeps as its
 * uploader provider. Because get() calls the module each time and the module returns its field,
 * repeated calls yield the same uploader object.
 */
package garbedor.golfapp.dagger;

import garbedor.golfapp.TournamentScoreAsyncUploader;

import dagger.internal.Factory;

/**
 * Produces the module's TournamentScoreAsyncUploader; a null uploader in the module fails here at
 * get() time rather than at construction.
 */
public final class TournamentScoreUploaderDaggerModule_ProvideTournamentScoreUploaderFactory
    implements Factory<TournamentScoreAsyncUploader> {
  private final TournamentScoreUploaderDaggerModule module;

  public TournamentScoreUploaderDaggerModule_ProvideTournamentScoreUploaderFactory(
      TournamentScoreUploaderDaggerModule module) {  
    this.module = module;
  }

  @Override public TournamentScoreAsyncUploader get() {  
    TournamentScoreAsyncUploader provided = module.provideTournamentScoreUploader();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Used by the component's initialize step. It stores the module without checking it, so a null
   * module would surface as a NullPointerException only inside get().
   */
  public static Factory<TournamentScoreAsyncUploader> create(TournamentScoreUploaderDaggerModule module) {
    return new TournamentScoreUploaderDaggerModule_ProvideTournamentScoreUploaderFactory(module);
  }
}
