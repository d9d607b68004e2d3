/*
 * Builds a LoggingInterceptor from an AppConfig. get() reads the config from the held source and
 * passes it to newInstance. Each get() call constructs a new interceptor, because nothing is
 * cached here.
 */
package com.ralbevio.core.network.common.interceptors;

import config.AppConfig;

import vz.d;

public final class LoggingInterceptor_Factory implements d {
  private final d appConfigProvider;

  private LoggingInterceptor_Factory(d appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public LoggingInterceptor get() {
    // The cast fails with ClassCastException if the held source returns something other than an
    // AppConfig.
    return newInstance((AppConfig) appConfigProvider.get());
  }

  public static LoggingInterceptor_Factory create(d appConfigProvider) {
    return new LoggingInterceptor_Factory(appConfigProvider);
  }

  public static LoggingInterceptor newInstance(AppConfig appConfig) {
    return new LoggingInterceptor(appConfig);
  }
}
