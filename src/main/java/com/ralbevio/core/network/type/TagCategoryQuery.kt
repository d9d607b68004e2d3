/*
 * Filters tag categories by a required list of names, which may be empty.
 */
package com.ralbevio.core.network.type

data class TagCategoryQuery(
  val names: List<String>,
)
