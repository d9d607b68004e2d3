package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers pass by name only the fields they set. As a data
 * class, its equality, hashCode and copy cover every field, deprecated ones included. Date of
 * birth stays three separate strings, unchecked here.
 */
data class EnrollmentWorkflowParams(
  val email: Optional<String?> = Optional.Absent,
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val chosenName: Optional<String?> = Optional.Absent,
  @Deprecated("")
  val chosenFirstName: Optional<String?> = Optional.Absent,
  @Deprecated("")
  val chosenLastName: Optional<String?> = Optional.Absent,
  /**
   * Day of birth
   */
  val dobDay: Optional<Int?> = Optional.Absent,
  /**
   * Month of birth
   */
  val dobMonth: Optional<Int?> = Optional.Absent,
  /**
   * Year of birth
   */
  val dobYear: Optional<Int?> = Optional.Absent,
  val phoneNumber: Optional<String?> = Optional.Absent,
  val locationData: Optional<LocationScreenData?> = Optional.Absent,
  val pronouns: Optional<PronounInfoInput?> = Optional.Absent,
  val auth0ID: Optional<String?> = Optional.Absent,
  val ssoID: Optional<String?> = Optional.Absent,
  val identityProviderID: Optional<String?> = Optional.Absent,
  val ssLast4: Optional<String?> = Optional.Absent,
  val employeeID: Optional<String?> = Optional.Absent,
  val accountID: Optional<String?> = Optional.Absent,
  val caregiverAccountID: Optional<String?> = Optional.Absent,
  val isDIH: Optional<Boolean?> = Optional.Absent,
  @Deprecated("")
  val startFromSignup: Optional<Boolean?> = Optional.Absent,
  val startFrom: Optional<StartFrom?> = Optional.Absent,
  val signupScreenCount: Optional<Int?> = Optional.Absent,
  val affiliateInfo: Optional<AffiliateInfoInput?> = Optional.Absent,
  val relationType: Optional<FamilyRelationType?> = Optional.Absent,
  val screenFlowData: Optional<ScreenFlowDataInput?> = Optional.Absent,
)
