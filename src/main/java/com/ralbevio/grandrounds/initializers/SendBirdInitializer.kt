/*
 * Starts the Sendbird chat SDK, picking the app id from the server URL saved in preferences.
 * Settings flow from SPHelper into InitParams, with warning-level SDK logs and a default local
 * cache. The result comes back through an InitResultHandler, and only its failure callback does
 * anything.
 */
package com.ralbevio.grandrounds.initializers

import android.content.Context
import com.sendbird.android.params.InitParams
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.sendbird.android.exception.SendbirdException
import core.AppInitializer
import core.AppKeys
import com.sendbird.android.LogLevel
import com.sendbird.android.SendbirdChat
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.params.LocalCacheConfig
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory

class SendBirdInitializer @javax.inject.Inject constructor(
    private val appContext: Context,
    private val spHelper: SPHelper,
    private val appKeys: AppKeys,
) : AppInitializer {
    override fun init() {
        // Only the two known URLs map to an id. Any other saved value makes error() throw
        // IllegalStateException, so SendbirdChat.init is never reached.
        val appId: String =
            when (val selectedGRUrl = spHelper.selectedGRUrl) {
                "https://app.example" -> "YOUR_SENDBIRD_PROD_APP_ID"
                "https://app.uat.example" -> "YOUR_SENDBIRD_UAT_APP_ID"
                else -> error("Unexpected value for selectedUrl: $selectedGRUrl")
            }
        val params = InitParams(appId, appContext, LogLevel.WARN, LocalCacheConfig())

        val handler = object : InitResultHandler {
            override fun onMigrationStarted() {
            }

            override fun onInitFailed(e: SendbirdException) {
                val logger = LoggerFactory.defaultLogger
                // The failure is only logged, at the logger's own configured level, and is not
                // rethrown, so it never reaches the caller of init.
                logger.log(LogEvent("onInitFailed SendBirdInitializer: ${e.message}", null, logger.config.level, LogAttributes()))
            }

            override fun onInitSucceed() {
            }
        }

        SendbirdChat.init(params, handler)
    }
}
