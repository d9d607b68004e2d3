package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Input for signing up a member. Optional fields default to absent.
 */
data class SignupMemberInput(
  val acceptedTos: Boolean,
  val affiliateSlug: OptionalInput<String?> = AbsentOptional,
  val cellPhone: OptionalInput<String?> = AbsentOptional,
  val chosenName: OptionalInput<String?> = AbsentOptional,
  val clientMutationId: OptionalInput<String?> = AbsentOptional,
  val communitySlug: OptionalInput<String?> = AbsentOptional,
  val dob: Any,
  val email: String,
  val employeeId: OptionalInput<String?> = AbsentOptional,
  val engagementToken: OptionalInput<String?> = AbsentOptional,
  val firstName: OptionalInput<String?> = AbsentOptional,
  val formIds: OptionalInput<List<String>?> = AbsentOptional,
  val insuranceMemberId: OptionalInput<String?> = AbsentOptional,
  val invitationToken: OptionalInput<String?> = AbsentOptional,
  val isSso: OptionalInput<Boolean?> = AbsentOptional,
  val lastName: String,
  val medicareBeneficiaryId: OptionalInput<String?> = AbsentOptional,
  val medium: OptionalInput<ConsentMediumEnum?> = AbsentOptional,
  val password: String,
  val ssLast4: OptionalInput<String?> = AbsentOptional,
)
