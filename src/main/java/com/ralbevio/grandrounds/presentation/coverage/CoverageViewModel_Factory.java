/*
 * Builds a CoverageViewModel from four held vz.d values. get() reads one value from each and
 * passes them through newInstance to the constructor, so every get() call yields a new view model.
 * The class is itself a vz.d<CoverageViewModel>, so it can be passed wherever such a value is
 * expected.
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
public final class CoverageViewModel_Factory implements vz.d<CoverageViewModel> {
  private final vz.d<AppLevelData> appLevelDataProvider;

  private final vz.d<SnowplowHelper> snowplowHelperProvider;

  private final vz.d<FeatureFlagClient> ffClientProvider;

  private final vz.d<FetchInsurancePlanUseCase> fetchInsurancePlanUseCaseProvider;

  private CoverageViewModel_Factory(vz.d<AppLevelData> appLevelDataProvider,
      vz.d<SnowplowHelper> snowplowHelperProvider,
      vz.d<FeatureFlagClient> ffClientProvider,
      vz.d<FetchInsurancePlanUseCase> fetchInsurancePlanUseCaseProvider) {
    this.appLevelDataProvider = appLevelDataProvider;
    this.snowplowHelperProvider = snowplowHelperProvider;
    this.ffClientProvider = ffClientProvider;
    this.fetchInsurancePlanUseCaseProvider = fetchInsurancePlanUseCaseProvider;
  }

  @Override
  public CoverageViewModel get() {
    // Reads the values in constructor order: app data, Snowplow helper, feature-flag client, then
    // the insurance-plan use case.
    return newInstance(appLevelDataProvider.get(), snowplowHelperProvider.get(), ffClientProvider.get(), fetchInsurancePlanUseCaseProvider.get());
  }

  // This is the only way to obtain the factory, since the constructor is private. The references
  // are stored as given, without null checks.
  public static CoverageViewModel_Factory create(vz.d<AppLevelData> appLevelDataProvider,
      vz.d<SnowplowHelper> snowplowHelperProvider,
      vz.d<FeatureFlagClient> ffClientProvider,
      vz.d<FetchInsurancePlanUseCase> fetchInsurancePlanUseCaseProvider) {
    return new CoverageViewModel_Factory(appLevelDataProvider, snowplowHelperProvider, ffClientProvider, fetchInsurancePlanUseCaseProvider);
  }

  // Lets callers that already hold the four values build the view model without going through any
  // vz.d.
  public static CoverageViewModel newInstance(AppLevelData appLevelData,
      SnowplowHelper snowplowHelper, FeatureFlagClient ffClient,
      FetchInsurancePlanUseCase fetchInsurancePlanUseCase) {
    return new CoverageViewModel(appLevelData, snowplowHelper, ffClient, fetchInsurancePlanUseCase);
  }
}
