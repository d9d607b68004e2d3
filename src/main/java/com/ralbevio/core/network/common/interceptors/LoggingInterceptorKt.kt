@file:JvmName("LoggingInterceptorKt")

package com.ralbevio.core.network.common.interceptors

import okhttp3.Request
import okio.Buffer
import java.nio.charset.StandardCharsets.UTF_8

/*
* Returns true for GraphQl requests whose body contains a @defer annotation.
* Such requests are passed through without logging.
 */
internal fun Request.isGraphQLDeferRequest(): Boolean {
    // This matches any URL containing "graphql", such as the GraphQL endpoints ending in /graphql.
    val containsGraphQL = url.toString().contains("graphql")

    if (containsGraphQL && body != null) {
        val buffer = Buffer()
        body?.writeTo(buffer)

        // Uses the body's declared charset, or UTF-8 when there is no content type or no charset.
        val charset = body?.contentType()?.charset(UTF_8) ?: UTF_8
        if (buffer.readString(charset).contains("@defer")) {
            return true
        }
    }

    return false
}
