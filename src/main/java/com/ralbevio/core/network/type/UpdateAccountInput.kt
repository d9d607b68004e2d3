package com.ralbevio.core.network.type

import optional.AbsentOptional
import optional.OptionalInput

/**
 * Every field defaults to AbsentOptional, so a caller passes only the fields it means to update
 * and the rest stay absent rather than being set. Fields typed OptionalInput<Any> have no
 * compile-time shape, so the structure of their values is not checked here. As a data class,
 * copy() can derive a variant input, and equality compares every field.
 */
data class UpdateAccountInput(
  val id: OptionalInput<Any> = AbsentOptional,
  val firstName: OptionalInput<String> = AbsentOptional,
  val lastName: OptionalInput<String> = AbsentOptional,
  val dateOfBirth: OptionalInput<Any> = AbsentOptional,
  val ss4: OptionalInput<String> = AbsentOptional,
  val ssn: OptionalInput<String> = AbsentOptional,
  val phone: OptionalInput<String> = AbsentOptional,
  val address: OptionalInput<Any> = AbsentOptional,
  val memberEnteredEmployeeId: OptionalInput<String> = AbsentOptional,
  val memberEnteredEmployerId: OptionalInput<String> = AbsentOptional,
  val insuranceMemberId: OptionalInput<String> = AbsentOptional,
  val raceEthnicityInfo: OptionalInput<Any> = AbsentOptional,
  val sexualOrientationInfo: OptionalInput<Any> = AbsentOptional,
  val pronounInfo: OptionalInput<Any> = AbsentOptional,
  val genderIdentityInfo: OptionalInput<Any> = AbsentOptional,
  val preferredSpokenLanguage: OptionalInput<String> = AbsentOptional,
  val preferredWrittenLanguage: OptionalInput<String> = AbsentOptional,
  val chosenName: OptionalInput<Any> = AbsentOptional,
  val biologicalSex: OptionalInput<String> = AbsentOptional,
  val termAcceptedAt: OptionalInput<Any> = AbsentOptional,
  val activatedAt: OptionalInput<Any> = AbsentOptional,
  val medicareBeneficiaryID: OptionalInput<String> = AbsentOptional,
  val ccNameNote: OptionalInput<String> = AbsentOptional,
  val identityVerifiedAt: OptionalInput<Any> = AbsentOptional,
  val lastLoginAt: OptionalInput<Any> = AbsentOptional,
  val deactivatedAt: OptionalInput<Any> = AbsentOptional,
  val lastPasswordResetSentAt: OptionalInput<Any> = AbsentOptional,
  val lastPasswordResetAt: OptionalInput<Any> = AbsentOptional,
  val contactPreferences: OptionalInput<Any> = AbsentOptional,
  val flags: OptionalInput<Any> = AbsentOptional,
  val jarvisMemberID: OptionalInput<String> = AbsentOptional,
  val email: OptionalInput<Any> = AbsentOptional,
  val mock: OptionalInput<Any> = AbsentOptional,
)
