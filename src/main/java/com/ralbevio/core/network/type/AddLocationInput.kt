package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Optional fields default to AbsentOptional, which keeps "not set" apart from an explicit null
 * value. Only city, state, streetAddressLine1 and zip must always be given.
 */
public data class AddLocationInput(
  public val acceptingNewPatients: OptionalInput<Boolean?> = AbsentOptional,
  public val allowsThirdPartyScheduling: OptionalInput<Boolean?> = AbsentOptional,
  public val city: String,
  public val fax: OptionalInput<String?> = AbsentOptional,
  public val name: OptionalInput<String?> = AbsentOptional,
  public val needsReferral: OptionalInput<Boolean?> = AbsentOptional,
  public val nextAppointment: OptionalInput<Any?> = AbsentOptional,
  public val notes: OptionalInput<String?> = AbsentOptional,
  public val phone: OptionalInput<String?> = AbsentOptional,
  public val requiresRecords: OptionalInput<Boolean?> = AbsentOptional,
  public val schedulingMethods: OptionalInput<List<AppointmentSchedulingMethod>?> = AbsentOptional,
  public val state: StateAbbreviation,
  public val streetAddressLine1: String,
  public val streetAddressLine2: OptionalInput<String?> = AbsentOptional,
  public val website: OptionalInput<String?> = AbsentOptional,
  public val zip: String,
)
