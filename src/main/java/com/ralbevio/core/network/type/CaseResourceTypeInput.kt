package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers set only what they need; explicit null stays
 * a separate value.
 */
data class CaseResourceTypeInput(
  val caseIds: Optional<List<String?>?> = Optional.Absent,
  val caseResourceId: Optional<String?> = Optional.Absent,
  val contentType: Optional<String?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val encodedString: Optional<String?> = Optional.Absent,
  val resourceType: Optional<String?> = Optional.Absent,
  val retainMemberDocument: Optional<Boolean?> = Optional.Absent,
  val userId: Optional<String?> = Optional.Absent,
)
