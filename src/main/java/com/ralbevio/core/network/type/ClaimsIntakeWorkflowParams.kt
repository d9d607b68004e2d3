package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Both IDs must always be given; only questionnaireVersion may be left at its q0_2.a default.
 */
public data class ClaimsIntakeWorkflowParams(
  public val fhirPatientID: String,
  public val customerID: String,
  public val questionnaireVersion: s0<String> = q0_2.a
)
