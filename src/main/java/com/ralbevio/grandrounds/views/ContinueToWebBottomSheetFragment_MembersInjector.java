/*
 * Assigns the appConfig field of a ContinueToWebBottomSheetFragment from the single source
 * captured by create(). injectMembers reads that source on every call, and injectAppConfig sets
 * the field directly.
 */
package com.ralbevio.grandrounds.views;

import jz.b_2;

import config.AppConfig;

import vz.d;

public final class ContinueToWebBottomSheetFragment_MembersInjector implements b_2 {
  private final d appConfigProvider;

  private ContinueToWebBottomSheetFragment_MembersInjector(d appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public void injectMembers(Object instance) {
    // Passing any other type throws ClassCastException here.
    injectMembers((ContinueToWebBottomSheetFragment) instance);
  }

  public void injectMembers(ContinueToWebBottomSheetFragment instance) {
    injectAppConfig(instance, (AppConfig) appConfigProvider.get());
  }

  public static b_2 create(
      d appConfigProvider) {
    return new ContinueToWebBottomSheetFragment_MembersInjector(appConfigProvider);
  }

  public static void injectAppConfig(ContinueToWebBottomSheetFragment instance,
      AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
