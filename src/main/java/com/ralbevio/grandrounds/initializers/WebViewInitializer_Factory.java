/*
 * Wraps one d field: each get() reads it, casts the result to AppConfig and builds a fresh
 * WebViewInitializer via newInstance. create is the only way to make the factory.
 */
package com.ralbevio.grandrounds.initializers;

import config.AppConfig;

import vz.d;

public final class WebViewInitializer_Factory implements d {
  private final d appConfigProvider;

  private WebViewInitializer_Factory(d appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public WebViewInitializer get() {
    return newInstance((AppConfig) appConfigProvider.get());
  }

  public static WebViewInitializer_Factory create(d appConfigProvider) {
    return new WebViewInitializer_Factory(appConfigProvider);
  }

  public static WebViewInitializer newInstance(AppConfig appConfig) {
    return new WebViewInitializer(appConfig);
  }
}
