/*
 * Sets the ampli and ffClient fields of a FindCareResultsListFragment. create stores the two
 * sources. Each injectMembers call reads a value from each through get() and assigns it through
 * the static setters, ampli first.
 */
package com.ralbevio.grandrounds.presentation.findcare.results;

import analytics.Ampli;
import featureflags.FeatureFlagClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FindCareResultsListFragment_MembersInjector implements jz.b_2 {
  private final vz.d ampliProvider;

  private final vz.d ffClientProvider;

  private FindCareResultsListFragment_MembersInjector(vz.d ampliProvider,
      vz.d ffClientProvider) {
    this.ampliProvider = ampliProvider;
    this.ffClientProvider = ffClientProvider;
  }

  public static jz.b_2 create(vz.d ampliProvider,
      vz.d ffClientProvider) {
    return new FindCareResultsListFragment_MembersInjector(ampliProvider, ffClientProvider);
  }

  // Casting to FindCareResultsListFragment throws ClassCastException for any other object, before
  // either field is touched.
  @Override
  public void injectMembers(Object instance) {
    injectMembers((FindCareResultsListFragment) instance);
  }

  public void injectMembers(FindCareResultsListFragment instance) {
    injectAmpli(instance, (Ampli) ampliProvider.get());
    injectFfClient(instance, (FeatureFlagClient) ffClientProvider.get());
  }

  public static void injectAmpli(FindCareResultsListFragment instance, Ampli ampli) {
    instance.ampli = ampli;
  }

  public static void injectFfClient(FindCareResultsListFragment instance,
      FeatureFlagClient ffClient) {
    instance.ffClient = ffClient;
  }
}
