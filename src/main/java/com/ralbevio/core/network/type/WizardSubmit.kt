package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * action and distinctId default to AbsentOptional, which differs from an explicit null.
 */
data class WizardSubmit(
  val action: OptionalInput<WizardActionType?> = AbsentOptional,
  val id: String,
  val distinctId: OptionalInput<String?> = AbsentOptional,
  val wizardExecution: String,
  val form: String,
)
