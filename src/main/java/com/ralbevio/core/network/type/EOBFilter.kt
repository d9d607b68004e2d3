/*
 * Carries a required start and end date as plain strings, with equality by value.
 */
package com.ralbevio.core.network.type

data class EOBFilter(
  val startDate: String,
  val endDate: String,
)
