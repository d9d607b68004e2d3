/*
 * Rewrites each outgoing request with a User-Agent built from the app's version name, then passes
 * that copy down the chain.
 */
package com.ralbevio.core.network.common.interceptors

import config.AppConfig
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * Adds a User-Agent header to the request.
 */
class UserAgentInterceptor @Inject constructor(private val appConfig: AppConfig) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing User-Agent instead of adding a second one.
        val request = chain.request().newBuilder()
            .header(USER_AGENT, "MemberApp/${appConfig.versionName}/Android")
            .build()

        return chain.proceed(request)
    }

    companion object {
        const val USER_AGENT = "User-Agent"
    }
}
