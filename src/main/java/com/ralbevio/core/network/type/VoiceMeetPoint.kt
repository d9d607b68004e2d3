/*
 * Carries a single phone number string as an immutable data class value.
 */
package com.ralbevio.core.network.type

data class VoiceMeetPoint(
  val phoneNumber: String
)
