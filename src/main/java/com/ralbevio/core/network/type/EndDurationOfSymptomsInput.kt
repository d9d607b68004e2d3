/*
 * Carries a symptom duration for an episode of care, as amount plus unit.
 */
package com.ralbevio.core.network.type

public data class EndDurationOfSymptomsInput(
  public val episodeOfCare: String,
  public val durationOfSymptoms: Int,
  public val unit: DurationUnit,
)
