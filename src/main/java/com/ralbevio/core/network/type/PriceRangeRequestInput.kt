package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * Fields typed OptionalInput default to AbsentOptional and may be omitted; the five plain-typed
 * fields must always be supplied.
 */
data class PriceRangeRequestInput(
  val alphaPrefix: OptionalInput<String?> = AbsentOptional,
  val hashedCustomerId: String,
  val hashedMemberId: String,
  val insurancePlanId: OptionalInput<Int?> = AbsentOptional,
  val medicalTermUid: OptionalInput<Any?> = AbsentOptional,
  val mrf: OptionalInput<Boolean?> = AbsentOptional,
  val npis: List<String>,
  val patientState: OptionalInput<String?> = AbsentOptional,
  val patientZip: OptionalInput<String?> = AbsentOptional,
  val payerId: String,
  val planId: String,
  val procedureUid: OptionalInput<String?> = AbsentOptional,
  val serviceId: OptionalInput<Int?> = AbsentOptional,
)
