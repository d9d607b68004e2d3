/*
 * Holds just episodeOfCare, a required non-null string with no default.
 */
package com.ralbevio.core.network.type

data class EndPHQ2Input(
  val episodeOfCare: String,
)
