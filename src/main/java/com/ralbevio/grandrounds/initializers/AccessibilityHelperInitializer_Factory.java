/*
 * Builds AccessibilityHelperInitializer objects from a Context: get() reads the stored d and
 * passes the Context to newInstance, so each call returns a new initializer.
 */
package com.ralbevio.grandrounds.initializers;

import android.content.Context;

import vz.d;

public final class AccessibilityHelperInitializer_Factory implements d<AccessibilityHelperInitializer> {
  private final d<Context> appContextProvider;

  private AccessibilityHelperInitializer_Factory(d<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AccessibilityHelperInitializer get() {
    return newInstance(appContextProvider.get());
  }

  public static AccessibilityHelperInitializer_Factory create(
      d<Context> appContextProvider) {
    return new AccessibilityHelperInitializer_Factory(appContextProvider);
  }

  /**
   * Direct path for callers that already hold the Context.
   */
  public static AccessibilityHelperInitializer newInstance(Context appContext) {
    return new AccessibilityHelperInitializer(appContext);
  }
}
