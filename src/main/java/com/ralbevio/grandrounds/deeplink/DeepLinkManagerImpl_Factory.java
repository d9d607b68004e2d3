/*
 * Assembles a DeepLinkManagerImpl from five dependency sources held as d fields. create() stores
 * the sources, and each later get() reads every source in the order activity, processor map,
 * session manager, app config and shared-preferences helper. It casts each result and passes them
 * to newInstance(), which builds a new manager on every call.
 */
package com.ralbevio.grandrounds.deeplink;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import config.AppConfig;
import core.CoreFoundationSessionManager;

import linking.DeepLinkKey2;
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor;

import vz.d;

import preferences.CoreSPHelper;

public final class DeepLinkManagerImpl_Factory implements d {
  private final d activityProvider;

  private final d deepLinkProcessorsMapProvider;

  private final d sessionManagerProvider;

  private final d appConfigProvider;

  private final d coreSPHelperProvider;

  /**
   * Private, so create() is the only way to get this factory; sources are only stored here and are
   * not read until get() runs.
   */
  private DeepLinkManagerImpl_Factory(d activityProvider,
      d deepLinkProcessorsMapProvider,
      d sessionManagerProvider,
      d appConfigProvider, d coreSPHelperProvider) {
    this.activityProvider = activityProvider;
    this.deepLinkProcessorsMapProvider = deepLinkProcessorsMapProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.coreSPHelperProvider = coreSPHelperProvider;
  }

  @Override
  public DeepLinkManagerImpl get() {
    // The casts are checked only at run time, so a source yielding the wrong type throws
    // ClassCastException here; the map is cast raw, leaving its key and value types unchecked.
    return newInstance((FragmentActivity) activityProvider.get(), (Map) deepLinkProcessorsMapProvider.get(), (CoreFoundationSessionManager) sessionManagerProvider.get(), (AppConfig) appConfigProvider.get(), (CoreSPHelper) coreSPHelperProvider.get());
  }

  public static DeepLinkManagerImpl_Factory create(
      d activityProvider,
      d deepLinkProcessorsMapProvider,
      d sessionManagerProvider,
      d appConfigProvider, d coreSPHelperProvider) {
    return new DeepLinkManagerImpl_Factory(activityProvider, deepLinkProcessorsMapProvider, sessionManagerProvider, appConfigProvider, coreSPHelperProvider);
  }

  public static DeepLinkManagerImpl newInstance(FragmentActivity activity,
      Map<DeepLinkKey2, DeepLinkProcessor> deepLinkProcessorsMap,
      CoreFoundationSessionManager sessionManager, AppConfig appConfig,
      CoreSPHelper coreSPHelper) {
    return new DeepLinkManagerImpl(activity, deepLinkProcessorsMap, sessionManager, appConfig, coreSPHelper);
  }
}
