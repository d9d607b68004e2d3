/*
 * Builds the Snowplow tracker for the app, choosing the collector host by environment. It stores
 * the resulting controller on SnowplowHelper for later use. Events are sent by POST, with tracker
 * logging turned off and default emitter settings.
 */
package com.ralbevio.grandrounds.initializers

import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.EmitterConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.network.NetworkConfiguration
import com.snowplowanalytics.snowplow.tracker.LogLevel
import core.AppInitializer
import preferences.CoreSPHelperImpl
import snowplow.SnowplowHelper

class SnowplowInitializer @javax.inject.Inject constructor(
    private val snowplowHelper: SnowplowHelper,
) : AppInitializer {
    override fun init() {
        val endpoint = "https://" +
            if ((snowplowHelper.coreSpHelper as CoreSPHelperImpl).isUatEnvironment()) "c.uat.medportal.example" else "c.medportal.example"
        val networkConfig = NetworkConfiguration(endpoint, HttpMethod.POST)
        val trackerConfig = TrackerConfiguration("member_app_android").logLevel(LogLevel.OFF)
        val emitterConfig = EmitterConfiguration()
        // Providers are keyed by namespace; "GR" is reused across repeated init calls, and the
        // tracker made again from the new configuration.
        snowplowHelper.trackerController =
            Snowplow.createTracker(snowplowHelper.context, "GR", networkConfig, trackerConfig, emitterConfig)
    }
}
