/*
 * Gives a LoggedOutMeFragment its appConfig: the stored d holder is read with get() on every
 * injectMembers call, and the result is written by the static injectAppConfig.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode;

import jz.b_2;

import config.AppConfig;

import vz.d;

public final class LoggedOutMeFragment_MembersInjector implements b_2<LoggedOutMeFragment> {
  private final d<AppConfig> appConfigProvider;

  private LoggedOutMeFragment_MembersInjector(d<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static b_2<LoggedOutMeFragment> create(
      d<AppConfig> appConfigProvider) {
    return new LoggedOutMeFragment_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(LoggedOutMeFragment instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Can be called on its own to set appConfig, with no null check.
   */
  public static void injectAppConfig(LoggedOutMeFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
