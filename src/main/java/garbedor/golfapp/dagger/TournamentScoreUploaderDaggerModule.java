/*
 * Lets the caller choose the uploader instance outside the injection graph; the component can hand
 * out only this one object and never builds its own.
 */
package garbedor.golfapp.dagger;

import garbedor.golfapp.TournamentScoreAsyncUploader;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the tournament score uploader held by this module.
 */
@Module
public class TournamentScoreUploaderDaggerModule {
    TournamentScoreAsyncUploader uploader;

    public TournamentScoreUploaderDaggerModule(TournamentScoreAsyncUploader uploader) {
        this.uploader = uploader;
    }

    @Provides
    TournamentScoreAsyncUploader provideTournamentScoreUploader() {
        return uploader;
    }
}
