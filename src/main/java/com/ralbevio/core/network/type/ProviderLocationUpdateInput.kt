package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * addressUid is the only argument without a default, so it must always be given; every other field
 * defaults to q0_2.a and callers may omit any of them.
 */
data class ProviderLocationUpdateInput(
  val acceptingNewPatients: s0<Boolean?> = q0_2.a,
  val addressUid: String,
  val allowsThirdPartyScheduling: s0<Boolean?> = q0_2.a,
  val city: s0<String?> = q0_2.a,
  val fax: s0<String?> = q0_2.a,
  val name: s0<String?> = q0_2.a,
  val needsReferral: s0<Boolean?> = q0_2.a,
  val nextAppointment: s0<Any?> = q0_2.a,
  val notes: s0<String?> = q0_2.a,
  val phone: s0<String?> = q0_2.a,
  val requiresRecords: s0<Boolean?> = q0_2.a,
  val schedulingMethods: s0<List<AppointmentSchedulingMethod>?> = q0_2.a,
  val state: s0<StateAbbreviation?> = q0_2.a,
  val streetAddressLine1: s0<String?> = q0_2.a,
  val streetAddressLine2: s0<String?> = q0_2.a,
  val website: s0<String?> = q0_2.a,
  val zip: s0<String?> = q0_2.a
)
