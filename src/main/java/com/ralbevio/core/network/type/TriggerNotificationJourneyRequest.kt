/*
 * Immutable holder of four required, non-null strings; equality compares all four.
 */
package com.ralbevio.core.network.type

data class TriggerNotificationJourneyRequest(
  val accountId: String,
  val eventDefinitionKey: String,
  val path: String,
  val amplitudeIdentifier: String,
)
