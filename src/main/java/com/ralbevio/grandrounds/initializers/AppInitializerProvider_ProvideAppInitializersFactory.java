/*
 * Assembles the app's list of AppInitializer objects from twenty-two initializer dependencies,
 * each held as a d. get() resolves every one of them in a fixed order and hands them to the static
 * provideAppInitializers, which delegates to AppInitializerProvider.INSTANCE and passes the
 * resulting list to t.c before returning it. Which entries the list holds, and in what order, is
 * decided inside AppInitializerProvider, not in this class. Every get() call resolves all
 * twenty-two again, so whether instances are shared between calls depends on the d values given to
 * create.
 */
package com.ralbevio.grandrounds.initializers;

import java.util.List;

import core.ActivityManagerInitializer;
import core.AppInitializer;
import core.CoreFoundationSessionManager;

import crashreporting.CrashReportingInitializer;

import rn.t;

import logging.DebugLoggerInitializer;

import vz.d;

/**
 * Because it implements d of the whole list, it can itself be passed wherever a
 * d<List<AppInitializer>> is expected.
 */
public final class AppInitializerProvider_ProvideAppInitializersFactory implements d<List<AppInitializer>> {
  /**
   * The first four fields hold types imported from other packages; the remaining eighteen name
   * types of this package, such as AmplitudeInitializer, whose factories here also implement d.
   */
  private final d<CrashReportingInitializer> crashReportingInitializerProvider;

  private final d<DebugLoggerInitializer> debugLoggerInitializerProvider;

  private final d<ActivityManagerInitializer> activityManagerInitializerProvider;

  /**
   * CoreFoundationSessionManager is not named as an initializer, yet it sits in the same argument
   * list; its slot is fourth in every method of this class.
   */
  private final d<CoreFoundationSessionManager> sessionManagerProvider;

  private final d<OpenFeatureInitializer> openFeatureInitializerProvider;

  private final d<InternetAvailabilityCheckerInitializer> internetAvailabilityCheckerInitializerProvider;

  /**
   * AppLifecycleAnalyticsInitializer_Factory implements d<AppLifecycleAnalyticsInitializer>, so it
   * fits this field; used here, each get() also reads that factory's session manager, visit
   * manager and Context.
   */
  private final d<AppLifecycleAnalyticsInitializer> appLifecycleAnalyticsInitializerProvider;

  private final d<RealmInitializer> realmInitializerProvider;

  private final d<SFMCPushNotificationsInitializer> sfmcPushNotificationsInitializerProvider;

  /**
   * An AmplitudeInitializer_Factory fits this field; used that way, each get() here builds a new
   * AmplitudeInitializer and resolves all ten of its dependencies.
   */
  private final d<AmplitudeInitializer> amplitudeInitializerProvider;

  private final d<SendBirdInitializer> sendBirdInitializerProvider;

  private final d<SnowplowInitializer> snowplowInitializerProvider;

  private final d<GooglePlacesInitializer> googlePlacesInitializerProvider;

  /**
   * AccessibilityHelperInitializer_Factory fits this field and supplies an initializer built from
   * a Context.
   */
  private final d<AccessibilityHelperInitializer> accessibilityHelperInitializerProvider;

  private final d<WebViewInitializer> webViewInitializerProvider;

  private final d<SharedPreferencesInitializer> sharedPreferencesInitializerProvider;

  /**
   * With CareTeamSupportInitializer_Factory here, that factory hands its repository d to a_2.a
   * instead of calling get() on it, while its other three dependencies are read on each call.
   */
  private final d<CareTeamSupportInitializer> careTeamSupportInitializerProvider;

  private final d<InstallReferrerInitializer> installReferrerInitializerProvider;

  private final d<QualtricsInitializer> qualtricsInitializerProvider;

  private final d<CoilInitializer> coilInitializerProvider;

  private final d<FirebaseInitializer> firebaseInitializerProvider;

  /**
   * AppsFlyerInitializer_Factory fits this last field, reading a Context and AppKeys on each call.
   */
  private final d<AppsFlyerInitializer> appsFlyerInitializerProvider;

