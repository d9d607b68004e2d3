/*
 * Pairs a string key with a string value, both required and non-null.
 */
package com.ralbevio.core.network.type

public data class EmailAttribute(
  val key: String,
  public val `value`: String,
)
