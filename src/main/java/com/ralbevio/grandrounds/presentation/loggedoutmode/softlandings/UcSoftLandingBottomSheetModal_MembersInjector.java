/*
 * Sets the appConfig field of a UcSoftLandingBottomSheetModal instance. A single AppConfig
 * provider is held and queried on each injectMembers call. The value is written through the static
 * injectAppConfig, which also works on its own when an AppConfig is already at hand.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings;

import config.AppConfig;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UcSoftLandingBottomSheetModal_MembersInjector implements MembersInjector<UcSoftLandingBottomSheetModal> {
  private final Provider<AppConfig> appConfigProvider;

  private UcSoftLandingBottomSheetModal_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<UcSoftLandingBottomSheetModal> create(
      Provider<AppConfig> appConfigProvider) {
    return new UcSoftLandingBottomSheetModal_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(UcSoftLandingBottomSheetModal instance) {
    // A new get() call happens on every injection; the provider's scope decides whether the value
    // is shared.
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAppConfig(UcSoftLandingBottomSheetModal instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
