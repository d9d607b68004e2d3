/*
 * Builds AppLifecycleAnalyticsInitializer objects from a SessionManager, an ActiveVisitManager and
 * a Context. get() reads the three stored d fields in that order and passes the values to
 * newInstance, which creates a new initializer on every call.
 */
package com.ralbevio.grandrounds.initializers;

import android.content.Context;

import com.ralbevio.grandrounds.helpers.ActiveVisitManager;
import com.ralbevio.grandrounds.helpers.SessionManager;

import vz.d;

public final class AppLifecycleAnalyticsInitializer_Factory implements d<AppLifecycleAnalyticsInitializer> {
  /**
   * SessionManager here is com.ralbevio.grandrounds.helpers.SessionManager, a different type from
   * the CoreFoundationSessionManager that other factories use.
   */
  private final d<SessionManager> sessionManagerProvider;

  private final d<ActiveVisitManager> activeVisitManagerProvider;

  private final d<Context> appContextProvider;

  private AppLifecycleAnalyticsInitializer_Factory(d<SessionManager> sessionManagerProvider,
      d<ActiveVisitManager> activeVisitManagerProvider,
      d<Context> appContextProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.activeVisitManagerProvider = activeVisitManagerProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppLifecycleAnalyticsInitializer get() {
    return newInstance(sessionManagerProvider.get(), activeVisitManagerProvider.get(), appContextProvider.get());
  }

  public static AppLifecycleAnalyticsInitializer_Factory create(
      d<SessionManager> sessionManagerProvider,
      d<ActiveVisitManager> activeVisitManagerProvider,
      d<Context> appContextProvider) {
    return new AppLifecycleAnalyticsInitializer_Factory(sessionManagerProvider, activeVisitManagerProvider, appContextProvider);
  }

  /**
   * The order is session manager, visit manager, Context, the same as in create and get().
   */
  public static AppLifecycleAnalyticsInitializer newInstance(SessionManager sessionManager,
      ActiveVisitManager activeVisitManager, Context appContext) {
    return new AppLifecycleAnalyticsInitializer(sessionManager, activeVisitManager, appContext);
  }
}
