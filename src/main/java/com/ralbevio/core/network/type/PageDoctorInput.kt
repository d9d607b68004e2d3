/*
 * Carries a doctorId and callId pair, both required non-null strings.
 */
package com.ralbevio.core.network.type

data class PageDoctorInput(
  val doctorId: String,
  val callId: String,
) {
  override fun toString(): String = "PageDoctorInput(doctorId=$doctorId, callId=$callId)"
}
