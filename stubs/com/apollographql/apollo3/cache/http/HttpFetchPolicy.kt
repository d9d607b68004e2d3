// Stand-in for apollo-http-cache's fetch policy (`HttpFetchPolicy`, `httpFetchPolicy`), beside the HTTP cache stand-in:
// the policy travels as a request header that the cache's interceptor reads (NetworkOnly skips the kept answer).
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.api.MutableExecutionOptions

internal const val CACHE_FETCH_POLICY_HEADER = "X-APOLLO-CACHE-FETCH-POLICY"

enum class HttpFetchPolicy { CacheFirst, CacheOnly, NetworkFirst, NetworkOnly }

/** Sets how the HTTP cache answers this call. */
fun <T> MutableExecutionOptions<T>.httpFetchPolicy(httpFetchPolicy: HttpFetchPolicy): T =
    addHttpHeader(CACHE_FETCH_POLICY_HEADER, httpFetchPolicy.name)
