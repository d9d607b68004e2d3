package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Medications defaults to Optional.Absent, so callers may pass only episodeOfCare.
 */
data class EndMedicationsInput(
  val medications: Optional<List<MedicationAndDuration?>?> = Optional.Absent,
  val episodeOfCare: String,
)
