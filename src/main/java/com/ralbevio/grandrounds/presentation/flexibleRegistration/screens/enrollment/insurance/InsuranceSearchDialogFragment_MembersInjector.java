/*
 * Sets the single feature flag field of an InsuranceSearchDialogFragment from the vz.d passed to
 * create. Every injectMembers call reads a new value through get().
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance;

import featureflags.FeatureFlagClient;

public final class InsuranceSearchDialogFragment_MembersInjector implements jz.b_2<InsuranceSearchDialogFragment> {
  private final vz.d<FeatureFlagClient> ffClientProvider;

  private InsuranceSearchDialogFragment_MembersInjector(vz.d<FeatureFlagClient> ffClientProvider) {
    this.ffClientProvider = ffClientProvider;
  }

  public static jz.b_2<InsuranceSearchDialogFragment> create(
      vz.d<FeatureFlagClient> ffClientProvider) {
    return new InsuranceSearchDialogFragment_MembersInjector(ffClientProvider);
  }

  @Override
  public void injectMembers(InsuranceSearchDialogFragment instance) {
    // Uses the static setter, so callers holding a FeatureFlagClient directly can set the same
    // field without a vz.d.
    injectFfClient(instance, ffClientProvider.get());
  }

  public static void injectFfClient(InsuranceSearchDialogFragment instance,
      FeatureFlagClient ffClient) {
    instance.ffClient = ffClient;
  }
}
