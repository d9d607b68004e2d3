package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Only expiredAt and dataTypes may be omitted; both default to Optional.Absent.
 */
@StabilityInferred(parameters = 0)
data class CreateMockMemberInput(
  val pdid: String,
  val dataSourceId: String,
  val includeDeps: Boolean,
  val createdBy: String,
  val expiredAt: Optional<String?> = Optional.Absent,
  val dataTypes: Optional<List<AdditionalDataTypeInput>?> = Optional.Absent,
)
