package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Both filters default to Optional.Absent, so either may be omitted.
 */
data class TagQuery(
  val category: Optional<TagCategoryQuery?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
)
