package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only firstName, lastName and dateOfBirth are required plain strings; every other field defaults
 * to Optional.Absent, so callers pass just what they set. flags allows both a null list and null entries.
 */
data class CreateAccountInput(
  val firstName: String,
  val lastName: String,
  val dateOfBirth: Any,
  val ss4: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val address: Optional<AddressInput?> = Optional.Absent,
  val memberEnteredEmployeeId: Optional<String?> = Optional.Absent,
  val memberEnteredEmployerId: Optional<String?> = Optional.Absent,
  val insuranceMemberId: Optional<String?> = Optional.Absent,
  val isCustodialAccount: Optional<Boolean?> = Optional.Absent,
  val primaryAccountId: Optional<String?> = Optional.Absent,
  val chosenName: Optional<String?> = Optional.Absent,
  val biologicalSex: Optional<BiologicalSex?> = Optional.Absent,
  val pronounInfo: Optional<PronounInfoInputOption?> = Optional.Absent,
  val preferredSpokenLanguage: Optional<PreferredSpokenLanguageInfoInputOption?> = Optional.Absent,
  val preferredWrittenLanguage: Optional<PreferredWrittenLanguageInfoInputOption?> = Optional.Absent,
  val termAcceptedAt: Optional<Any?> = Optional.Absent,
  val activatedAt: Optional<Any?> = Optional.Absent,
  val medicareBeneficiaryID: Optional<String?> = Optional.Absent,
  val jarvisMemberID: Optional<String?> = Optional.Absent,
  val password: Optional<String?> = Optional.Absent,
  val flags: Optional<FlagArrayOption?> = Optional.Absent,
  val auth0UserID: Optional<String?> = Optional.Absent,
  val ssoID: Optional<String?> = Optional.Absent,
  val identityProviderID: Optional<String?> = Optional.Absent,
  val mock: Optional<Boolean?> = Optional.Absent,
)
