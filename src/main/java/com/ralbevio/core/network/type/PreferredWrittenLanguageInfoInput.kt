/*
 * Holds a member's written language choices, plus "other" and "prefer not to say" flags.
 */
package com.ralbevio.core.network.type

data class PreferredWrittenLanguageInfoInput(
  val preferredLanguages: List<PreferredLanguage>,
  val other: Boolean,
  val preferNotToSay: Boolean,
)
