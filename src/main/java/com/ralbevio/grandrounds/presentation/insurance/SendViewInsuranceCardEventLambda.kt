/*
 * Sends a view-insurance-card analytics event to two trackers. It first builds properties from the
 * activity source, the optional member type and method, the pending flag and the days since
 * coverage started, then tracks them under the given event name. It then tracks a separate
 * Snowplow event with a fresh random target id and the session token.
 */
package com.ralbevio.grandrounds.presentation.insurance

import analytics.AnalyticsTracker
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import snowplow.SnowplowEvent
import dates.DateUtils

internal class SendViewInsuranceCardEventLambda(private val event: String, private val activity: InsuranceCardActivity, private val memberType: String?, private val method: String?, private val isPending: Boolean, private val startedAt: Date?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val properties = JSONObject()
        properties.put("Source", activity.source)
        // A null member type or method leaves that key out instead of writing a null value.
        memberType?.let { properties.put("Member Type", it) }
        method?.let { properties.put("Method", it) }
        properties.put("Is Pending", isPending)
        // A null start date records 0 days.
        properties.put("Days Since Coverage", startedAt?.let { DateUtils.daysSince(it) } ?: 0)
        AnalyticsTracker.track(event, properties)
        val snowplowEventData = JSONObject()
        snowplowEventData.put("target_id", UUID.randomUUID().toString())
        snowplowEventData.put("session_id", activity.appLevelData.sessionToken)
        activity.snowplowHelper.track(SnowplowEvent.VIEW_INSURANCE_CARD, snowplowEventData, true)
    }
}
