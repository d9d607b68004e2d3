/*
 * Carries an identifier's kind, as IdentifierType, together with its string value.
 */
package com.ralbevio.core.network.type

data class IdentifierInput(
  val type: IdentifierType,
  val value: String
)
