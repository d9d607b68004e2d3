package com.ralbevio.data.shared.domain.analytics

import org.json.JSONObject

/** What kind of member action an analytics event records. */
enum class DomainAnalyticsEventType { VIEW, CLICK }

/** An analytics event of the domain layer: its kind, name and properties. */
data class DomainAnalyticsEvent(
    val type: DomainAnalyticsEventType,
    val eventName: String,
    val properties: JSONObject = JSONObject(),
)
