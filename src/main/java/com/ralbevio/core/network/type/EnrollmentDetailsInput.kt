package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Input object EnrollmentDetailsInput as Apollo Kotlin 3 generates it; its fields are the ones EnrollmentDetailsInput_InputAdapter writes,
 * the optional ones absent unless given.
 */
data class EnrollmentDetailsInput(
  val accountID: String,
  val currentState: s0<USStateEnum?> = q0_2.a,
)
