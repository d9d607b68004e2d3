/*
 * Builds UnifiedAppHelper objects from an AppLevelData and an SPHelper: get() reads both stored d
 * fields, in that order, and passes the results to newInstance, giving a new helper on every call.
 */
package com.ralbevio.grandrounds.helpers;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;

import vz.d;

public final class UnifiedAppHelper_Factory implements d<UnifiedAppHelper> {
  private final d<AppLevelData> appLevelDataProvider;

  private final d<SPHelper> spHelperProvider;

  /**
   * Both d values are stored unread; nothing is resolved until get() runs.
   */
  private UnifiedAppHelper_Factory(d<AppLevelData> appLevelDataProvider,
      d<SPHelper> spHelperProvider) {
    this.appLevelDataProvider = appLevelDataProvider;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public UnifiedAppHelper get() {
    return newInstance(appLevelDataProvider.get(), spHelperProvider.get());
  }

  public static UnifiedAppHelper_Factory create(d<AppLevelData> appLevelDataProvider,
      d<SPHelper> spHelperProvider) {
    return new UnifiedAppHelper_Factory(appLevelDataProvider, spHelperProvider);
  }

  public static UnifiedAppHelper newInstance(AppLevelData appLevelData, SPHelper spHelper) {
    return new UnifiedAppHelper(appLevelData, spHelper);
  }
}
