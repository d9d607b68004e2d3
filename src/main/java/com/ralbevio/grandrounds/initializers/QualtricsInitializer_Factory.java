/*
 * Builds QualtricsInitializer objects from six d fields. Each get() call reads them in order and
 * casts the results to Context, androidx LifecycleOwner, e0_2 scope, DispatcherProvider,
 * ShakeDetector and FeatureFlagClient. It hands them to newInstance, which calls the constructor
 * in that same order. The private constructor leaves create as the only way to build the factory,
 * and no field is read until get() runs.
 */
package com.ralbevio.grandrounds.initializers;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dispatchers.DispatcherProvider;

import featureflags.FeatureFlagClient;

import l70.e0_2;

import shake.ShakeDetector;

import vz.d;

public final class QualtricsInitializer_Factory implements d {
  private final d appContextProvider;

  /**
   * Its value is cast to the LifecycleOwner interface rather than to a concrete class, so any
   * LifecycleOwner the field returns is accepted.
   */
  private final d processLifecycleOwnerProvider;

  private final d appCoroutineScopeProvider;

  private final d dispatcherProvider;

  private final d shakeDetectorProvider;

  private final d featureFlagClientProvider;

  private QualtricsInitializer_Factory(d appContextProvider,
      d processLifecycleOwnerProvider,
      d appCoroutineScopeProvider,
      d dispatcherProvider,
      d shakeDetectorProvider,
      d featureFlagClientProvider) {
    this.appContextProvider = appContextProvider;
    this.processLifecycleOwnerProvider = processLifecycleOwnerProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.shakeDetectorProvider = shakeDetectorProvider;
    this.featureFlagClientProvider = featureFlagClientProvider;
  }

  @Override
  public QualtricsInitializer get() {
    // Builds a fresh initializer on every call. A ClassCastException from any field stops the
    // build before the fields after it are read.
    return newInstance((Context) appContextProvider.get(), (LifecycleOwner) processLifecycleOwnerProvider.get(), (e0_2) appCoroutineScopeProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (ShakeDetector) shakeDetectorProvider.get(), (FeatureFlagClient) featureFlagClientProvider.get());
  }

  public static QualtricsInitializer_Factory create(d appContextProvider,
      d processLifecycleOwnerProvider,
      d appCoroutineScopeProvider,
      d dispatcherProvider,
      d shakeDetectorProvider,
      d featureFlagClientProvider) {
    return new QualtricsInitializer_Factory(appContextProvider, processLifecycleOwnerProvider, appCoroutineScopeProvider, dispatcherProvider, shakeDetectorProvider, featureFlagClientProvider);
  }

  public static QualtricsInitializer newInstance(Context appContext,
      LifecycleOwner processLifecycleOwner, e0_2 appCoroutineScope,
      DispatcherProvider dispatcherProvider, ShakeDetector shakeDetector,
      FeatureFlagClient featureFlagClient) {
    return new QualtricsInitializer(appContext, processLifecycleOwner, appCoroutineScope, dispatcherProvider, shakeDetector, featureFlagClient);
  }
}
