package com.ralbevio.core.network.type

/**
 * Blood pressure request.
 */
data class EndBloodPressureInput(
  val episodeOfCare: String,
  val diastolic: Int,
  val systolic: Int,
  val location: BloodPressureLocation,
  val position: BloodPressurePosition,
)
