package com.ralbevio.core.network.type

/**
 * Generic key-value pair for analytics event metadata.
 */
data class AnalyticsEventMetadataInput(
  val key: String,
  val value: String,
)
