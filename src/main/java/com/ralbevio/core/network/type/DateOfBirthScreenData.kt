/*
 * Holds a date of birth as three separate integers, with no range or validity checks.
 */
package com.ralbevio.core.network.type

data class DateOfBirthScreenData(
  val dobDay: Int,
  val dobMonth: Int,
  val dobYear: Int
)
