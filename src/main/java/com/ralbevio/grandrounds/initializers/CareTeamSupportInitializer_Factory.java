/*
 * Builds CareTeamSupportInitializer objects from a repository, a CoreFoundationSessionManager, a
 * value of type e0_2 and a DispatcherProvider. get() passes the repository d through a_2.a and
 * reads the other three d fields directly, then calls newInstance, which creates a new initializer
 * on each call.
 */
package com.ralbevio.grandrounds.initializers;

import l70.e0_2;

import core.CoreFoundationSessionManager;

import dispatchers.DispatcherProvider;

import vz.a_2;
import vz.d;

public final class CareTeamSupportInitializer_Factory implements d<CareTeamSupportInitializer> {
  /**
   * Raw d with no type argument; get() never calls get() on it and only hands it to a_2.a.
   */
  private final d repositoryProvider;

  private final d<CoreFoundationSessionManager> sessionManagerProvider;

  private final d<e0_2> appCoroutineScopeProvider;

  private final d<DispatcherProvider> dispatcherProvider;

  private CareTeamSupportInitializer_Factory(d repositoryProvider,
      d<CoreFoundationSessionManager> sessionManagerProvider,
      d<e0_2> appCoroutineScopeProvider,
      d<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CareTeamSupportInitializer get() {
    // The repository is handed over lazily, wrapped around its provider.
    return newInstance(a_2.a(repositoryProvider), sessionManagerProvider.get(), appCoroutineScopeProvider.get(), dispatcherProvider.get());
  }

  public static CareTeamSupportInitializer_Factory create(
      d repositoryProvider,
      d<CoreFoundationSessionManager> sessionManagerProvider,
      d<e0_2> appCoroutineScopeProvider,
      d<DispatcherProvider> dispatcherProvider) {
    return new CareTeamSupportInitializer_Factory(repositoryProvider, sessionManagerProvider, appCoroutineScopeProvider, dispatcherProvider);
  }

  /**
   * The repository parameter is written as jz.a_2 in full because a_2 in this file already names
   * the imported vz.a_2; callers of this static path supply that value themselves.
   */
  public static CareTeamSupportInitializer newInstance(
      jz.a_2 repository,
      CoreFoundationSessionManager sessionManager, e0_2 appCoroutineScope,
      DispatcherProvider dispatcherProvider) {
    return new CareTeamSupportInitializer(repository, sessionManager, appCoroutineScope, dispatcherProvider);
  }
}
