/*
 * Builds an AppBadgingFCMProcessor. get() resolves two providers, the
 * UpdateBadgeCountSilentlyUseCase and a value cast to e0_2 for the coroutine scope, then passes
 * them to newInstance, which calls the constructor directly. Every get() produces a new processor.
 */
package com.ralbevio.grandrounds.fcm;

import badging.UpdateBadgeCountSilentlyUseCase;

import l70.e0_2;

import vz.d;

public final class AppBadgingFCMProcessor_Factory implements d {
  private final d updateBadgeCountSilentlyUseCaseProvider;

  private final d coroutineScopeProvider;

  private AppBadgingFCMProcessor_Factory(
      d updateBadgeCountSilentlyUseCaseProvider,
      d coroutineScopeProvider) {
    this.updateBadgeCountSilentlyUseCaseProvider = updateBadgeCountSilentlyUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AppBadgingFCMProcessor get() {
    // Providers are resolved left to right, use case first. The casts assume each provider returns
    // the matching type, otherwise ClassCastException is thrown here.
    return newInstance((UpdateBadgeCountSilentlyUseCase) updateBadgeCountSilentlyUseCaseProvider.get(), (e0_2) coroutineScopeProvider.get());
  }

  public static AppBadgingFCMProcessor_Factory create(
      d updateBadgeCountSilentlyUseCaseProvider,
      d coroutineScopeProvider) {
    return new AppBadgingFCMProcessor_Factory(updateBadgeCountSilentlyUseCaseProvider, coroutineScopeProvider);
  }

  /**
   * Argument order must match the AppBadgingFCMProcessor constructor exactly; this method performs
   * no checks of its own.
   */
  public static AppBadgingFCMProcessor newInstance(
      UpdateBadgeCountSilentlyUseCase updateBadgeCountSilentlyUseCase, e0_2 coroutineScope) {
    return new AppBadgingFCMProcessor(updateBadgeCountSilentlyUseCase, coroutineScope);
  }
}
