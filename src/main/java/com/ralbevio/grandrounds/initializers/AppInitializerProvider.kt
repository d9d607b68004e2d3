package com.ralbevio.grandrounds.initializers

import core.AppInitializer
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
        debugLoggerInitializer: DebugLoggerInitializer,
        activityManagerInitializer: ActivityManagerInitializer,
        internetAvailabilityCheckerInitializer: InternetAvailabilityCheckerInitializer,
        sendBirdInitializer: SendBirdInitializer,
        googlePlacesInitializer: GooglePlacesInitializer,
        accessibilityHelperInitializer: AccessibilityHelperInitializer,
        webViewInitializer: WebViewInitializer,
        installReferrerInitializer: InstallReferrerInitializer,
        appsFlyerInitializer: AppsFlyerInitializer,
    ): List<AppInitializer> = listOf(
        debugLoggerInitializer,
        activityManagerInitializer,
        internetAvailabilityCheckerInitializer,
        sendBirdInitializer,
        googlePlacesInitializer,
        accessibilityHelperInitializer,
        webViewInitializer,
        installReferrerInitializer,
        appsFlyerInitializer,
    )
}
