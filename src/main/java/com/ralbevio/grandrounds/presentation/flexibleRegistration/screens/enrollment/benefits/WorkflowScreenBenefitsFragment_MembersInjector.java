/*
 * Fills the dependency fields of a WorkflowScreenBenefitsFragment from five vz.d fields given to
 * create. Each injectMembers call invokes get() on every one of them. It passes the first four
 * values to the static setters of BaseWorkflowScreenFragment_MembersInjector and writes the
 * feature flag client itself through injectFfClient. The injector keeps no state beyond its final
 * fields, so one instance can fill several fragments, each getting whatever get() returns at that
 * moment.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.benefits;

import analytics.Ampli;
import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment_MembersInjector;

import java.util.Map;

import core.DeviceInfo;
import featureflags.FeatureFlagClient;

public final class WorkflowScreenBenefitsFragment_MembersInjector implements jz.b_2<WorkflowScreenBenefitsFragment> {
  private final vz.d<Ampli> ampliProvider;

  private final vz.d<AppLevelData> appLevelDataProvider;

  private final vz.d<DeviceInfo> deviceInfoProvider;

  /**
   * The raw Map type carries no key or value types, so the map reaches injectAnalyticsHandlerMap
   * unchecked.
   */
  private final vz.d<Map> analyticsHandlerMapProvider;

  private final vz.d<FeatureFlagClient> ffClientProvider;

  private WorkflowScreenBenefitsFragment_MembersInjector(vz.d<Ampli> ampliProvider,
      vz.d<AppLevelData> appLevelDataProvider, vz.d<DeviceInfo> deviceInfoProvider,
      vz.d<Map> analyticsHandlerMapProvider,
      vz.d<FeatureFlagClient> ffClientProvider) {
    this.ampliProvider = ampliProvider;
    this.appLevelDataProvider = appLevelDataProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsHandlerMapProvider = analyticsHandlerMapProvider;
    this.ffClientProvider = ffClientProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the injector; it stores the
   * arguments as given, with no null checks.
   */
  public static jz.b_2<WorkflowScreenBenefitsFragment> create(
      vz.d<Ampli> ampliProvider, vz.d<AppLevelData> appLevelDataProvider,
      vz.d<DeviceInfo> deviceInfoProvider,
      vz.d<Map> analyticsHandlerMapProvider,
      vz.d<FeatureFlagClient> ffClientProvider) {
    return new WorkflowScreenBenefitsFragment_MembersInjector(ampliProvider, appLevelDataProvider, deviceInfoProvider, analyticsHandlerMapProvider, ffClientProvider);
  }

  @Override
  public void injectMembers(WorkflowScreenBenefitsFragment instance) {
    // Fields inherited from the base fragment are set first, in this order, and the field declared
    // on this fragment is set last.
    BaseWorkflowScreenFragment_MembersInjector.injectAmpli(instance, ampliProvider.get());
    BaseWorkflowScreenFragment_MembersInjector.injectAppLevelData(instance, appLevelDataProvider.get());
    BaseWorkflowScreenFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseWorkflowScreenFragment_MembersInjector.injectAnalyticsHandlerMap(instance, analyticsHandlerMapProvider.get());
    injectFfClient(instance, ffClientProvider.get());
  }

  public static void injectFfClient(WorkflowScreenBenefitsFragment instance,
      FeatureFlagClient ffClient) {
    // A direct field write, so ffClient must stay visible to this package for the injector to
    // compile.
    instance.ffClient = ffClient;
  }
}
