/*
 * Builds RefreshTokenWorker objects from a Context and WorkerParameters supplied by the caller,
 * plus a RemoteRepo read from the stored d on each call. It does not implement d; its get() takes
 * the two caller values as arguments.
 */
package com.ralbevio.grandrounds.helpers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralbevio.grandrounds.data.repositories.RemoteRepo;

import vz.d;

public final class RefreshTokenWorker_Factory {
  private final d<RemoteRepo> remoteRepoProvider;

  private RefreshTokenWorker_Factory(d<RemoteRepo> remoteRepoProvider) {
    this.remoteRepoProvider = remoteRepoProvider;
  }

  public RefreshTokenWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, remoteRepoProvider.get());
  }

  public static RefreshTokenWorker_Factory create(d<RemoteRepo> remoteRepoProvider) {
    return new RefreshTokenWorker_Factory(remoteRepoProvider);
  }

  /**
   * Argument order is Context, parameters, repository, the same order the worker's constructor
   * receives.
   */
  public static RefreshTokenWorker newInstance(Context appContext, WorkerParameters params,
      RemoteRepo remoteRepo) {
    return new RefreshTokenWorker(appContext, params, remoteRepo);
  }
}
