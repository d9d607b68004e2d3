/*
 * Reads the Play install referrer once its service connects and routes tracking IDs found in it to
 * analytics. init opens the connection with this object as the listener. On a non-OK setup
 * response the connection is simply closed. Otherwise the referrer is parsed as a URL query
 * string: each object subclass of TrackingSource receives its value, and an amplitudeDeviceId
 * value is written to DeviceInfo and AnalyticsTracker. After an OK response, the connection is
 * then ended and analytics flushed whether parsing succeeded or failed.
 */
package com.ralbevio.grandrounds.initializers

import analytics.AnalyticsTracker
import analytics.TrackingSource
import android.content.Context
import android.net.Uri
import core.AppInitializer
import core.DeviceInfo
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class InstallReferrerInitializer @javax.inject.Inject constructor(
    appContext: Context,
    private val deviceInfo: DeviceInfo,
) : AppInitializer, InstallReferrerStateListener {
    companion object {
        private const val AMPLITUDE_DEVICE_ID = "amplitudeDeviceId"
        private const val GOOGLE_PLAY_STORE_URL = "https://play.google.com/store/apps/details"
    }

    private var referrerClient: InstallReferrerClient =
        InstallReferrerClient.newBuilder(appContext).build()

    override fun init() {
        referrerClient.startConnection(this)
    }

    /**
     * Captures the given tracking ID from the install referrer result
     *
     * @param key The query parameter holding the tracking ID
     * @param referrer Data from the install referrer API
     */
    private fun captureTrackingID(key: String, referrer: String): String? {
        // Prefixing the store URL and "?" lets Uri read the raw referrer as a query. For example,
        // referrer "utm_source=x&amplitudeDeviceId=abc" with key amplitudeDeviceId gives "abc",
        // and a missing or blank value gives null.
        return Uri.parse("$GOOGLE_PLAY_STORE_URL?$referrer").getQueryParameter(key)
            .takeIf { !it.isNullOrBlank() }
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            referrerClient.endConnection()
            return
        }

        try {
            referrerClient.installReferrer?.installReferrer?.let { referrer ->
                val supportedTrackingSources = TrackingSource::class.sealedSubclasses
                // Only subclasses declared as objects have an objectInstance, so mapNotNull drops
                // any class subclasses.
                supportedTrackingSources.mapNotNull { it.objectInstance }
                    .forEach { source ->
                        val trackingID = captureTrackingID(source.key, referrer)
                        if (trackingID != null) {
                            source.trackID(trackingID)
                        }
                    }
                // The substring check only skips parsing when the key text is absent.
                // captureTrackingID still decides whether a non-blank value exists.
                if (referrer.contains(AMPLITUDE_DEVICE_ID)) {
                    val trackingID = captureTrackingID(AMPLITUDE_DEVICE_ID, referrer)
                    if (trackingID != null) {
                        deviceInfo.setUniqueDeviceIdentifier(trackingID)
                        AnalyticsTracker.setDeviceId(trackingID)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures while reading the referrer are ignored; the connection is still closed below
        } finally {
            // finally runs after success or a swallowed exception, so the connection is always
            // closed and pending analytics flushed.
            referrerClient.endConnection()
            AnalyticsTracker.flush()
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        // No implementation required
    }
}
