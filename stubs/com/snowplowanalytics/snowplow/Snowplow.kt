// Stand-in for the Snowplow Android tracker's entry point (com.snowplowanalytics.snowplow.Snowplow),
// which the registry does not serve: createTracker keeps one in-memory tracker per namespace
// (replacing an earlier one), with the configuration it was made with; nothing is sent.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.InMemoryTracker
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.network.NetworkConfiguration

object Snowplow {
    private val trackers = LinkedHashMap<String, InMemoryTracker>()
    private val networks = HashMap<String, NetworkConfiguration>()
    private val appIds = HashMap<String, String>()

    @JvmStatic
    @Synchronized
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Configuration,
    ): TrackerController {
        val tracker = InMemoryTracker(namespace)
        trackers[namespace] = tracker
        networks[namespace] = network
        configurations.filterIsInstance<TrackerConfiguration>().firstOrNull()?.let { appIds[namespace] = it.appId }
        return tracker
    }

    @JvmStatic
    @Synchronized
    fun getTracker(namespace: String): TrackerController? = trackers[namespace]

    /** The collector endpoint the namespace's tracker sends to. */
    @Synchronized
    fun endpointOf(namespace: String): String? = networks[namespace]?.endpoint

    @Synchronized
    fun appIdOf(namespace: String): String? = appIds[namespace]
}
