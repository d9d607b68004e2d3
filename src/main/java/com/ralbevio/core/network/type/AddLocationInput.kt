package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional fields default to Optional.Absent, which keeps "not set" apart from an explicit null
 * value. Only city, state, streetAddressLine1 and zip must always be given.
 */
public data class AddLocationInput(
  public val acceptingNewPatients: Optional<Boolean?> = Optional.Absent,
  public val allowsThirdPartyScheduling: Optional<Boolean?> = Optional.Absent,
  public val city: String,
  public val fax: Optional<String?> = Optional.Absent,
  public val name: Optional<String?> = Optional.Absent,
  public val needsReferral: Optional<Boolean?> = Optional.Absent,
  public val nextAppointment: Optional<Any?> = Optional.Absent,
  public val notes: Optional<String?> = Optional.Absent,
  public val phone: Optional<String?> = Optional.Absent,
  public val requiresRecords: Optional<Boolean?> = Optional.Absent,
  public val schedulingMethods: Optional<List<AppointmentSchedulingMethod>?> = Optional.Absent,
  public val state: StateAbbreviation,
  public val streetAddressLine1: String,
  public val streetAddressLine2: Optional<String?> = Optional.Absent,
  public val website: Optional<String?> = Optional.Absent,
  public val zip: String,
)
