/*
 * Pairs an ID with a type given as a plain string.
 */
package com.ralbevio.core.network.type

public data class ResourceInput(
  public val id: String,
  public val type: String,
)
