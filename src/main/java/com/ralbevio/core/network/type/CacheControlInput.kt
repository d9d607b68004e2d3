/*
 * Value object whose equality and hashCode come from both the integer maxAge and the fingerprint
 * string.
 */
package com.ralbevio.core.network.type

data class CacheControlInput(
  val maxAge: Int,
  val fingerprint: String,
)
