package com.ralbevio.core.network.type

/**
 * Filter patient description data by fields.
 */
data class PatientDescriptionFilter(
  val fields: List<PatientDescriptionFilterFieldsInput>,
)
