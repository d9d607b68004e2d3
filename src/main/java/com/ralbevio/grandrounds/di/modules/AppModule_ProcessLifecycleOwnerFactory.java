/*
 * Supplies a LifecycleOwner from AppModule.processLifecycleOwner(). Its only dependency is the
 * module given to create().
 */
package com.ralbevio.grandrounds.di.modules;

import androidx.lifecycle.LifecycleOwner;

import rn.t;

import vz.d;

public final class AppModule_ProcessLifecycleOwnerFactory implements d {
  private final AppModule module;

  @Override
  public LifecycleOwner get() {
    return processLifecycleOwner(module);
  }

  private AppModule_ProcessLifecycleOwnerFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProcessLifecycleOwnerFactory create(AppModule module) {
    return new AppModule_ProcessLifecycleOwnerFactory(module);
  }

  public static LifecycleOwner processLifecycleOwner(AppModule instance) {
    LifecycleOwner owner = instance.processLifecycleOwner();
    // The owner passes through t.c before it is returned. Each get() asks the module anew.
    t.c(owner);
    return owner;
  }
}
