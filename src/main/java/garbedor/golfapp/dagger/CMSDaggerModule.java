/*
 * Holds one CMSService passed in at construction and returns that same instance whenever the
 * component asks for a CMSService.
 */
package garbedor.golfapp.dagger;

import garbedor.golfapp.api.CMSService;

import dagger.Module;
import dagger.Provides;

@Module
public class CMSDaggerModule {
    CMSService cmsService;

    public CMSDaggerModule(CMSService service) {
        this.cmsService = service;
    }

    @Provides CMSService provideCMSService() {
        return cmsService;
    }
}
