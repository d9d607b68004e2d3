/*
 * Pairs a medication string with a duration unit; neither field has a default.
 */
package com.ralbevio.core.network.type

data class MedicationAndDuration(
    val medication: String,
    val duration: MedicationDurationUnit,
)
