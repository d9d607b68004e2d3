package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Input object EnrollmentPromptScreenData as Apollo Kotlin 3 generates it; its fields are the ones EnrollmentPromptScreenData_InputAdapter writes,
 * the optional ones absent unless given.
 */
data class EnrollmentPromptScreenData(
  val optionID: Optional<String?> = Optional.Absent,
  val option: Optional<EnrollmentPromptOptionInput?> = Optional.Absent,
  val skip: Boolean,
)
