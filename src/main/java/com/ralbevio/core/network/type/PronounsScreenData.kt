/*
 * Wraps a single PronounInfoInput in a data class field named pronouns.
 */
package com.ralbevio.core.network.type

data class PronounsScreenData(
  val pronouns: PronounInfoInput
)
