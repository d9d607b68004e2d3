/*
 * Holds an episode of care and optional allergy, condition and medication lists.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

public data class EndHealthProfileReviewInput(
  public val episodeOfCare: String,
  public val allergies: Optional<List<String>?> = Optional.Absent,
  public val conditions: Optional<List<String>?> = Optional.Absent,
  public val medications: Optional<List<MedicationAndDuration?>?> = Optional.Absent,
)
