/*
 * Groups two nested holders: BindsModule declares an abstract binding from SplashVM to ViewModel,
 * and KeyModule.provide always returns true. Private constructors block direct instantiation.
 */
package com.ralbevio.grandrounds.presentation.splash;

import androidx.lifecycle.ViewModel;

public final class SplashVM_HiltModules {
  private SplashVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SplashVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
