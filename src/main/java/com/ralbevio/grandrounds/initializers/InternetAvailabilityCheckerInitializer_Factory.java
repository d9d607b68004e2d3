/*
 * Wraps a single d field: get() reads it, casts the result to Context and builds a new
 * InternetAvailabilityCheckerInitializer through newInstance on every call. create is the only
 * public way to make the factory.
 */
package com.ralbevio.grandrounds.initializers;

import android.content.Context;

import vz.d;

public final class InternetAvailabilityCheckerInitializer_Factory implements d {
  private final d appContextProvider;

  private InternetAvailabilityCheckerInitializer_Factory(d appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public InternetAvailabilityCheckerInitializer get() {
    return newInstance((Context) appContextProvider.get());
  }

  public static InternetAvailabilityCheckerInitializer_Factory create(
      d appContextProvider) {
    return new InternetAvailabilityCheckerInitializer_Factory(appContextProvider);
  }

  /**
   * A caller that already holds a Context can build the initializer here without a d field.
   */
  public static InternetAvailabilityCheckerInitializer newInstance(Context appContext) {
    return new InternetAvailabilityCheckerInitializer(appContext);
  }
}
