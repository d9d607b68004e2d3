package com.ralbevio.data.member.enablementnudge.data.models

import com.ralbevio.data.member.enablementnudge.domain.models.EnablementNudgeAction
import com.ralbevio.data.member.enablementnudge.domain.models.EnablementNudgeActionType
import com.ralbevio.data.member.enablementnudge.domain.models.EnablementNudgeAnalyticsEvent
import com.ralbevio.data.member.enablementnudge.domain.models.EnablementNudgeCoreConfig
import com.ralbevio.data.member.enablementnudge.domain.models.EnablementNudgeItem
import com.ralbevio.data.member.enablementnudge.domain.models.EnablementNudgeItemType
import com.ralbevio.core.foundation.logging.Logger as AppLogger
import logging.LogEvent
import logging.LogAttributes
import logging.LoggerFactory

/**
 * A null nudges list yields an empty list, not null; each nudge becomes one item in the same
 * order.
 */
internal fun EnablementNudgeResponse.toNudgeListDomain(): List<EnablementNudgeItem> = nudges?.map {
    // Unknown or missing ids fall back to UNSUPPORTED and are reported
    val id = it.id
    val fallback = EnablementNudgeItemType.UNSUPPORTED
    // A null id makes the lookup fail, so it takes the same logged UNSUPPORTED fallback as an
    // unknown id.
    val itemType = runCatching { EnablementNudgeItemType.valueOf(id ?: "") }
        .onFailure { e ->
            val logger: AppLogger = LoggerFactory.logger
            val attributes: LogAttributes = LogAttributes("No enum value for key" to id)
            attributes.put("Possible enum values", EnablementNudgeItemType.values().contentToString())
            attributes.put("Defaults to value", fallback.name)
            val source = logger.config.level
            logger.log(LogEvent("Failed to get safe value of enum", e, source, attributes))
        }
        .getOrDefault(fallback)
    EnablementNudgeItem(
        id = itemType,
        title = it.title,
        message = it.message,
        primaryAction = it.primaryAction.toDomain(),
        infoUrl = it.illustration,
        rawEvent = it.event?.toDomain(),
        secondaryAction = it.secondaryAction?.toDomain()
    )
} ?: listOf()

internal fun Action.toDomain() = EnablementNudgeAction(
    title = title,
    rawEvent = event?.toDomain(),
    // Unknown types fall back to MANAGE_SETTINGS and are reported
    buttonType = type?.let { key ->
        val fallback = EnablementNudgeActionType.MANAGE_SETTINGS
        // Only non-null keys reach valueOf, so a missing type gives a null buttonType with no log,
        // while an unrecognised key logs and becomes MANAGE_SETTINGS.
        runCatching { EnablementNudgeActionType.valueOf(key) }
            .onFailure { e ->
                val logger: AppLogger = LoggerFactory.logger
                val attributes: LogAttributes = LogAttributes("No enum value for key" to key)
                attributes.put("Possible enum values", EnablementNudgeActionType.values().contentToString())
                attributes.put("Defaults to value", fallback.name)
                val source = logger.config.level
                logger.log(LogEvent("Failed to get safe value of enum", e, source, attributes))
            }
            .getOrDefault(fallback)
    },
)

internal fun Event.toDomain() = EnablementNudgeAnalyticsEvent(
    event = name,
    type = type,
    value = properties
)

/**
 * A missing nudgeInterval stays null here.
 */
internal fun EnablementNudgeResponse.toConfigDomain() = EnablementNudgeCoreConfig(
    isEnabled = enabled,
    interval = nudgeInterval,
)
