// Stand-in for the Snowplow Android tracker's configurations (see com.snowplowanalytics.snowplow.Snowplow).
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.tracker.LogLevel

interface Configuration

class TrackerConfiguration(val appId: String) : Configuration {
    var logLevel: LogLevel = LogLevel.OFF
        private set

    fun logLevel(logLevel: LogLevel) = apply { this.logLevel = logLevel }
}

class EmitterConfiguration : Configuration
