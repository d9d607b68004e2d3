/*
 * Builds FindCareAnalyticsHelper objects around a SnowplowHelper: each get() reads the stored d
 * afresh and hands the result to newInstance, which constructs a new helper.
 */
package com.ralbevio.grandrounds.helpers;

import snowplow.SnowplowHelper;

import vz.d;

public final class FindCareAnalyticsHelper_Factory implements d<FindCareAnalyticsHelper> {
  private final d<SnowplowHelper> snowplowHelperProvider;

  private FindCareAnalyticsHelper_Factory(d<SnowplowHelper> snowplowHelperProvider) {
    this.snowplowHelperProvider = snowplowHelperProvider;
  }

  @Override
  public FindCareAnalyticsHelper get() {
    return newInstance(snowplowHelperProvider.get());
  }

  public static FindCareAnalyticsHelper_Factory create(
      d<SnowplowHelper> snowplowHelperProvider) {
    return new FindCareAnalyticsHelper_Factory(snowplowHelperProvider);
  }

  /**
   * Lets a caller that already holds a SnowplowHelper build the helper without any d.
   */
  public static FindCareAnalyticsHelper newInstance(SnowplowHelper snowplowHelper) {
    return new FindCareAnalyticsHelper(snowplowHelper);
  }
}
