package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * When no argument is given, `value` defaults to Optional.Absent.
 */
data class PreferredWrittenLanguageInfoInputOption(
  val `value`: Optional<PreferredWrittenLanguageInfoInput?>
  = Optional.Absent,
)
