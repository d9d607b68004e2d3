/*
 * A required string key and value pair, equal only when both match.
 */
package com.ralbevio.core.network.type

data class CompleteHubTaskTuple(
  val key: String,
  val value: String,
)
