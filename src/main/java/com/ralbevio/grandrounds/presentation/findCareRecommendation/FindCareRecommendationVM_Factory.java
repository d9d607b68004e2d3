/*
 * Builds FindCareRecommendationVM instances from eight providers stored when create() is called.
 * On each get(), every provider is asked once for its value, and the eight values are passed in
 * constructor order to newInstance. newInstance always calls the constructor, so every get()
 * yields a fresh view model. newInstance can also be called directly by code that already holds
 * the dependencies and has no providers.
 */
package com.ralbevio.grandrounds.presentation.findCareRecommendation;

import android.content.Context;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.repositories.RemoteRepo;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.SessionManager;
import com.ralbevio.grandrounds.presentation.nativeHome.virtualcare.VirtualCareManager;

import snowplow.SnowplowHelper;
import featureflags.FeatureFlagClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FindCareRecommendationVM_Factory implements vz.d<FindCareRecommendationVM> {
  private final vz.d<RemoteRepo> remoteRepoProvider;

  // The only Android framework dependency of the view model. Like the others, it is resolved anew
  // each time get() runs.
  private final vz.d<Context> appContextProvider;

  private final vz.d<AppLevelData> appLevelDataProvider;

  private final vz.d<SPHelper> spHelperProvider;

  private final vz.d<SessionManager> sessionManagerProvider;

  private final vz.d<SnowplowHelper> snowplowHelperProvider;

  private final vz.d<VirtualCareManager> virtualCareManagerProvider;

  private final vz.d<FeatureFlagClient> ffClientProvider;

  private FindCareRecommendationVM_Factory(vz.d<RemoteRepo> remoteRepoProvider,
      vz.d<Context> appContextProvider, vz.d<AppLevelData> appLevelDataProvider,
      vz.d<SPHelper> spHelperProvider, vz.d<SessionManager> sessionManagerProvider,
      vz.d<SnowplowHelper> snowplowHelperProvider,
      vz.d<VirtualCareManager> virtualCareManagerProvider,
      vz.d<FeatureFlagClient> ffClientProvider) {
    this.remoteRepoProvider = remoteRepoProvider;
    this.appContextProvider = appContextProvider;
    this.appLevelDataProvider = appLevelDataProvider;
    this.spHelperProvider = spHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.snowplowHelperProvider = snowplowHelperProvider;
    this.virtualCareManagerProvider = virtualCareManagerProvider;
    this.ffClientProvider = ffClientProvider;
  }

  // The provider calls run left to right in the constructor's parameter order. If any provider
  // throws, no view model is built and the exception reaches the caller.
  @Override
  public FindCareRecommendationVM get() {
    return newInstance(remoteRepoProvider.get(), appContextProvider.get(), appLevelDataProvider.get(), spHelperProvider.get(), sessionManagerProvider.get(), snowplowHelperProvider.get(), virtualCareManagerProvider.get(), ffClientProvider.get());
  }

  // The only way to obtain a factory, since the constructor is private. The arguments map
  // one-to-one onto the fields.
  public static FindCareRecommendationVM_Factory create(
      vz.d<RemoteRepo> remoteRepoProvider, vz.d<Context> appContextProvider,
      vz.d<AppLevelData> appLevelDataProvider, vz.d<SPHelper> spHelperProvider,
      vz.d<SessionManager> sessionManagerProvider,
      vz.d<SnowplowHelper> snowplowHelperProvider,
      vz.d<VirtualCareManager> virtualCareManagerProvider,
      vz.d<FeatureFlagClient> ffClientProvider) {
    return new FindCareRecommendationVM_Factory(remoteRepoProvider, appContextProvider, appLevelDataProvider, spHelperProvider, sessionManagerProvider, snowplowHelperProvider, virtualCareManagerProvider, ffClientProvider);
  }

  // Performs no checks of its own: arguments reach the FindCareRecommendationVM constructor
  // unchanged and in the same order.
  public static FindCareRecommendationVM newInstance(RemoteRepo remoteRepo, Context appContext,
      AppLevelData appLevelData, SPHelper spHelper, SessionManager sessionManager,
      SnowplowHelper snowplowHelper, VirtualCareManager virtualCareManager,
      FeatureFlagClient ffClient) {
    return new FindCareRecommendationVM(remoteRepo, appContext, appLevelData, spHelper, sessionManager, snowplowHelper, virtualCareManager, ffClient);
  }
}
