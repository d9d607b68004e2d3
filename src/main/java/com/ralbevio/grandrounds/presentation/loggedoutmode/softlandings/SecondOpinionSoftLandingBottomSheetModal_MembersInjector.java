/*
 * Sets the appConfig field of a SecondOpinionSoftLandingBottomSheetModal instance. The injector
 * holds one AppConfig provider and asks it for a value on every injectMembers call. It then writes
 * that value through the static injectAppConfig, which code that already has an AppConfig can also
 * call directly.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings;

import config.AppConfig;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SecondOpinionSoftLandingBottomSheetModal_MembersInjector implements MembersInjector<SecondOpinionSoftLandingBottomSheetModal> {
  private final Provider<AppConfig> appConfigProvider;

  private SecondOpinionSoftLandingBottomSheetModal_MembersInjector(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * The constructor is private, so this factory method is the only way to get an injector.
   */
  public static MembersInjector<SecondOpinionSoftLandingBottomSheetModal> create(
      Provider<AppConfig> appConfigProvider) {
    return new SecondOpinionSoftLandingBottomSheetModal_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(SecondOpinionSoftLandingBottomSheetModal instance) {
    // get() runs once per injection, so whether two modals share an AppConfig depends on the
    // provider's scoping.
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAppConfig(SecondOpinionSoftLandingBottomSheetModal instance,
      AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
