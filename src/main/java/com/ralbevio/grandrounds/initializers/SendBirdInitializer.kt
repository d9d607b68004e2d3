package com.ralbevio.grandrounds.initializers

import android.content.Context
import ay.InitParams
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.sendbird.android.exception.SendbirdException
import core.AppInitializer
import core.AppKeys
import ov.LogLevel
import ov.m
import r1.FieldFactory
import sw.LocalCacheConfig
import logging.LogAttributes
import logging.LoggerFactory
import ww.i

class SendBirdInitializer @javax.inject.Inject constructor(
    private val appContext: Context,
    private val spHelper: SPHelper,
    private val appKeys: AppKeys,
) : AppInitializer {
    override fun init() {
        // Only the two known portal URLs map to an app ID; any other stored URL throws, so init
        // stops before reaching the SDK.
        val appId: String =
            when (val selectedGRUrl = spHelper.selectedGRUrl) {
                "https://app.medportal.example" -> "YOUR_SENDBIRD_PROD_APP_ID"
                "https://app.uat.medportal.example" -> "YOUR_SENDBIRD_UAT_APP_ID"
                else -> error("Unexpected value for selectedUrl: $selectedGRUrl")
            }
        val params = InitParams(appId, appContext, LogLevel.WARN, LocalCacheConfig())

        val handler = object : i {
            fun onMigrationStarted() {
            }

            // Failure is only logged; init() itself returns normally.
            override fun onInitFailed(e: SendbirdException) {
                val logger = LoggerFactory.defaultLogger
                FieldFactory.log(
                    "onInitFailed SendBirdInitializer: ${e.message}",
                    null,
                    logger.config.level,
                    LogAttributes(),
                    logger,
                )
            }

            override fun onInitSucceed() {
            }
        }

        // Cache adjustment and the SDK call run under one lock on m's class.
        synchronized(m::class.java) {
            // Enforce a minimum cache size and fall back to a built-in clear order
            // when a custom one is requested without a comparator.
            val cacheConfig = params.d
            // The cache size has a floor of 64, so 10 becomes 64 while 200 stays 200.
            val maxSize = Math.max(cacheConfig.a, 64L)
            val adjustedCacheConfig =
                if (cacheConfig.b == sw.b_2.CUSTOM && cacheConfig.c == null) {
                    hx.g_2.p("LocalCacheConfig.clearOrder is set to 'custom', but the LocalCacheConfig.customClearOrderComparator was not set. SDK will use default clearOrder.")
                    LocalCacheConfig.a(cacheConfig, maxSize, sw.b_2.MESSAGE_COLLECTION_ACCESSED_AT, 17)
                } else {
                    LocalCacheConfig.a(cacheConfig, maxSize, null, 29)
                }
            // Params are rebuilt around the adjusted cache config, and the remaining fields are
            // copied over from the original.
            val initParams = InitParams(appId, appContext, params.c, adjustedCacheConfig)
            initParams.e = params.e
            m.a.d(initParams, handler)
        }
    }
}
