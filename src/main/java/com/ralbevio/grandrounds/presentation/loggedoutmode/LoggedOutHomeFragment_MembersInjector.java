/*
 * Sets a LoggedOutHomeFragment's appConfig: create wraps one d holder in a new injector, and each
 * injectMembers call reads it with get() and assigns the value through injectAppConfig.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode;

import jz.b_2;

import config.AppConfig;

import vz.d;

public final class LoggedOutHomeFragment_MembersInjector implements b_2<LoggedOutHomeFragment> {
  private final d<AppConfig> appConfigProvider;

  private LoggedOutHomeFragment_MembersInjector(d<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static b_2<LoggedOutHomeFragment> create(
      d<AppConfig> appConfigProvider) {
    return new LoggedOutHomeFragment_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(LoggedOutHomeFragment instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Assigns directly, null included, and needs no injector instance.
   */
  public static void injectAppConfig(LoggedOutHomeFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
