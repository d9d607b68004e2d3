package com.ralbevio.core.network.type

/**
 * Input object StartCareInput as Apollo Kotlin 3 generates it; its fields are the ones StartCareInput_InputAdapter writes,
 * the optional ones absent unless given.
 */
data class StartCareInput(
  val intakeFlow: IntakeFlow,
)
