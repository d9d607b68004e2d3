/*
 * Gives a ConciergeSoftLandingBottomSheetModal its appConfig from a single stored d holder. Each
 * injectMembers call calls get() on the holder again and writes the result through the static
 * injectAppConfig.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings;

import jz.b_2;

import config.AppConfig;

import vz.d;

public final class ConciergeSoftLandingBottomSheetModal_MembersInjector implements b_2<ConciergeSoftLandingBottomSheetModal> {
  private final d<AppConfig> appConfigProvider;

  private ConciergeSoftLandingBottomSheetModal_MembersInjector(
      d<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static b_2<ConciergeSoftLandingBottomSheetModal> create(
      d<AppConfig> appConfigProvider) {
    return new ConciergeSoftLandingBottomSheetModal_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(ConciergeSoftLandingBottomSheetModal instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Static, so the field can also be set without building an injector; no null check is made.
   */
  public static void injectAppConfig(ConciergeSoftLandingBottomSheetModal instance,
      AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
