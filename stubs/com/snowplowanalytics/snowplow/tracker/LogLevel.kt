// Stand-in for the Snowplow Android tracker's log levels (see com.snowplowanalytics.snowplow.Snowplow).
package com.snowplowanalytics.snowplow.tracker

enum class LogLevel { OFF, ERROR, DEBUG, VERBOSE }
