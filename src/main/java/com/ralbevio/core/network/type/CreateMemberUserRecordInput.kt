package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Seven values have no default and must always be passed: acceptedTos, dob, email, fhirPatientId,
 * firstName, lastName, ssLast4. Every other field defaults to Optional.Absent, kept apart from an
 * explicit null because each wraps a nullable type.
 */
data class CreateMemberUserRecordInput(
  val acceptedTos: Boolean,
  val acceptedTosAt: Optional<Any?> = Optional.Absent,
  val auth0UserId: Optional<String?> = Optional.Absent,
  val chosenName: Optional<String?> = Optional.Absent,
  val claimAccount: Optional<Boolean?> = Optional.Absent,
  val clientMutationId: Optional<String?> = Optional.Absent,
  val dob: String,
  val email: String,
  val fhirPatientId: String,
  val firstName: String,
  val gender: Optional<GenderTypesEnum?> = Optional.Absent,
  val identityProviderId: Optional<String?> = Optional.Absent,
  val lastName: String,
  val password: Optional<String?> = Optional.Absent,
  val phoneNumber: Optional<String?> = Optional.Absent,
  val ssLast4: String,
  val ssoId: Optional<String?> = Optional.Absent,
  val ssoSession: Optional<String?> = Optional.Absent
)
