/*
 * Builds MemberFormsVM objects from three provided dependencies. There are no caller-supplied
 * arguments, so the class implements Provider directly. get() reads the remote repository,
 * app-level data and Snowplow helper providers in that order and hands them to the static
 * newInstance, which calls the constructor.
 */
package com.ralbevio.grandrounds.presentation.memberForms;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.repositories.RemoteRepo;

import dagger.internal.Provider;

import snowplow.SnowplowHelper;

public final class MemberFormsVM_Factory implements Provider<MemberFormsVM> {
  private final Provider<RemoteRepo> remoteRepoProvider;

  private final Provider<AppLevelData> appLevelDataProvider;

  private final Provider<SnowplowHelper> snowplowHelperProvider;

  private MemberFormsVM_Factory(Provider<RemoteRepo> remoteRepoProvider,
      Provider<AppLevelData> appLevelDataProvider, Provider<SnowplowHelper> snowplowHelperProvider) {
    this.remoteRepoProvider = remoteRepoProvider;
    this.appLevelDataProvider = appLevelDataProvider;
    this.snowplowHelperProvider = snowplowHelperProvider;
  }

  @Override
  public MemberFormsVM get() {
    // Each get() queries all three providers again and returns a new MemberFormsVM; sharing of the
    // pieces depends only on how each provider is scoped.
    return newInstance(remoteRepoProvider.get(), appLevelDataProvider.get(), snowplowHelperProvider.get());
  }

  /**
   * The constructor is private, so instances only come from here.
   */
  public static MemberFormsVM_Factory create(Provider<RemoteRepo> remoteRepoProvider,
      Provider<AppLevelData> appLevelDataProvider,
      Provider<SnowplowHelper> snowplowHelperProvider) {
    return new MemberFormsVM_Factory(remoteRepoProvider, appLevelDataProvider, snowplowHelperProvider);
  }

  /**
   * The arguments are passed in the same order the MemberFormsVM constructor expects.
   */
  public static MemberFormsVM newInstance(RemoteRepo remoteRepo, AppLevelData appLevelData,
      SnowplowHelper snowplowHelper) {
    return new MemberFormsVM(remoteRepo, appLevelData, snowplowHelper);
  }
}
