package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * When no argument is given, `value` defaults to Optional.Absent.
 */
data class PreferredSpokenLanguageInfoInputOption(
  val `value`: Optional<PreferredSpokenLanguageInfoInput?>
  = Optional.Absent,
)
