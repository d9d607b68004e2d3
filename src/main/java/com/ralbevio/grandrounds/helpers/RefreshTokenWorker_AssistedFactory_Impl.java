/*
 * Adapts RefreshTokenWorker_Factory to the RefreshTokenWorker_AssistedFactory interface:
 * create(Context, WorkerParameters) forwards both values to the delegate, which adds the
 * RemoteRepo and builds the worker.
 */
package com.ralbevio.grandrounds.helpers;

import android.content.Context;

import androidx.work.WorkerParameters;

import g60.a_2;

import vz.b_2;
import vz.d;

public final class RefreshTokenWorker_AssistedFactory_Impl implements RefreshTokenWorker_AssistedFactory {
  private final RefreshTokenWorker_Factory delegateFactory;

  public RefreshTokenWorker_AssistedFactory_Impl(RefreshTokenWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RefreshTokenWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  /**
   * Both static methods build a new adapter around the delegate and wrap it in b_2; they differ
   * only in the declared return type, a_2 here and d below.
   */
  public static a_2<RefreshTokenWorker_AssistedFactory> create(
      RefreshTokenWorker_Factory delegateFactory) {
    return new b_2(new RefreshTokenWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static d<RefreshTokenWorker_AssistedFactory> createFactoryProvider(
      RefreshTokenWorker_Factory delegateFactory) {
    return new b_2(new RefreshTokenWorker_AssistedFactory_Impl(delegateFactory));
  }
}
