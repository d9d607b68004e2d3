/*
 * Creates the analytics client once at start-up, with the app version and the active brand set as
 * user properties before the client is handed to either consumer, so events sent through either
 * one carry them.
 */
package com.ralbevio.grandrounds.initializers

import android.content.Context
import analytics.Ampli
import analytics.AnalyticsTracker
import com.amplitude.android.Amplitude
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.sp.SPHelper
import config.AppConfig
import core.AppInitializer
import core.AppKeys
import core.DeviceInfo
import dispatchers.DispatcherProvider
import featureflags.FeatureFlagClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the Amplitude client that both the typed tracking plan (Ampli) and AnalyticsTracker send
 * through, identified by this installation's device id.
 */
class AmplitudeInitializer @Inject constructor(
    private val appContext: Context,
    private val spHelper: SPHelper,
    private val appConfig: AppConfig,
    private val deviceInfo: DeviceInfo,
    private val appLevelData: AppLevelData,
    private val appCoroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val ampli: Ampli,
    private val appKeysProvider: AppKeys,
    private val ffClient: FeatureFlagClient,
) : AppInitializer {
    companion object {
        private const val AMPLITUDE_API_KEY = "YOUR_AMPLITUDE_API_KEY"
    }

    override fun init() {
        // The device id and both user properties are applied in this chain, before anything can
        // track through the client.
        val client = Amplitude(AMPLITUDE_API_KEY)
            .setDeviceId(deviceInfo.deviceId)
            .setUserProperty("App Version", appConfig.versionName)
            .setUserProperty("Brand", appConfig.activeBrandName())
        // Ampli and AnalyticsTracker are given this same instance, so both send through one client
        // and one device id.
        ampli.load(client)
        AnalyticsTracker.init(client)
    }
}
