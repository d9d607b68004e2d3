package com.ralbevio.grandrounds.analytics.snowplow.notifications

import snowplow.SnowplowEventData

private fun notificationSchema(name: String) = "iglu:example.medportal/$name/jsonschema/1-0-0"

/** The member tapped a push notification (its link's [path], campaign and category). */
data class PushNotificationUserActionSnowplowEvent(
    val path: String?,
    val campaignId: String?,
    val category: String?,
) : SnowplowEventData {
    override val schema: String get() = notificationSchema("push_notification_user_action")
    override fun toProperties(): Map<String, Any?> = mapOf("path" to path, "campaign_id" to campaignId, "category" to category)
}

/** A tapped push notification's link opened its screen. */
data class PushNotificationHandledSnowplowEvent(
    val path: String?,
    val campaignId: String?,
    val category: String?,
) : SnowplowEventData {
    override val schema: String get() = notificationSchema("push_notification_handled")
    override fun toProperties(): Map<String, Any?> = mapOf("path" to path, "campaign_id" to campaignId, "category" to category)
}

/** The member turned push notifications on from the home screen's prompt. */
class EnablePushNotificationsSnowplowEvent : SnowplowEventData {
    override val schema: String get() = notificationSchema("enable_push_notifications")
    override fun toProperties(): Map<String, Any?> = emptyMap()
}
