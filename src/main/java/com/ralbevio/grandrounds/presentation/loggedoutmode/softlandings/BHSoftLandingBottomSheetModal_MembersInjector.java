/*
 * Sets the appConfig field of a BHSoftLandingBottomSheetModal. The injector keeps one d holder
 * from create, and injectMembers reads it with get() and passes the value to injectAppConfig.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings;

import jz.b_2;

import config.AppConfig;

import vz.d;

public final class BHSoftLandingBottomSheetModal_MembersInjector implements b_2<BHSoftLandingBottomSheetModal> {
  private final d<AppConfig> appConfigProvider;

  private BHSoftLandingBottomSheetModal_MembersInjector(d<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static b_2<BHSoftLandingBottomSheetModal> create(
      d<AppConfig> appConfigProvider) {
    return new BHSoftLandingBottomSheetModal_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(BHSoftLandingBottomSheetModal instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Usable without an injector; writes the given value, null included, straight into the field.
   */
  public static void injectAppConfig(BHSoftLandingBottomSheetModal instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
