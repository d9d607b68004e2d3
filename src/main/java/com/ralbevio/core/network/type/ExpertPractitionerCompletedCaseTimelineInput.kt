/*
 * Practitioner ID is required; pagination defaults to Absent and is then omitted from the request.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

public data class ExpertPractitionerCompletedCaseTimelineInput(
  public val practitionerID: String,
  public val paginationControl: Optional<PageInput?> = Optional.Absent,
)
