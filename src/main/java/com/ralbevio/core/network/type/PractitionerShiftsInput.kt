/*
 * Input carrying the single required period for a practitioner shifts query.
 */
package com.ralbevio.core.network.type

data class PractitionerShiftsInput(
  val period: WellDefinedPeriod,
)
