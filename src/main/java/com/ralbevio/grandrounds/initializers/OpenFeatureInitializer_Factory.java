/*
 * Assembles OpenFeatureInitializer objects from eleven d fields handed to create. On each get()
 * call, ten of the fields are read through get() and cast to the scope, dispatcher, raw List and
 * Set, repository, session manager, config, device info and u types. featureFlagClientProvider is
 * not read; the field object itself is passed to a_2.a, and that result becomes the last argument.
 * newInstance then calls the constructor with the values in the same order.
 */
package com.ralbevio.grandrounds.initializers;

import config.AppConfig;
import core.CoreFoundationSessionManager;
import core.DeviceInfo;

import dispatchers.DispatcherProvider;

import java.util.List;
import java.util.Set;

import l70.e0_2;

import member.MemberInfoRepository;

import session.SessionDataRepository;

import vz.a_2;
import vz.d;

import wz.j;
import wz.u;

public final class OpenFeatureInitializer_Factory implements d {
  private final d appCoroutineScopeProvider;

  private final d dispatcherProvider;

  /**
   * Cast to a raw List in get(). Because generics are erased, the cast does not check that the
   * elements are wz.d, so a list holding other element types would still pass it.
   */
  private final d featureFlagProvidersProvider;

  /**
   * As with the list, the raw Set cast does not check that its elements are j.
   */
  private final d featureFlagHooksProvider;

  private final d sessionDataRepositoryProvider;

  private final d sessionManagerProvider;

  private final d appConfigProvider;

  private final d deviceInfoProvider;

  private final d memberInfoRepositoryProvider;

  private final d featureFlagSDKProvider;

  /**
   * Unlike the other fields, this one is never called through get() here; get() passes the field
   * itself to a_2.a.
   */
  private final d featureFlagClientProvider;

  private OpenFeatureInitializer_Factory(d appCoroutineScopeProvider,
      d dispatcherProvider,
      d featureFlagProvidersProvider,
      d featureFlagHooksProvider,
      d sessionDataRepositoryProvider,
      d sessionManagerProvider,
      d appConfigProvider, d deviceInfoProvider,
      d memberInfoRepositoryProvider,
      d featureFlagSDKProvider,
      d featureFlagClientProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.featureFlagProvidersProvider = featureFlagProvidersProvider;
    this.featureFlagHooksProvider = featureFlagHooksProvider;
    this.sessionDataRepositoryProvider = sessionDataRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.featureFlagSDKProvider = featureFlagSDKProvider;
    this.featureFlagClientProvider = featureFlagClientProvider;
  }

  @Override
  public OpenFeatureInitializer get() {
    // Arguments are evaluated left to right, so the fields are read in declaration order and a_2.a
    // runs last. The first failing cast throws before any later field is touched.
    return newInstance((e0_2) appCoroutineScopeProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (List) featureFlagProvidersProvider.get(), (Set) featureFlagHooksProvider.get(), (SessionDataRepository) sessionDataRepositoryProvider.get(), (CoreFoundationSessionManager) sessionManagerProvider.get(), (AppConfig) appConfigProvider.get(), (DeviceInfo) deviceInfoProvider.get(), (MemberInfoRepository) memberInfoRepositoryProvider.get(), (u) featureFlagSDKProvider.get(), a_2.a(featureFlagClientProvider));
  }

  public static OpenFeatureInitializer_Factory create(
      d appCoroutineScopeProvider,
      d dispatcherProvider,
      d featureFlagProvidersProvider,
      d featureFlagHooksProvider,
      d sessionDataRepositoryProvider,
      d sessionManagerProvider,
      d appConfigProvider, d deviceInfoProvider,
      d memberInfoRepositoryProvider,
      d featureFlagSDKProvider,
      d featureFlagClientProvider) {
    return new OpenFeatureInitializer_Factory(appCoroutineScopeProvider, dispatcherProvider, featureFlagProvidersProvider, featureFlagHooksProvider, sessionDataRepositoryProvider, sessionManagerProvider, appConfigProvider, deviceInfoProvider, memberInfoRepositoryProvider, featureFlagSDKProvider, featureFlagClientProvider);
  }

  /**
   * Takes values that are already built, including a jz.a_2 for the client, so a caller can bypass
   * the d fields. newInstance passes the list and set on to the constructor without copying them.
   */
  public static OpenFeatureInitializer newInstance(e0_2 appCoroutineScope,
      DispatcherProvider dispatcherProvider,
      List<wz.d> featureFlagProviders, Set<j> featureFlagHooks,
      SessionDataRepository sessionDataRepository, CoreFoundationSessionManager sessionManager,
      AppConfig appConfig, DeviceInfo deviceInfo, MemberInfoRepository memberInfoRepository,
      u featureFlagSDK, jz.a_2 featureFlagClient) {
    return new OpenFeatureInitializer(appCoroutineScope, dispatcherProvider, featureFlagProviders, featureFlagHooks, sessionDataRepository, sessionManager, appConfig, deviceInfo, memberInfoRepository, featureFlagSDK, featureFlagClient);
  }
}
