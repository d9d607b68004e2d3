/*
 * Neither field has a default, so callers must always pass the flag explicitly.
 */
package com.ralbevio.core.network.type

public data class ExpertPractitionerDetailsInput(
  public val expertPractitionerID: String,
  public val includeInstitutionalCaseRate: Boolean,
)
