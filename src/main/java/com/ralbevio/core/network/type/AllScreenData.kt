package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a caller sets only the screens it has data for.
 * Fields are star-projected, so each accepts an Optional of any payload type. Data-class
 * equality compares all eighteen fields.
 */
data class AllScreenData(
  val namesData: Optional<*> = Optional.Absent,
  val pronounsData: Optional<*> = Optional.Absent,
  val phoneNumberData: Optional<*> = Optional.Absent,
  val dateOfBirthData: Optional<*> = Optional.Absent,
  val condensedDemographicsData: Optional<*> =
      Optional.Absent,
  val locationData: Optional<*> = Optional.Absent,
  val customerSelectionData: Optional<*> = Optional.Absent,
  val SSOSignupData: Optional<*> = Optional.Absent,
  val accountAlreadyExistScreenData: Optional<*> =
      Optional.Absent,
  val enrollmentPromptData: Optional<*> = Optional.Absent,
  val verificationFieldsData: Optional<*> = Optional.Absent,
  val retryVerificationData: Optional<*> = Optional.Absent,
  val serviceSelectionData: Optional<*> = Optional.Absent,
  val dependentSelectionData: Optional<*> = Optional.Absent,
  val uploadDocumentData: Optional<*> = Optional.Absent,
  val healthQuestionsData: Optional<*> = Optional.Absent,
  val signMedicalReleaseData: Optional<*> = Optional.Absent,
  val questionnaireData: Optional<*> = Optional.Absent,
)
