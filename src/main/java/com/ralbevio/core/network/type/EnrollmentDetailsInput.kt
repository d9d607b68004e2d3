package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Input object EnrollmentDetailsInput as Apollo Kotlin 3 generates it; its fields are the ones EnrollmentDetailsInput_InputAdapter writes,
 * the optional ones absent unless given.
 */
data class EnrollmentDetailsInput(
  val accountID: String,
  val currentState: Optional<USStateEnum?> = Optional.Absent,
)
