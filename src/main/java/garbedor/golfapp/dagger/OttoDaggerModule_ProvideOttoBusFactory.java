/*
 * Wraps OttoDaggerModule as a Factory of Bus. Each get() calls the module again and throws
 * NullPointerException if it yields null, so a module built with a null bus fails only on first
 * use.
 */
package garbedor.golfapp.dagger;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

public final class OttoDaggerModule_ProvideOttoBusFactory implements Factory<Bus> {
  private final OttoDaggerModule module;

  public OttoDaggerModule_ProvideOttoBusFactory(OttoDaggerModule module) {  
    this.module = module;
  }

  @Override public Bus get() {  
    Bus provided = module.provideOttoBus();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Bus> create(OttoDaggerModule module) {
    return new OttoDaggerModule_ProvideOttoBusFactory(module);
  }
}
