/*
 * Holds a case ID, an account ID and guidance note entries together as one input value.
 */
package com.ralbevio.core.network.type

data class SaveRecordsGuidanceNotesInput(
  val emoCaseID: String,
  val accountID: kotlin.String,
  val recordsGuidanceNotes: List<RecordsGuidanceNotesEntryInput>
)
