/*
 * Builds FirebaseInitializer objects from six d fields, which are supplied once through create
 * because the constructor is private. Each get() call reads every field's get() in constructor
 * order. It casts the results to the session manager, e0_2 scope, dispatcher provider,
 * registration use case, app config and device info types, and forwards them to newInstance.
 * newInstance takes finished values instead, so a caller that already holds the objects can skip
 * the d fields.
 */
package com.ralbevio.grandrounds.initializers;

import config.AppConfig;
import core.CoreFoundationSessionManager;
import core.DeviceInfo;

import dispatchers.DispatcherProvider;

import l70.e0_2;

import usecase.UpdateFirebaseRegistrationUseCase;

import vz.d;

public final class FirebaseInitializer_Factory implements d {
  private final d sessionManagerProvider;

  private final d appCoroutineScopeProvider;

  private final d dispatcherProvider;

  private final d updateFirebaseRegistrationUseCaseProvider;

  private final d appConfigProvider;

  private final d deviceInfoProvider;

  /**
   * Stores the six d fields unchanged. They are read only later, inside get(), so nothing is
   * fetched when the factory is built.
   */
  private FirebaseInitializer_Factory(d sessionManagerProvider,
      d appCoroutineScopeProvider,
      d dispatcherProvider,
      d updateFirebaseRegistrationUseCaseProvider,
      d appConfigProvider, d deviceInfoProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.updateFirebaseRegistrationUseCaseProvider = updateFirebaseRegistrationUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public FirebaseInitializer get() {
    // A new FirebaseInitializer is built on every call. A null from any field passes its cast and
    // reaches the constructor as null.
    return newInstance((CoreFoundationSessionManager) sessionManagerProvider.get(), (e0_2) appCoroutineScopeProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (UpdateFirebaseRegistrationUseCase) updateFirebaseRegistrationUseCaseProvider.get(), (AppConfig) appConfigProvider.get(), (DeviceInfo) deviceInfoProvider.get());
  }

  public static FirebaseInitializer_Factory create(
      d sessionManagerProvider,
      d appCoroutineScopeProvider, d dispatcherProvider,
      d updateFirebaseRegistrationUseCaseProvider,
      d appConfigProvider, d deviceInfoProvider) {
    return new FirebaseInitializer_Factory(sessionManagerProvider, appCoroutineScopeProvider, dispatcherProvider, updateFirebaseRegistrationUseCaseProvider, appConfigProvider, deviceInfoProvider);
  }

  public static FirebaseInitializer newInstance(CoreFoundationSessionManager sessionManager,
      e0_2 appCoroutineScope, DispatcherProvider dispatcherProvider,
      UpdateFirebaseRegistrationUseCase updateFirebaseRegistrationUseCase, AppConfig appConfig,
      DeviceInfo deviceInfo) {
    return new FirebaseInitializer(sessionManager, appCoroutineScope, dispatcherProvider, updateFirebaseRegistrationUseCase, appConfig, deviceInfo);
  }
}
