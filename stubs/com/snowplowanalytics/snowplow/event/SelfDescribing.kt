// Stand-in for the Snowplow Android tracker's self-describing event
// (com.snowplowanalytics.snowplow.event.SelfDescribing), which the registry does not serve.
package com.snowplowanalytics.snowplow.event

class SelfDescribing(val schema: String, val payload: Map<String, Any?>)
