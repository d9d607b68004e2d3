/*
 * Pairs a required slug with a userId that defaults to Optional.Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class ProductCard(
  val slug: String,
  val userId: Optional<String?> = Optional.Absent,
)
