/*
 * Fills the injectable fields of a BrowserFragment from two Dagger providers. injectMembers asks
 * each provider for a value on every call. It writes the analytics instance through the
 * DashboardBaseFragment injector's static setter, then writes the repository through
 * injectRemoteRepo.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbevio.grandrounds.data.repositories.RemoteRepo;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BrowserFragment_MembersInjector implements MembersInjector<BrowserFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<RemoteRepo> remoteRepoProvider;

  private BrowserFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<RemoteRepo> remoteRepoProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.remoteRepoProvider = remoteRepoProvider;
  }

  public static MembersInjector<BrowserFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<RemoteRepo> remoteRepoProvider) {
    return new BrowserFragment_MembersInjector(firebaseAnalyticsProvider, remoteRepoProvider);}

  @Override
  public void injectMembers(BrowserFragment instance) {
    // The inherited field is set through the base-class injector, so the base field is filled
    // before the BrowserFragment-only field.
    DashboardBaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectRemoteRepo(instance, remoteRepoProvider.get());
  }

  public static void injectRemoteRepo(BrowserFragment instance, RemoteRepo remoteRepo) {
    // This is a plain field write from another class, so remoteRepo cannot be private in
    // BrowserFragment.
    instance.remoteRepo = remoteRepo;
  }
}
