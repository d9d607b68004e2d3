/*
 * Exposes NativeActivityViewModel_HiltModules.KeyModule.provide() as a Dagger Provider<Boolean>;
 * get() boxes the result each time. create hands back a single instance, which the InstanceHolder
 * nested class builds on its first use.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs;

import dagger.internal.Provider;

public final class NativeActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NativeActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NativeActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final NativeActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NativeActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
