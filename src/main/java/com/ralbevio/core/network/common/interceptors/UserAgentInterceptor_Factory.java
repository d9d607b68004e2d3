/*
 * Builds a UserAgentInterceptor from an AppConfig. get() reads the config from the held source on
 * every call and hands it to newInstance. newInstance constructs a new interceptor each time.
 */
package com.ralbevio.core.network.common.interceptors;

import config.AppConfig;

import vz.d;

public final class UserAgentInterceptor_Factory implements d {
  private final d appConfigProvider;

  private UserAgentInterceptor_Factory(d appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return newInstance((AppConfig) appConfigProvider.get());
  }

  public static UserAgentInterceptor_Factory create(d appConfigProvider) {
    return new UserAgentInterceptor_Factory(appConfigProvider);
  }

  /**
   * Callers that already hold an AppConfig can use this static method directly and skip the held
   * source.
   */
  public static UserAgentInterceptor newInstance(AppConfig appConfig) {
    return new UserAgentInterceptor(appConfig);
  }
}
