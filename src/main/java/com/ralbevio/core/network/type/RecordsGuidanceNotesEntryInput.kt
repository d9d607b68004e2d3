package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Only name and facility must be given; the other four default to Optional.Absent when omitted.
 */
@StabilityInferred(parameters = 0)
data class RecordsGuidanceNotesEntryInput(
  val name: String,
  val facility: String,
  val dateStart: Optional<String?> = Optional.Absent,
  val dateEnd: Optional<String?> = Optional.Absent,
  val notes: Optional<String?> = Optional.Absent,
  val orgAddress: Optional<ProviderAddressInput?> = Optional.Absent,
)
