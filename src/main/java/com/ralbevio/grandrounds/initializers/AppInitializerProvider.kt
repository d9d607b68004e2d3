package com.ralbevio.grandrounds.initializers

import core.AppInitializer
import core.CoreFoundationSessionManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's start-up work, in the order the Application runs it: logging and crash reporting
 * first, then the session, flags, analytics and the SDKs.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppInitializerProvider {
    @Provides
    fun provideAppInitializers(
        crashReportingInitializer: CrashReportingInitializer,
        debugLoggerInitializer: DebugLoggerInitializer,
        activityManagerInitializer: ActivityManagerInitializer,
        sessionManager: CoreFoundationSessionManager,
        openFeatureInitializer: OpenFeatureInitializer,
        internetAvailabilityCheckerInitializer: InternetAvailabilityCheckerInitializer,
        appLifecycleAnalyticsInitializer: AppLifecycleAnalyticsInitializer,
        realmInitializer: RealmInitializer,
        amplitudeInitializer: AmplitudeInitializer,
        sendBirdInitializer: SendBirdInitializer,
        snowplowInitializer: SnowplowInitializer,
        googlePlacesInitializer: GooglePlacesInitializer,
        accessibilityHelperInitializer: AccessibilityHelperInitializer,
        webViewInitializer: WebViewInitializer,
        sharedPreferencesInitializer: SharedPreferencesInitializer,
        installReferrerInitializer: InstallReferrerInitializer,
        qualtricsInitializer: QualtricsInitializer,
        coilInitializer: CoilInitializer,
        firebaseInitializer: FirebaseInitializer,
        appsFlyerInitializer: AppsFlyerInitializer,
        sfmcPushNotificationsInitializer: SFMCPushNotificationsInitializer,
    ): List<AppInitializer> = listOf(
        crashReportingInitializer,
        debugLoggerInitializer,
        activityManagerInitializer,
        // The session manager starts with the app: it restores the member's session.
        sessionManager,
        openFeatureInitializer,
        internetAvailabilityCheckerInitializer,
        appLifecycleAnalyticsInitializer,
        realmInitializer,
        amplitudeInitializer,
        sendBirdInitializer,
        snowplowInitializer,
        googlePlacesInitializer,
        accessibilityHelperInitializer,
        webViewInitializer,
        sharedPreferencesInitializer,
        installReferrerInitializer,
        qualtricsInitializer,
        coilInitializer,
        firebaseInitializer,
        appsFlyerInitializer,
        sfmcPushNotificationsInitializer,
    )
}
