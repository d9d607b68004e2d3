/*
 * Adds client identity, version, device-id and time-zone headers to each request passing through
 * the chain. The zone id and UTC offset are worked out once in init and reused for every request,
 * so a later zone change on the device does not show up in this instance. If that lookup throws
 * DateTimeException, the error is logged and both time-zone headers are left out. The device id is
 * read from shared preferences again on each call.
 */
package com.ralbevio.core.network.graphql.interceptors

import java.time.DateTimeException
import java.time.ZoneId
import java.time.ZonedDateTime

import javax.inject.Inject
import config.AppConfig
import okhttp3.Interceptor
import okhttp3.Response

import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory

import preferences.CoreSPHelper

/** Interceptor that injects headers useful in the app for GraphQL calls. */
class GraphqlHeadersInterceptor @Inject constructor(
  private val appConfig: AppConfig,
  private val spHelper: CoreSPHelper
) : Interceptor {
  /**
   * All three stay null if init fails, and intercept skips any header whose value is null.
   */
  private var zoneId: ZoneId? = null
  private var utcOffset: String? = null
  private var timeZoneId: String? = null


  init {
    try {
      zoneId = ZoneId.systemDefault()
      // The offset is the one in effect at construction, for example "+02:00" during summer time
      // in such a zone, or "Z" for UTC. If this line throws, timeZoneId is never assigned, so both
      // time-zone headers are dropped together.
      utcOffset = ZonedDateTime.now(zoneId).offset.id
      timeZoneId = zoneId?.id
    } catch (e: DateTimeException) {
      val logger = LoggerFactory.defaultLogger
      logger.log(LogEvent("Invalid zone id format", e, logger.config.tag, LogAttributes()))
    }
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    return chain.request()
      .newBuilder()
      .apply {
        addHeader(
          APOLLO_CLIENT_NAME_KEY,
          APOLLO_CLIENT_NAME
        )
      } // Specifies the name of the client app
      .apply {
        // clientVersion is converted with toString() because header values must be strings.
        addHeader(
          APOLLO_CLIENT_VERSION_KEY,
          appConfig.clientVersion.toString()
        )
      } // Specifies the version of the client app
      .apply {
        addHeader(
          APOLLO_CLIENT_SEMANTIC_VERSION_KEY,
          appConfig.semanticVersion
        )
      } // Specifies the release version of the client app
      .apply {
        // The value has the form ld-device-id=<value stored under unique_identifier>, in the
        // key=value style of a baggage header.
        addHeader(
          APOLLO_CLIENT_BAGGAGE_KEY,
          "$LD_DEVICE_ID_KEY=${spHelper.getString("unique_identifier", "")}"
        )
      } // Adds the device id
      .apply {
        // Added only when init resolved the zone, for example "Europe/Berlin".
        timeZoneId?.let { addHeader(APOLLO_CLIENT_TIMEZONE, it) }
      } // Specifies zone id for request
      .apply {
        utcOffset?.let { addHeader(APOLLO_CLIENT_TIMEZONE_UTC_OFFSET, it) }
      } // Specifies utc offset for request
      .let { chain.proceed(it.build()) }
  }

  companion object {
    const val APOLLO_CLIENT_NAME_KEY = "apollographql-client-name"
    const val APOLLO_CLIENT_VERSION_KEY = "apollographql-client-version"
    const val APOLLO_CLIENT_SEMANTIC_VERSION_KEY = "apollographql-client-semantic-version"
    const val APOLLO_CLIENT_BAGGAGE_KEY = "baggage"
    const val APOLLO_CLIENT_NAME = "Android"
    const val APOLLO_CLIENT_TIMEZONE = "X-Timezone"
    const val APOLLO_CLIENT_TIMEZONE_UTC_OFFSET = "X-UTC-Offset"
    const val LD_DEVICE_ID_KEY = "ld-device-id"
  }
}
