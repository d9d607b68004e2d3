/*
 * Holds two nested holders for ProfileVM: an abstract binds method that takes a ProfileVM as a
 * ViewModel, and a provide method that always returns true.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileVM_HiltModules {
  private ProfileVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
