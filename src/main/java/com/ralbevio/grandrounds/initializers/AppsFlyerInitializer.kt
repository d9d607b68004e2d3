/*
 * Sets up the AppsFlyer SDK with the configured dev key and an attribution listener, then starts
 * it. Conversion and app-open attribution maps are filtered against a fixed list of
 * tracking-parameter keys, and each matching value becomes an analytics property before a flush.
 * Failures and null conversion data are only logged at the logger's configured level.
 */
package com.ralbevio.grandrounds.initializers

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import analytics.AnalyticsTracker
import analytics.TrackingParameter
import core.AppInitializer
import core.AppKeys
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory

class AppsFlyerInitializer @javax.inject.Inject constructor(
    private val appContext: Context,
    private val appKeys: AppKeys
) : AppInitializer {

    companion object {
        /**
         * Built once, by reflection, from the sealed subclasses of TrackingParameter; mapNotNull
         * drops any subclass that is not an object declaration.
         */
        private val cachedTrackingParameters = TrackingParameter::class.sealedSubclasses
            .mapNotNull { it.objectInstance }
            .toList()
    }

    override fun init() {
        val appsFlyer = AppsFlyerLib.getInstance()
        // The listener's callbacks may arrive later from the SDK, after start has been called.
        appsFlyer.init(appKeys.appsFlyerDevKey, object : AppsFlyerConversionListener {

            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                if (conversionData != null) {
                    logConversionData(conversionData)
                } else {
                    val logger = LoggerFactory.logger
                    logger.log(LogEvent("AppsFlyer conversion data success callback received null data", null, logger.config.level, LogAttributes()))
                }
            }

            override fun onConversionDataFail(error: String?) {
                val logger = LoggerFactory.logger
                logger.log(LogEvent("AppsFlyer conversion data failed: $error", null, logger.config.level, LogAttributes()))
            }

            // Null attribution data is ignored without a log entry, unlike the null
            // conversion-data case.
            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
                if (attributionData != null) {
                    logConversionData(attributionData)
                }
            }

            override fun onAttributionFailure(error: String?) {
                val logger = LoggerFactory.logger
                logger.log(LogEvent("AppsFlyer attribution failed: $error", null, logger.config.level, LogAttributes()))
            }
        }, appContext)
        // start follows init so the SDK already has the key and listener when it begins.
        AppsFlyerLib.getInstance().start(appContext)
    }

    private fun logConversionData(data: Map<String, Any?>) {
        // Keys in the data that match no parameter are ignored, and absent keys or null values are
        // skipped; a numeric value such as 1 is stored as the string "1".
        cachedTrackingParameters.forEach { param ->
            data[param.key]?.toString()?.let { value ->
                AnalyticsTracker.setProperty(param.key, value)
            }
        }
        // Runs even when no property was set.
        AnalyticsTracker.flush()
    }
}
