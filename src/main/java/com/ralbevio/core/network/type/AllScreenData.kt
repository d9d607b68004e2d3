package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * Every field defaults to AbsentOptional, so a caller sets only the screens it has data for.
 * Fields are star-projected, so each accepts an OptionalInput of any payload type. Data-class
 * equality compares all eighteen fields.
 */
data class AllScreenData(
  val namesData: OptionalInput<*> = AbsentOptional,
  val pronounsData: OptionalInput<*> = AbsentOptional,
  val phoneNumberData: OptionalInput<*> = AbsentOptional,
  val dateOfBirthData: OptionalInput<*> = AbsentOptional,
  val condensedDemographicsData: OptionalInput<*> =
      AbsentOptional,
  val locationData: OptionalInput<*> = AbsentOptional,
  val customerSelectionData: OptionalInput<*> = AbsentOptional,
  val SSOSignupData: OptionalInput<*> = AbsentOptional,
  val accountAlreadyExistScreenData: OptionalInput<*> =
      AbsentOptional,
  val enrollmentPromptData: OptionalInput<*> = AbsentOptional,
  val verificationFieldsData: OptionalInput<*> = AbsentOptional,
  val retryVerificationData: OptionalInput<*> = AbsentOptional,
  val serviceSelectionData: OptionalInput<*> = AbsentOptional,
  val dependentSelectionData: OptionalInput<*> = AbsentOptional,
  val uploadDocumentData: OptionalInput<*> = AbsentOptional,
  val healthQuestionsData: OptionalInput<*> = AbsentOptional,
  val signMedicalReleaseData: OptionalInput<*> = AbsentOptional,
  val questionnaireData: OptionalInput<*> = AbsentOptional,
)
