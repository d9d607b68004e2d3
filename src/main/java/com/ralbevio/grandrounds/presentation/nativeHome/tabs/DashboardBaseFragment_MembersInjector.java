/*
 * Sets the one injectable field of a DashboardBaseFragment, its FirebaseAnalytics, from a Dagger
 * provider. The BrowserFragment, MeFragment and NativeActivityFragment injectors also call the
 * static injectFirebaseAnalytics, so they share its signature.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DashboardBaseFragment_MembersInjector implements MembersInjector<DashboardBaseFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private DashboardBaseFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<DashboardBaseFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new DashboardBaseFragment_MembersInjector(firebaseAnalyticsProvider);}

  @Override
  public void injectMembers(DashboardBaseFragment instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(DashboardBaseFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    // A direct field write, which needs firebaseAnalytics to be visible within this package.
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
