/*
 * Sets the single feature flag field of a CustomerSearchDialogFragment from the vz.d given to
 * create. A fresh value is read through get() on every injectMembers call.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection;

import featureflags.FeatureFlagClient;

public final class CustomerSearchDialogFragment_MembersInjector implements jz.b_2<CustomerSearchDialogFragment> {
  private final vz.d<FeatureFlagClient> ffClientProvider;

  private CustomerSearchDialogFragment_MembersInjector(vz.d<FeatureFlagClient> ffClientProvider) {
    this.ffClientProvider = ffClientProvider;
  }

  public static jz.b_2<CustomerSearchDialogFragment> create(
      vz.d<FeatureFlagClient> ffClientProvider) {
    return new CustomerSearchDialogFragment_MembersInjector(ffClientProvider);
  }

  @Override
  public void injectMembers(CustomerSearchDialogFragment instance) {
    // Goes through the static setter, so code that already holds a FeatureFlagClient can set the
    // field the same way without a vz.d.
    injectFfClient(instance, ffClientProvider.get());
  }

  public static void injectFfClient(CustomerSearchDialogFragment instance,
      FeatureFlagClient ffClient) {
    instance.ffClient = ffClient;
  }
}
