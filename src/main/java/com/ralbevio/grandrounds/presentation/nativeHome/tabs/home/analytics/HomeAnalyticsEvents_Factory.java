/*
 * Builds HomeAnalyticsEvents objects for the dependency graph from two providers, one giving an
 * Ampli and one giving a FeatureFlagClient.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.analytics;

import analytics.Ampli;

import featureflags.FeatureFlagClient;

import inject.Provider;

public final class HomeAnalyticsEvents_Factory implements Provider<HomeAnalyticsEvents> {
  private final Provider<Ampli> ampliProvider;

  private final Provider<FeatureFlagClient> ffClientProvider;

  private HomeAnalyticsEvents_Factory(Provider<Ampli> ampliProvider,
      Provider<FeatureFlagClient> ffClientProvider) {
    this.ampliProvider = ampliProvider;
    this.ffClientProvider = ffClientProvider;
  }

  @Override
  public HomeAnalyticsEvents get() {
    // Both providers are asked again on every call and a new HomeAnalyticsEvents is always
    // constructed, so any sharing of Ampli or FeatureFlagClient depends on how those providers
    // scope their values.
    return newInstance(ampliProvider.get(), ffClientProvider.get());
  }

  public static HomeAnalyticsEvents_Factory create(Provider<Ampli> ampliProvider,
      Provider<FeatureFlagClient> ffClientProvider) {
    return new HomeAnalyticsEvents_Factory(ampliProvider, ffClientProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the object without going through
   * providers.
   */
  public static HomeAnalyticsEvents newInstance(Ampli ampli, FeatureFlagClient ffClient) {
    return new HomeAnalyticsEvents(ampli, ffClient);
  }
}
