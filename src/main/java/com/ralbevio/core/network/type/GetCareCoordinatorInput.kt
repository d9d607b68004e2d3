/*
 * Holds one required, non-null id with no default, so callers must always supply it.
 */
package com.ralbevio.core.network.type

data class GetCareCoordinatorInput(
  val id: String,
)
