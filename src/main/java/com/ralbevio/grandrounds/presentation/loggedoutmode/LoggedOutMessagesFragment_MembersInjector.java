/*
 * Injects one AppConfig into a LoggedOutMessagesFragment. create keeps a single d holder, and
 * injectMembers calls get() on it each time, so repeated injection reassigns the field.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode;

import jz.b_2;

import config.AppConfig;

import vz.d;

public final class LoggedOutMessagesFragment_MembersInjector implements b_2<LoggedOutMessagesFragment> {
  private final d<AppConfig> appConfigProvider;

  private LoggedOutMessagesFragment_MembersInjector(d<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static b_2<LoggedOutMessagesFragment> create(
      d<AppConfig> appConfigProvider) {
    return new LoggedOutMessagesFragment_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(LoggedOutMessagesFragment instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * A plain field write with no check, so a null value is stored as is.
   */
  public static void injectAppConfig(LoggedOutMessagesFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
