/*
 * Input pairing two required strings, a service delivery and a patient.
 */
package com.ralbevio.core.network.type

data class PreVisitDataTempInput(
  val serviceDelivery: String,
  val patient: String,
)
