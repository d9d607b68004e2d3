/*
 * Pairs an id string with an IHIdentifierSystem value, and data-class equality compares both.
 */
package com.ralbevio.core.network.type

data class IHIdentifier(
  val id: String,
  val system: IHIdentifierSystem
)
