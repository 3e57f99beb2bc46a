/*
 * Holds one Otto Bus given at construction and returns that same instance whenever a Bus is
 * requested.
 */
package garbedor.golfapp.dagger;

import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module
public class OttoDaggerModule {
    Bus bus;

    public OttoDaggerModule(Bus bus) {
        this.bus = bus;
    }

    @Provides Bus provideOttoBus(){
        return bus;
    }
}
