package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * caseId and key are required; value is a nullable Boolean that may also be omitted.
 */
data class UpdateSelfServiceSettingInput(
  val caseId: String,
  val clientMutationId: OptionalInput<String?> = AbsentOptional,
  val key: String,
  val value: OptionalInput<List<String?>?> = AbsentOptional
)
