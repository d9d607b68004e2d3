package com.ralbevio.data.shared.fragment

import com.ralbevio.core.network.type.AnalyticsEventType

/** The analytics-event fragment (its selections: type, name and the metadata's key/value pairs). */
data class AnalyticsEventFragment(
  val type: AnalyticsEventType,
  val name: String?,
  val metadata: List<Metadata>,
) {
  data class Metadata(val key: String?, val value: String?)
}
