package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Unlike the dashboard setting input, value is required and cannot be null.
 */
data class UpdateUserMessageDismissedSettingInput(
  val clientMutationId: OptionalInput<String> = AbsentOptional,
  val key: String,
  val value: Boolean,
)
