package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * action and distinctId default to Optional.Absent, which differs from an explicit null.
 */
data class WizardSubmit(
  val action: Optional<WizardActionType?> = Optional.Absent,
  val id: String,
  val distinctId: Optional<String?> = Optional.Absent,
  val wizardExecution: String,
  val form: String,
)
