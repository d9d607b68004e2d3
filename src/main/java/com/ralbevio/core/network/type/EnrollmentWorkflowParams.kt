package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2.a, so callers pass by name only the fields they set. As a data
 * class, its equality, hashCode and copy cover every field, deprecated ones included. Date of
 * birth stays three separate strings, unchecked here.
 */
data class EnrollmentWorkflowParams(
  val email: s0<String?> = q0_2.a,
  val firstName: s0<String?> = q0_2.a,
  val lastName: s0<String?> = q0_2.a,
  val chosenName: s0<String?> = q0_2.a,
  @Deprecated("")
  val chosenFirstName: s0<String?> = q0_2.a,
  @Deprecated("")
  val chosenLastName: s0<String?> = q0_2.a,
  /**
   * Day of birth
   */
  val dobDay: s0<Int?> = q0_2.a,
  /**
   * Month of birth
   */
  val dobMonth: s0<Int?> = q0_2.a,
  /**
   * Year of birth
   */
  val dobYear: s0<Int?> = q0_2.a,
  val phoneNumber: s0<String?> = q0_2.a,
  val locationData: s0<LocationScreenData?> = q0_2.a,
  val pronouns: s0<PronounInfoInput?> = q0_2.a,
  val auth0ID: s0<String?> = q0_2.a,
  val ssoID: s0<String?> = q0_2.a,
  val identityProviderID: s0<String?> = q0_2.a,
  val ssLast4: s0<String?> = q0_2.a,
  val employeeID: s0<String?> = q0_2.a,
  val accountID: s0<String?> = q0_2.a,
  val caregiverAccountID: s0<String?> = q0_2.a,
  val isDIH: s0<Boolean?> = q0_2.a,
  @Deprecated("")
  val startFromSignup: s0<Boolean?> = q0_2.a,
  val startFrom: s0<StartFrom?> = q0_2.a,
  val signupScreenCount: s0<Int?> = q0_2.a,
  val affiliateInfo: s0<AffiliateInfoInput?> = q0_2.a,
  val relationType: s0<FamilyRelationType?> = q0_2.a,
  val screenFlowData: s0<ScreenFlowDataInput?> = q0_2.a,
)