  /**
   * Private, so create is the only way to build this factory; it stores the twenty-two d values
   * without calling get() on any, so nothing is resolved at construction.
   */
  private AppInitializerProvider_ProvideAppInitializersFactory(
      d<CrashReportingInitializer> crashReportingInitializerProvider,
      d<DebugLoggerInitializer> debugLoggerInitializerProvider,
      d<ActivityManagerInitializer> activityManagerInitializerProvider,
      d<CoreFoundationSessionManager> sessionManagerProvider,
      d<OpenFeatureInitializer> openFeatureInitializerProvider,
      d<InternetAvailabilityCheckerInitializer> internetAvailabilityCheckerInitializerProvider,
      d<AppLifecycleAnalyticsInitializer> appLifecycleAnalyticsInitializerProvider,
      d<RealmInitializer> realmInitializerProvider,
      d<SFMCPushNotificationsInitializer> sfmcPushNotificationsInitializerProvider,
      d<AmplitudeInitializer> amplitudeInitializerProvider,
      d<SendBirdInitializer> sendBirdInitializerProvider,
      d<SnowplowInitializer> snowplowInitializerProvider,
      d<GooglePlacesInitializer> googlePlacesInitializerProvider,
      d<AccessibilityHelperInitializer> accessibilityHelperInitializerProvider,
      d<WebViewInitializer> webViewInitializerProvider,
      d<SharedPreferencesInitializer> sharedPreferencesInitializerProvider,
      d<CareTeamSupportInitializer> careTeamSupportInitializerProvider,
      d<InstallReferrerInitializer> installReferrerInitializerProvider,
      d<QualtricsInitializer> qualtricsInitializerProvider,
      d<CoilInitializer> coilInitializerProvider,
      d<FirebaseInitializer> firebaseInitializerProvider,
      d<AppsFlyerInitializer> appsFlyerInitializerProvider) {
    // Assignments follow the declaration order of the fields, which is also the argument order
    // used by get().
    this.crashReportingInitializerProvider = crashReportingInitializerProvider;
    this.debugLoggerInitializerProvider = debugLoggerInitializerProvider;
    this.activityManagerInitializerProvider = activityManagerInitializerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.openFeatureInitializerProvider = openFeatureInitializerProvider;
    this.internetAvailabilityCheckerInitializerProvider = internetAvailabilityCheckerInitializerProvider;
    this.appLifecycleAnalyticsInitializerProvider = appLifecycleAnalyticsInitializerProvider;
    this.realmInitializerProvider = realmInitializerProvider;
    this.sfmcPushNotificationsInitializerProvider = sfmcPushNotificationsInitializerProvider;
    this.amplitudeInitializerProvider = amplitudeInitializerProvider;
    this.sendBirdInitializerProvider = sendBirdInitializerProvider;
    this.snowplowInitializerProvider = snowplowInitializerProvider;
    this.googlePlacesInitializerProvider = googlePlacesInitializerProvider;
    this.accessibilityHelperInitializerProvider = accessibilityHelperInitializerProvider;
    this.webViewInitializerProvider = webViewInitializerProvider;
    this.sharedPreferencesInitializerProvider = sharedPreferencesInitializerProvider;
    this.careTeamSupportInitializerProvider = careTeamSupportInitializerProvider;
    this.installReferrerInitializerProvider = installReferrerInitializerProvider;
    this.qualtricsInitializerProvider = qualtricsInitializerProvider;
    this.coilInitializerProvider = coilInitializerProvider;
    this.firebaseInitializerProvider = firebaseInitializerProvider;
    this.appsFlyerInitializerProvider = appsFlyerInitializerProvider;
  }

  /**
   * Returns the list from provideAppInitializers directly; no field keeps it between calls.
   */
  @Override
  public List<AppInitializer> get() {
    // Java evaluates these arguments left to right, so crash reporting is resolved first and
    // AppsFlyer last; if any get() throws, the later ones are never called and no list is built.
    return provideAppInitializers(crashReportingInitializerProvider.get(), debugLoggerInitializerProvider.get(), activityManagerInitializerProvider.get(), sessionManagerProvider.get(), openFeatureInitializerProvider.get(), internetAvailabilityCheckerInitializerProvider.get(), appLifecycleAnalyticsInitializerProvider.get(), realmInitializerProvider.get(), sfmcPushNotificationsInitializerProvider.get(), amplitudeInitializerProvider.get(), sendBirdInitializerProvider.get(), snowplowInitializerProvider.get(), googlePlacesInitializerProvider.get(), accessibilityHelperInitializerProvider.get(), webViewInitializerProvider.get(), sharedPreferencesInitializerProvider.get(), careTeamSupportInitializerProvider.get(), installReferrerInitializerProvider.get(), qualtricsInitializerProvider.get(), coilInitializerProvider.get(), firebaseInitializerProvider.get(), appsFlyerInitializerProvider.get());
  }

