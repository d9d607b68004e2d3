/*
 * Assigns the four dependency fields of a BaseWorkflowScreenFragment. create stores one provider
 * per field. injectMembers reads each provider once per call and writes the value through a public
 * static setter, and those setters can also be called directly with ready values.
 */
package com.ralbevio.grandrounds.presentation.workflow;

import com.ralbevio.grandrounds.analytics.AnalyticsHandler;
import com.ralbevio.grandrounds.data.AppLevelData;

import java.util.Map;

import analytics.Ampli;

import workflow.ScreenTag;

import core.DeviceInfo;

public final class BaseWorkflowScreenFragment_MembersInjector implements jz.b_2 {
  private final vz.d ampliProvider;

  private final vz.d appLevelDataProvider;

  private final vz.d deviceInfoProvider;

  private final vz.d analyticsHandlerMapProvider;

  private BaseWorkflowScreenFragment_MembersInjector(vz.d ampliProvider,
      vz.d appLevelDataProvider, vz.d deviceInfoProvider,
      vz.d analyticsHandlerMapProvider) {
    this.ampliProvider = ampliProvider;
    this.appLevelDataProvider = appLevelDataProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsHandlerMapProvider = analyticsHandlerMapProvider;
  }

  public static jz.b_2 create(
      vz.d ampliProvider,
      vz.d appLevelDataProvider,
      vz.d deviceInfoProvider,
      vz.d analyticsHandlerMapProvider) {
    return new BaseWorkflowScreenFragment_MembersInjector(ampliProvider, appLevelDataProvider, deviceInfoProvider, analyticsHandlerMapProvider);
  }

  /**
   * Casts to BaseWorkflowScreenFragment, so any other object throws ClassCastException before a
   * field is set.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((BaseWorkflowScreenFragment) instance);
  }

  public void injectMembers(BaseWorkflowScreenFragment instance) {
    injectAmpli(instance, (Ampli) ampliProvider.get());
    injectAppLevelData(instance, (AppLevelData) appLevelDataProvider.get());
    injectDeviceInfo(instance, (DeviceInfo) deviceInfoProvider.get());
    // The value is cast to raw Map, so the ScreenTag and AnalyticsHandler types in the setter's
    // signature are not checked here; a mismatched entry would only fail where the fragment reads
    // it.
    injectAnalyticsHandlerMap(instance, (Map) analyticsHandlerMapProvider.get());
  }

  public static void injectAmpli(BaseWorkflowScreenFragment instance, Ampli ampli) {
    instance.ampli = ampli;
  }

  public static void injectAppLevelData(BaseWorkflowScreenFragment instance,
      AppLevelData appLevelData) {
    instance.appLevelData = appLevelData;
  }

  public static void injectDeviceInfo(BaseWorkflowScreenFragment instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  /**
   * Stores the map reference as given, so the fragment sees any later changes made to that same
   * map object.
   */
  public static void injectAnalyticsHandlerMap(BaseWorkflowScreenFragment instance,
      Map<ScreenTag, AnalyticsHandler> analyticsHandlerMap) {
    instance.analyticsHandlerMap = analyticsHandlerMap;
  }
}
