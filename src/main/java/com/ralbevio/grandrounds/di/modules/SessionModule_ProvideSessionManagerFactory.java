/*
 * Supplies a SessionManager by calling the SessionModule's no-argument provideSessionManager. The
 * result passes through t.c, and a fresh module call happens on every get().
 */
package com.ralbevio.grandrounds.di.modules;

import com.ralbevio.grandrounds.helpers.SessionManager;

import rn.t;

import vz.d;

public final class SessionModule_ProvideSessionManagerFactory implements d {
  private final SessionModule module;

  /**
   * The module is the only input, since the module method takes no arguments.
   */
  private SessionModule_ProvideSessionManagerFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(module);
  }

  public static SessionModule_ProvideSessionManagerFactory create(SessionModule module) {
    return new SessionModule_ProvideSessionManagerFactory(module);
  }

  public static SessionManager provideSessionManager(SessionModule instance) {
    SessionManager manager = instance.provideSessionManager();
    t.c(manager);
    return manager;
  }
}
