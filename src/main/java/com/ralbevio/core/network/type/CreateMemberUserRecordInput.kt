package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Seven values have no default and must always be passed: acceptedTos, dob, email, fhirPatientId,
 * firstName, lastName, ssLast4. Every other field defaults to AbsentOptional, kept apart from an
 * explicit null because each wraps a nullable type.
 */
data class CreateMemberUserRecordInput(
  val acceptedTos: Boolean,
  val acceptedTosAt: OptionalInput<Any?> = AbsentOptional,
  val auth0UserId: OptionalInput<String?> = AbsentOptional,
  val chosenName: OptionalInput<String?> = AbsentOptional,
  val claimAccount: OptionalInput<Boolean?> = AbsentOptional,
  val clientMutationId: OptionalInput<String?> = AbsentOptional,
  val dob: String,
  val email: String,
  val fhirPatientId: String,
  val firstName: String,
  val gender: OptionalInput<GenderTypesEnum?> = AbsentOptional,
  val identityProviderId: OptionalInput<String?> = AbsentOptional,
  val lastName: String,
  val password: OptionalInput<String?> = AbsentOptional,
  val phoneNumber: OptionalInput<String?> = AbsentOptional,
  val ssLast4: String,
  val ssoId: OptionalInput<String?> = AbsentOptional,
  val ssoSession: OptionalInput<String?> = AbsentOptional
)
