/*
 * Pairs a practitioner identifier string with the enum naming its system.
 */
package com.ralbevio.core.network.type

data class PractitionerIDInput(
  val system: PractitionerIDSystemEnum,
  val `value`: String,
)
