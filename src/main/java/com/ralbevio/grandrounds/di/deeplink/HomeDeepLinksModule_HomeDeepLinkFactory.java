/*
 * Builds the home DeepLinkProcessor from an AppLevelData and a SessionManager, each drawn from a d
 * passed to create. On every get it reads both suppliers, casts their results, and hands them to
 * HomeDeepLinksModule.INSTANCE.homeDeepLink through the static method. That method passes the
 * processor to t.c before returning it.
 */
package com.ralbevio.grandrounds.di.deeplink;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.helpers.SessionManager;

import com.ralbevio.core.feature.deeplink.DeepLinkProcessor;

import rn.t;

import vz.d;

public final class HomeDeepLinksModule_HomeDeepLinkFactory implements d {
  private final d appLevelDataProvider;

  private final d sessionManagerProvider;

  private HomeDeepLinksModule_HomeDeepLinkFactory(d appLevelDataProvider,
      d sessionManagerProvider) {
    this.appLevelDataProvider = appLevelDataProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DeepLinkProcessor get() {
    // Java evaluates arguments left to right, so appLevelDataProvider is read before
    // sessionManagerProvider. A value of the wrong type throws ClassCastException here, before the
    // module is reached.
    return homeDeepLink((AppLevelData) appLevelDataProvider.get(),
        (SessionManager) sessionManagerProvider.get());
  }

  public static HomeDeepLinksModule_HomeDeepLinkFactory create(
      d appLevelDataProvider,
      d sessionManagerProvider) {
    return new HomeDeepLinksModule_HomeDeepLinkFactory(appLevelDataProvider, sessionManagerProvider);
  }

  public static DeepLinkProcessor homeDeepLink(AppLevelData appLevelData,
      SessionManager sessionManager) {
    DeepLinkProcessor processor = HomeDeepLinksModule.INSTANCE.homeDeepLink(appLevelData, sessionManager);
    t.c(processor);
    return processor;
  }
}