  /**
   * Each parameter is a d with its own type argument, and d<A> is not assignable to d<B> in Java,
   * so passing two of these in swapped order does not compile.
   */
  public static AppInitializerProvider_ProvideAppInitializersFactory create(
      d<CrashReportingInitializer> crashReportingInitializerProvider,
      d<DebugLoggerInitializer> debugLoggerInitializerProvider,
      d<ActivityManagerInitializer> activityManagerInitializerProvider,
      d<CoreFoundationSessionManager> sessionManagerProvider,
      d<OpenFeatureInitializer> openFeatureInitializerProvider,
      d<InternetAvailabilityCheckerInitializer> internetAvailabilityCheckerInitializerProvider,
      d<AppLifecycleAnalyticsInitializer> appLifecycleAnalyticsInitializerProvider,
      d<RealmInitializer> realmInitializerProvider,
      d<SFMCPushNotificationsInitializer> sfmcPushNotificationsInitializerProvider,
      d<AmplitudeInitializer> amplitudeInitializerProvider,
      d<SendBirdInitializer> sendBirdInitializerProvider,
      d<SnowplowInitializer> snowplowInitializerProvider,
      d<GooglePlacesInitializer> googlePlacesInitializerProvider,
      d<AccessibilityHelperInitializer> accessibilityHelperInitializerProvider,
      d<WebViewInitializer> webViewInitializerProvider,
      d<SharedPreferencesInitializer> sharedPreferencesInitializerProvider,
      d<CareTeamSupportInitializer> careTeamSupportInitializerProvider,
      d<InstallReferrerInitializer> installReferrerInitializerProvider,
      d<QualtricsInitializer> qualtricsInitializerProvider,
      d<CoilInitializer> coilInitializerProvider,
      d<FirebaseInitializer> firebaseInitializerProvider,
      d<AppsFlyerInitializer> appsFlyerInitializerProvider) {
    return new AppInitializerProvider_ProvideAppInitializersFactory(crashReportingInitializerProvider, debugLoggerInitializerProvider, activityManagerInitializerProvider, sessionManagerProvider, openFeatureInitializerProvider, internetAvailabilityCheckerInitializerProvider, appLifecycleAnalyticsInitializerProvider, realmInitializerProvider, sfmcPushNotificationsInitializerProvider, amplitudeInitializerProvider, sendBirdInitializerProvider, snowplowInitializerProvider, googlePlacesInitializerProvider, accessibilityHelperInitializerProvider, webViewInitializerProvider, sharedPreferencesInitializerProvider, careTeamSupportInitializerProvider, installReferrerInitializerProvider, qualtricsInitializerProvider, coilInitializerProvider, firebaseInitializerProvider, appsFlyerInitializerProvider);
  }

  /**
   * Static, so a caller holding the twenty-two values can build the list without any d, and it is
   * the only method get() calls. The CoilInitializer arrives under the name
   * coilImageLoaderInitializer.
   */
  public static List<AppInitializer> provideAppInitializers(
      CrashReportingInitializer crashReportingInitializer,
      DebugLoggerInitializer debugLoggerInitializer,
      ActivityManagerInitializer activityManagerInitializer,
      CoreFoundationSessionManager sessionManager,
      OpenFeatureInitializer openFeatureInitializer,
      InternetAvailabilityCheckerInitializer internetAvailabilityCheckerInitializer,
      AppLifecycleAnalyticsInitializer appLifecycleAnalyticsInitializer,
      RealmInitializer realmInitializer,
      SFMCPushNotificationsInitializer sfmcPushNotificationsInitializer,
      AmplitudeInitializer amplitudeInitializer, SendBirdInitializer sendBirdInitializer,
      SnowplowInitializer snowplowInitializer, GooglePlacesInitializer googlePlacesInitializer,
      AccessibilityHelperInitializer accessibilityHelperInitializer,
      WebViewInitializer webViewInitializer,
      SharedPreferencesInitializer sharedPreferencesInitializer,
      CareTeamSupportInitializer careTeamSupportInitializer,
      InstallReferrerInitializer installReferrerInitializer,
      QualtricsInitializer qualtricsInitializer, CoilInitializer coilImageLoaderInitializer,
      FirebaseInitializer firebaseInitializer, AppsFlyerInitializer appsFlyerInitializer) {
    // Forwards every argument, in the same order, to AppInitializerProvider.INSTANCE; what the
    // list contains and its order come from that call.
    List<AppInitializer> list = AppInitializerProvider.INSTANCE.provideAppInitializers(crashReportingInitializer, debugLoggerInitializer, activityManagerInitializer, sessionManager, openFeatureInitializer, internetAvailabilityCheckerInitializer, appLifecycleAnalyticsInitializer, realmInitializer, sfmcPushNotificationsInitializer, amplitudeInitializer, sendBirdInitializer, snowplowInitializer, googlePlacesInitializer, accessibilityHelperInitializer, webViewInitializer, sharedPreferencesInitializer, careTeamSupportInitializer, installReferrerInitializer, qualtricsInitializer, coilImageLoaderInitializer, firebaseInitializer, appsFlyerInitializer);
    // Null check on the provided list.
    t.c(list);
    // The list is returned as the same object that was received; no copy is made here.
    return list;
  }
}
