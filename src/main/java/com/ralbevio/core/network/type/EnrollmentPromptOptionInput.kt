package com.ralbevio.core.network.type

/**
 * Input object EnrollmentPromptOptionInput as Apollo Kotlin 3 generates it; its fields are the ones EnrollmentPromptOptionInput_InputAdapter writes,
 * the optional ones absent unless given.
 */
data class EnrollmentPromptOptionInput(
  val id: String,
  val label: String,
)
