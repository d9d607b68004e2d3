/*
 * Handles silent badge-update pushes. processPush checks the message type, and on a match process
 * parses a total plus one count per BadgeCategory from the message data, treating missing keys as
 * 0. The resulting BadgeCounts is logged as an analytics event and then passed to the update use
 * case in a coroutine on the injected scope, so the update finishes after processPush returns. Any
 * non-numeric value drops the whole message and is only logged.
 */
package com.ralbevio.grandrounds.fcm

import arrow.core.getOrNone
import badgemodel.BadgeCategory
import badgemodel.BadgeCounts
import badgeusecase.UpdateBadgeCountSilentlyUseCase
import com.google.firebase.messaging.RemoteMessage
import com.ralbevio.grandrounds.di.fcm.FCMPushProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory

class AppBadgingFCMProcessor(
  private val updateBadgeCountSilentlyUseCase: UpdateBadgeCountSilentlyUseCase,
  private val coroutineScope: CoroutineScope
) : FCMPushProcessor {

  companion object {
    private const val MESSAGE_TYPE_VALUE = "SILENT_BADGE_UPDATE"
    private const val TOTAL_BADGE_COUNT_KEY = "badge"
    private const val DEFAULT_BADGE_COUNT = "0"
    private const val MESSAGE_TYPE_KEY = "messageType"
  }

  private fun logAnalyticsEvent(data: BadgeCounts) {
    AppBadgingSilentPushEvent(data.total.toString()).emitEvent()
  }

  private fun process(message: RemoteMessage) {
    try {
      val total = message.data[TOTAL_BADGE_COUNT_KEY]?.toInt() ?: DEFAULT_BADGE_COUNT.toInt()
      val badgeCountsMap = mutableMapOf<BadgeCategory, Int>()

      BadgeCategory.entries.forEach { category ->
        val keyName = category.name.lowercase()
        val count = message.data[keyName]?.toInt() ?: DEFAULT_BADGE_COUNT.toInt()
        badgeCountsMap[category] = count
      }

      val badgeCounts = BadgeCounts(total, badgeCountsMap)

      logAnalyticsEvent(badgeCounts)

      // Use-case failures arrive as a Left and are logged here; the surrounding try does not cover
      // this coroutine body.
      coroutineScope.launch {
        val result = updateBadgeCountSilentlyUseCase.updateBadgeCounts(badgeCounts)
        result.onLeft { error ->
          val logger = LoggerFactory.defaultLogger
          logger.log(LogEvent(
            "Failed to update badge counts from silent push",
            error.toException(),
            logger.config.tag,
            LogAttributes(),
            )
          )
        }
      }

    } catch (e: NumberFormatException) {
      val logger = LoggerFactory.defaultLogger
      logger.log(
        LogEvent(
          "Failed to process badge count for category from silent push",
          e,
          logger.config.tag,
          LogAttributes()
        )
      )
    }
  }

  override fun processPush(message: RemoteMessage): Boolean {
    var result = false

    // A missing or different messageType skips processing and returns false.
    message.data.getOrNone(MESSAGE_TYPE_KEY).map { messageType ->
      if (messageType == MESSAGE_TYPE_VALUE) {
        process(message)
        result = true
      }
    }
    return result
  }
}
