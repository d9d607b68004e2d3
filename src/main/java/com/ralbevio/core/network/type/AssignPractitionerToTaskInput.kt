/*
 * Carries the task and practitioner identifiers as one plain value pair.
 */
package com.ralbevio.core.network.type

data class AssignPractitionerToTaskInput(
  val taskId: String,
  val practitionerId: String,
)
