/*
 * Supplies AppKeys from AppInternalModule's companion through one shared factory that keeps no
 * fields.
 */
package com.ralbevio.grandrounds.di.modules;

import core.AppKeys;

import rn.t;

import vz.d;

public final class AppInternalModule_Companion_AppKeysFactory implements d {
  @Override
  public AppKeys get() {
    return appKeys();
  }

  /**
   * Returns the same instance on every call.
   */
  public static AppInternalModule_Companion_AppKeysFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppKeys appKeys() {
    AppKeys appKeys = AppInternalModule.Companion.appKeys();
    t.c(appKeys);
    return appKeys;
  }

  /**
   * InstanceHolder creates INSTANCE when the class is first initialized, on the first create()
   * call. JVM class initialization runs that creation once, even across threads.
   */
  public static final class InstanceHolder {
    static final AppInternalModule_Companion_AppKeysFactory INSTANCE = new AppInternalModule_Companion_AppKeysFactory();

    private InstanceHolder() {
    }
  }
}
