package com.ralbevio.core.network.type

/**
 * Input object ClinicalObservationsConnectionInput as Apollo Kotlin 3 generates it; its fields are the ones ClinicalObservationsConnectionInput_InputAdapter writes,
 * the optional ones absent unless given.
 */
data class ClinicalObservationsConnectionInput(
  val observationType: ClinicalObservationCategoryInput,
)
