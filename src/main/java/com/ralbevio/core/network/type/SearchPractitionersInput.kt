package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * where must always be supplied; page defaults to Optional.Absent and may be omitted.
 */
data class SearchPractitionersInput(
  val where: PractitionerFilter,
  val page: Optional<PageInput?> = Optional.Absent,
)
