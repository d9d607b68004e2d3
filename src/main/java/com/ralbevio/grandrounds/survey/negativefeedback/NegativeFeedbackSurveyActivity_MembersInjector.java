/*
 * Sets four fields on a NegativeFeedbackSurveyActivity from four sources captured by create().
 * injectMembers reads each source once per call and assigns the results through the static inject*
 * helpers. Those helpers write the fields directly and can also be called on their own.
 */
package com.ralbevio.grandrounds.survey.negativefeedback;

import com.ralbevio.grandrounds.data.AppLevelData;

import session.AppSession;

import jz.b_2;

import config.AppConfig;
import core.DeviceInfo;

import vz.d;

public final class NegativeFeedbackSurveyActivity_MembersInjector implements b_2 {
  private final d appLevelDataProvider;

  private final d deviceInfoProvider;

  private final d appConfigProvider;

  private final d appSessionProvider;

  private NegativeFeedbackSurveyActivity_MembersInjector(
      d appLevelDataProvider, d deviceInfoProvider,
      d appConfigProvider, d appSessionProvider) {
    this.appLevelDataProvider = appLevelDataProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appConfigProvider = appConfigProvider;
    this.appSessionProvider = appSessionProvider;
  }

  public void injectMembers(Object instance) {
    // Untyped overload. Passing anything other than a NegativeFeedbackSurveyActivity throws
    // ClassCastException before any field is touched.
    injectMembers((NegativeFeedbackSurveyActivity) instance);
  }

  public void injectMembers(NegativeFeedbackSurveyActivity instance) {
    // Fields are set in the order app data, device info, config, session. If a later cast fails,
    // ClassCastException leaves the earlier fields already assigned and the rest unset.
    injectAppLevelData(instance, (AppLevelData) appLevelDataProvider.get());
    injectDeviceInfo(instance, (DeviceInfo) deviceInfoProvider.get());
    injectAppConfig(instance, (AppConfig) appConfigProvider.get());
    injectAppSessionProvider(instance, (AppSession) appSessionProvider.get());
  }

  /**
   * Returns a new injector on each call. Arguments are stored by position, so swapping two of them
   * would feed values into the wrong casts.
   */
  public static b_2 create(
      d appLevelDataProvider, d deviceInfoProvider,
      d appConfigProvider, d appSessionProvider) {
    return new NegativeFeedbackSurveyActivity_MembersInjector(appLevelDataProvider, deviceInfoProvider, appConfigProvider, appSessionProvider);
  }

  public static void injectAppConfig(NegativeFeedbackSurveyActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAppLevelData(NegativeFeedbackSurveyActivity instance,
      AppLevelData appLevelData) {
    instance.appLevelData = appLevelData;
  }

  /**
   * Despite its name, the appSessionProvider field receives the AppSession value itself, not a
   * source object.
   */
  public static void injectAppSessionProvider(NegativeFeedbackSurveyActivity instance,
      AppSession appSessionProvider) {
    instance.appSessionProvider = appSessionProvider;
  }

  public static void injectDeviceInfo(NegativeFeedbackSurveyActivity instance,
      DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }
}
