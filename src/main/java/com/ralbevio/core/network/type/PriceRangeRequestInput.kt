package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields typed Optional default to Optional.Absent and may be omitted; the five plain-typed
 * fields must always be supplied.
 */
data class PriceRangeRequestInput(
  val alphaPrefix: Optional<String?> = Optional.Absent,
  val hashedCustomerId: String,
  val hashedMemberId: String,
  val insurancePlanId: Optional<Int?> = Optional.Absent,
  val medicalTermUid: Optional<Any?> = Optional.Absent,
  val mrf: Optional<Boolean?> = Optional.Absent,
  val npis: List<String>,
  val patientState: Optional<String?> = Optional.Absent,
  val patientZip: Optional<String?> = Optional.Absent,
  val payerId: String,
  val planId: String,
  val procedureUid: Optional<String?> = Optional.Absent,
  val serviceId: Optional<Int?> = Optional.Absent,
)
