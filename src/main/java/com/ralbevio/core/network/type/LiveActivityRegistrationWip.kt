/*
 * Holds two required strings and a required LiveActivityKindWip, and no field is Optional.
 */
package com.ralbevio.core.network.type

data class LiveActivityRegistrationWip(
  val pushToStartToken: String,
  val deviceId: String,
  val liveActivityKind: LiveActivityKindWip,
)
