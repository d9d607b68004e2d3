/*
 * Carries a task id and a formWIP string together as one immutable value.
 */
package com.ralbevio.core.network.type

data class CompletePractitionerTaskInput(
  val taskId: String,
  val formWIP: String
)
