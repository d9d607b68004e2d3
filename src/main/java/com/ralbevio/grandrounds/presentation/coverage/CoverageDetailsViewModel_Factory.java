/*
 * Builds a CoverageDetailsViewModel from four held vz.d values. get() reads one value from each
 * and hands them to newInstance, which calls the view model's constructor. A new view model is
 * therefore built on every get() call. Because the class is itself a
 * vz.d<CoverageDetailsViewModel>, it can be passed wherever such a value is expected.
 */
package com.ralbevio.grandrounds.presentation.coverage;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.insurance.domain.usecase.FetchInsurancePlanUseCase;
import snowplow.SnowplowHelper;
import featureflags.FeatureFlagClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoverageDetailsViewModel_Factory implements vz.d<CoverageDetailsViewModel> {
  private final vz.d<AppLevelData> appLevelDataProvider;

  private final vz.d<SnowplowHelper> snowplowHelperProvider;

  private final vz.d<FeatureFlagClient> ffClientProvider;

  private final vz.d<FetchInsurancePlanUseCase> fetchInsurancePlanUseCaseProvider;

  private CoverageDetailsViewModel_Factory(vz.d<AppLevelData> appLevelDataProvider,
      vz.d<SnowplowHelper> snowplowHelperProvider,
      vz.d<FeatureFlagClient> ffClientProvider,
      vz.d<FetchInsurancePlanUseCase> fetchInsurancePlanUseCaseProvider) {
    this.appLevelDataProvider = appLevelDataProvider;
    this.snowplowHelperProvider = snowplowHelperProvider;
    this.ffClientProvider = ffClientProvider;
    this.fetchInsurancePlanUseCaseProvider = fetchInsurancePlanUseCaseProvider;
  }

  @Override
  public CoverageDetailsViewModel get() {
    // Reads the four values in constructor order: app data, Snowplow helper, feature-flag client,
    // then the insurance-plan use case.
    return newInstance(appLevelDataProvider.get(), snowplowHelperProvider.get(), ffClientProvider.get(), fetchInsurancePlanUseCaseProvider.get());
  }

  // This is the only way to obtain the factory, since the constructor is private. The references
  // are stored without null checks.
  public static CoverageDetailsViewModel_Factory create(
      vz.d<AppLevelData> appLevelDataProvider,
      vz.d<SnowplowHelper> snowplowHelperProvider,
      vz.d<FeatureFlagClient> ffClientProvider,
      vz.d<FetchInsurancePlanUseCase> fetchInsurancePlanUseCaseProvider) {
    return new CoverageDetailsViewModel_Factory(appLevelDataProvider, snowplowHelperProvider, ffClientProvider, fetchInsurancePlanUseCaseProvider);
  }

  // Lets callers that already hold the four values build the view model directly, without any
  // vz.d.
  public static CoverageDetailsViewModel newInstance(AppLevelData appLevelData,
      SnowplowHelper snowplowHelper, FeatureFlagClient ffClient,
      FetchInsurancePlanUseCase fetchInsurancePlanUseCase) {
    return new CoverageDetailsViewModel(appLevelData, snowplowHelper, ffClient, fetchInsurancePlanUseCase);
  }
}
