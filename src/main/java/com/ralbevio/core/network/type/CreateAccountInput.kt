package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only firstName, lastName and dateOfBirth are required plain strings; every other field defaults
 * to q0_2.a, so callers pass just what they set. flags allows both a null list and null entries.
 */
data class CreateAccountInput(
  val firstName: String,
  val lastName: String,
  val dateOfBirth: Any,
  val ss4: s0<String?> = q0_2.a,
  val email: s0<String?> = q0_2.a,
  val phone: s0<String?> = q0_2.a,
  val address: s0<AddressInput?> = q0_2.a,
  val memberEnteredEmployeeId: s0<String?> = q0_2.a,
  val memberEnteredEmployerId: s0<String?> = q0_2.a,
  val insuranceMemberId: s0<String?> = q0_2.a,
  val isCustodialAccount: s0<Boolean?> = q0_2.a,
  val primaryAccountId: s0<String?> = q0_2.a,
  val chosenName: s0<String?> = q0_2.a,
  val biologicalSex: s0<BiologicalSex?> = q0_2.a,
  val pronounInfo: s0<PronounInfoInputOption?> = q0_2.a,
  val preferredSpokenLanguage: s0<PreferredSpokenLanguageInfoInputOption?> = q0_2.a,
  val preferredWrittenLanguage: s0<PreferredWrittenLanguageInfoInputOption?> = q0_2.a,
  val termAcceptedAt: s0<Any?> = q0_2.a,
  val activatedAt: s0<Any?> = q0_2.a,
  val medicareBeneficiaryID: s0<String?> = q0_2.a,
  val jarvisMemberID: s0<String?> = q0_2.a,
  val password: s0<String?> = q0_2.a,
  val flags: s0<FlagArrayOption?> = q0_2.a,
  val auth0UserID: s0<String?> = q0_2.a,
  val ssoID: s0<String?> = q0_2.a,
  val identityProviderID: s0<String?> = q0_2.a,
  val mock: s0<Boolean?> = q0_2.a,
)
