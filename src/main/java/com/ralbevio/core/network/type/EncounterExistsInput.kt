/*
 * Carries the task and account identifiers, both as required, non-null strings.
 */
package com.ralbevio.core.network.type

data class EncounterExistsInput(
  val taskID: String,
  val accountID: String,
)
