/*
 * Bundles a condition and a records guidance note as required strings.
 */
package com.ralbevio.core.network.type

data class ProcessRecordsContext(
  val condition: String,
  val recordsGuidanceNote: String,
)
