package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Input object EnrollmentPromptScreenData as Apollo Kotlin 3 generates it; its fields are the ones EnrollmentPromptScreenData_InputAdapter writes,
 * the optional ones absent unless given.
 */
data class EnrollmentPromptScreenData(
  val optionID: s0<String?> = q0_2.a,
  val option: s0<EnrollmentPromptOptionInput?> = q0_2.a,
  val skip: Boolean,
)
