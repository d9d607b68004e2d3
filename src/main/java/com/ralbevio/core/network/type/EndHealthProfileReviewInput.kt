package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Each list defaults to absent, which stays distinct from an explicitly present null.
 */
public data class EndHealthProfileReviewInput(
  public val episodeOfCare: String,
  public val allergies: OptionalInput<List<String>?> = AbsentOptional,
  public val conditions: OptionalInput<List<String>?> = AbsentOptional,
  public val medications: OptionalInput<List<MedicationAndDuration?>?> = AbsentOptional,
)
