package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * Every field defaults to AbsentOptional, so callers set only what they need; explicit null stays
 * a separate value.
 */
data class CaseResourceTypeInput(
  val caseIds: OptionalInput<List<String?>?> = AbsentOptional,
  val caseResourceId: OptionalInput<String?> = AbsentOptional,
  val contentType: OptionalInput<String?> = AbsentOptional,
  val description: OptionalInput<String?> = AbsentOptional,
  val encodedString: OptionalInput<String?> = AbsentOptional,
  val resourceType: OptionalInput<String?> = AbsentOptional,
  val retainMemberDocument: OptionalInput<Boolean?> = AbsentOptional,
  val userId: OptionalInput<String?> = AbsentOptional,
)
