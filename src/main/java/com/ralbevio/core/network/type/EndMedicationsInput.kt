package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Medications defaults to q0_2, so callers may pass only episodeOfCare.
 */
data class EndMedicationsInput(
  val medications: s0<List<MedicationAndDuration?>?> = q0_2,
  val episodeOfCare: String,
)
