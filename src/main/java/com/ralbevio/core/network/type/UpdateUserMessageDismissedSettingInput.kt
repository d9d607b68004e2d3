/*
 * Carries a required key and Boolean value; clientMutationId defaults to Optional.Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class UpdateUserMessageDismissedSettingInput(
  val clientMutationId: Optional<String> = Optional.Absent,
  val key: String,
  val value: Boolean,
)
