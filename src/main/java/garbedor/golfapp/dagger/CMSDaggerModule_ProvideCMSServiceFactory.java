/*
 * Adapts CMSDaggerModule into a Factory that the component keeps as its CMSService provider,
 * calling the module again on every get() and refusing a null result.
 */
package garbedor.golfapp.dagger;

import garbedor.golfapp.api.CMSService;

import dagger.internal.Factory;

public final class CMSDaggerModule_ProvideCMSServiceFactory implements Factory<CMSService> {
    private final CMSDaggerModule module;

    public CMSDaggerModule_ProvideCMSServiceFactory(CMSDaggerModule module) {
        this.module = module;
    }

    @Override public CMSService get() {
        CMSService provided = module.provideCMSService();
        // A module built with a null service fails here on first use, not when the module or the
        // component is built.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<CMSService> create(CMSDaggerModule module) {
        return new CMSDaggerModule_ProvideCMSServiceFactory(module);
    }
}
