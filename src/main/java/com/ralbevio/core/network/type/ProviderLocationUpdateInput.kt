package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * addressUid is the only argument without a default, so it must always be given; every other field
 * defaults to Optional.Absent and callers may omit any of them.
 */
data class ProviderLocationUpdateInput(
  val acceptingNewPatients: Optional<Boolean?> = Optional.Absent,
  val addressUid: String,
  val allowsThirdPartyScheduling: Optional<Boolean?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val fax: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val needsReferral: Optional<Boolean?> = Optional.Absent,
  val nextAppointment: Optional<Any?> = Optional.Absent,
  val notes: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val requiresRecords: Optional<Boolean?> = Optional.Absent,
  val schedulingMethods: Optional<List<AppointmentSchedulingMethod>?> = Optional.Absent,
  val state: Optional<StateAbbreviation?> = Optional.Absent,
  val streetAddressLine1: Optional<String?> = Optional.Absent,
  val streetAddressLine2: Optional<String?> = Optional.Absent,
  val website: Optional<String?> = Optional.Absent,
  val zip: Optional<String?> = Optional.Absent
)
