// Stand-in for the Snowplow Android tracker's collector settings (see com.snowplowanalytics.snowplow.Snowplow).
package com.snowplowanalytics.snowplow.network

enum class HttpMethod { GET, POST }

enum class Protocol { HTTP, HTTPS }

/** An endpoint without a scheme, or with one other than http, is sent to over HTTPS. */
class NetworkConfiguration(endpoint: String, val method: HttpMethod = HttpMethod.POST) {
    val protocol: Protocol = if (endpoint.startsWith("http://")) Protocol.HTTP else Protocol.HTTPS
    val endpoint: String =
        if (endpoint.startsWith("http://") || endpoint.startsWith("https://")) endpoint else "https://$endpoint"
}
