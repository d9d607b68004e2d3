package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Both IDs must always be given; only questionnaireVersion may be left at its Optional.Absent default.
 */
public data class ClaimsIntakeWorkflowParams(
  public val fhirPatientID: String,
  public val customerID: String,
  public val questionnaireVersion: Optional<String> = Optional.Absent
)
