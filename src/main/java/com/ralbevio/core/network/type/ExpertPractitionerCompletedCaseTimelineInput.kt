package com.ralbevio.core.network.type

import l2.Optional

/**
 * Omitting paginationControl leaves it Optional.Absent, not a present value.
 */
public data class ExpertPractitionerCompletedCaseTimelineInput(
  public val practitionerID: String,
  public val paginationControl: Optional<PaginationInput> = Optional.Absent,
)
