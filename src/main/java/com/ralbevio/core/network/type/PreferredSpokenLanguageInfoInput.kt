/*
 * Holds a member's spoken language choices, plus "other" and "prefer not to say" flags.
 */
package com.ralbevio.core.network.type

data class PreferredSpokenLanguageInfoInput(
  val preferredLanguages: List<PreferredLanguage>,
  val other: Boolean,
  val preferNotToSay: Boolean,
)
