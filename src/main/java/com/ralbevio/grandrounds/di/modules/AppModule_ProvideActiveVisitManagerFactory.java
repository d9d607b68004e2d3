/*
 * Supplies the ActiveVisitManager returned by AppModule.provideActiveVisitManager(). get()
 * delegates to the static method with the module stored at construction.
 */
package com.ralbevio.grandrounds.di.modules;

import com.ralbevio.grandrounds.helpers.ActiveVisitManager;

import rn.t;

import vz.d;

public final class AppModule_ProvideActiveVisitManagerFactory implements d {
  private final AppModule module;

  @Override
  public ActiveVisitManager get() {
    return provideActiveVisitManager(module);
  }

  private AppModule_ProvideActiveVisitManagerFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideActiveVisitManagerFactory create(AppModule module) {
    return new AppModule_ProvideActiveVisitManagerFactory(module);
  }

  public static ActiveVisitManager provideActiveVisitManager(AppModule instance) {
    ActiveVisitManager manager = instance.provideActiveVisitManager();
    // The manager goes through t.c before it is returned. This class keeps no reference to it, so
    // each get() asks the module again.
    t.c(manager);
    return manager;
  }
}
