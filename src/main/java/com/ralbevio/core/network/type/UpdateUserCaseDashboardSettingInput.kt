package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * value is OptionalInput<String?>, so a present null is distinct from AbsentOptional.
 */
data class UpdateUserCaseDashboardSettingInput(
  val clientMutationId: OptionalInput<String> = AbsentOptional,
  val key: String,
  val value: OptionalInput<List<String?>?> = AbsentOptional,
)
