package com.ralbevio.core.network.common.interceptors

import config.AppConfig
import logging.LoggerFactory
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level

/**
 * This interceptor enables logging for REST requests and GraphQl.
 * GraphQL requests that include a @defer annotation are passed through without logging.
 */
class LoggingInterceptor @javax.inject.Inject constructor(appConfig: AppConfig) : Interceptor {

    // always set to NONE on prod
    private val logLevel = Level.NONE

    /**
     * Each logged line goes to the app logger with an MPP-OKHTTP prefix. This only runs when
     * logLevel is not NONE.
     */
    private val httpLoggingInterceptor = HttpLoggingInterceptor {
        val appLogger = LoggerFactory.getLogger()
        appLogger.debug("MPP-OKHTTP: $it")
    }.apply {
        level = logLevel
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Grab request from chain so we can determine if deferred
        val request = chain.request()

        // logging for prod is set to NONE so this won't normally be triggered unless logLevel is changed
        return if (logLevel == Level.NONE || request.isGraphQLDeferRequest()) {
            // With NONE the || short-circuits, so the request body is never read for the @defer
            // check and the request passes through unchanged.
            chain.proceed(chain.request())
        } else {
            httpLoggingInterceptor.intercept(chain)
        }
    }
}
