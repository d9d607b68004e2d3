/*
 * Carries a single required predicate string to be checked.
 */
package com.ralbevio.core.network.type

data class CheckPredicateInput(
  public val predicate: String,
)
