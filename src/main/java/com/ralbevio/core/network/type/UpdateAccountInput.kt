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
  val id: OptionalInput<String?> = AbsentOptional,
  val firstName: OptionalInput<StringOption?> = AbsentOptional,
  val lastName: OptionalInput<StringOption?> = AbsentOptional,
  val dateOfBirth: OptionalInput<DateOption?> = AbsentOptional,
  val ss4: OptionalInput<StringOption?> = AbsentOptional,
  val ssn: OptionalInput<StringOption?> = AbsentOptional,
  val phone: OptionalInput<StringOption?> = AbsentOptional,
  val address: OptionalInput<AddressInputOption?> = AbsentOptional,
  val memberEnteredEmployeeId: OptionalInput<StringOption?> = AbsentOptional,
  val memberEnteredEmployerId: OptionalInput<StringOption?> = AbsentOptional,
  val insuranceMemberId: OptionalInput<StringOption?> = AbsentOptional,
  val raceEthnicityInfo: OptionalInput<RaceEthnicityInfoInputOption?> = AbsentOptional,
  val sexualOrientationInfo: OptionalInput<SexualOrientationInfoInputOption?> = AbsentOptional,
  val pronounInfo: OptionalInput<PronounInfoInputOption?> = AbsentOptional,
  val genderIdentityInfo: OptionalInput<GenderIdentityInfoInputOption?> = AbsentOptional,
  val preferredSpokenLanguage: OptionalInput<PreferredSpokenLanguageInfoInputOption?> = AbsentOptional,
  val preferredWrittenLanguage: OptionalInput<PreferredWrittenLanguageInfoInputOption?> = AbsentOptional,
  val chosenName: OptionalInput<StringOption?> = AbsentOptional,
  val biologicalSex: OptionalInput<BiologicalSexOption?> = AbsentOptional,
  val termAcceptedAt: OptionalInput<DatetimeOption?> = AbsentOptional,
  val activatedAt: OptionalInput<DatetimeOption?> = AbsentOptional,
  val medicareBeneficiaryID: OptionalInput<StringOption?> = AbsentOptional,
  val ccNameNote: OptionalInput<StringOption?> = AbsentOptional,
  val identityVerifiedAt: OptionalInput<DatetimeOption?> = AbsentOptional,
  val lastLoginAt: OptionalInput<DatetimeOption?> = AbsentOptional,
  val deactivatedAt: OptionalInput<DatetimeOption?> = AbsentOptional,
  val lastPasswordResetSentAt: OptionalInput<DatetimeOption?> = AbsentOptional,
  val lastPasswordResetAt: OptionalInput<DatetimeOption?> = AbsentOptional,
  val contactPreferences: OptionalInput<ContactPreferenceOption?> = AbsentOptional,
  val flags: OptionalInput<FlagArrayOption?> = AbsentOptional,
  val jarvisMemberID: OptionalInput<StringOption?> = AbsentOptional,
  val email: OptionalInput<StringOption?> = AbsentOptional,
  val mock: OptionalInput<BooleanOptionInput?> = AbsentOptional,
)
