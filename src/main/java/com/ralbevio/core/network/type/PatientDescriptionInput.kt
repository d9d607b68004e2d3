package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only descriptionID is required. Every other field defaults to Optional.Absent, so a caller sets just the
 * fields it has. Each field has three states: Optional.Absent, a present null, or a present value. A
 * present null is not the same as Optional.Absent, so wrap a value only when it should be sent. birthYear
 * is the one Int field, separate from the String birthDate.
 */
data class PatientDescriptionInput(
  val descriptionID: String,
  val firstName: Optional<String?> = Optional.Absent,
  val middleName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val birthDate: Optional<Any?> = Optional.Absent,
  val birthYear: Optional<Int?> = Optional.Absent,
  val sexOrGender: Optional<String?> = Optional.Absent,
  val personalPhone: Optional<String?> = Optional.Absent,
  val personalEmail: Optional<String?> = Optional.Absent,
  val personalAddressStreetLine1: Optional<String?> = Optional.Absent,
  val personalAddressStreetLine2: Optional<String?> = Optional.Absent,
  val personalAddressCity: Optional<String?> = Optional.Absent,
  val personalAddressState: Optional<String?> = Optional.Absent,
  val personalAddressCountry: Optional<String?> = Optional.Absent,
  val personalAddressPostalCode: Optional<String?> = Optional.Absent,
  val employerName: Optional<String?> = Optional.Absent,
  val employeeID: Optional<String?> = Optional.Absent,
  val jobDivision: Optional<String?> = Optional.Absent,
  val jobTitle: Optional<String?> = Optional.Absent,
  val jobPhone: Optional<String?> = Optional.Absent,
  val jobEmail: Optional<String?> = Optional.Absent,
  val jobAddressStreetLine1: Optional<String?> = Optional.Absent,
  val jobAddressStreetLine2: Optional<String?> = Optional.Absent,
  val jobAddressCity: Optional<String?> = Optional.Absent,
  val jobAddressState: Optional<String?> = Optional.Absent,
  val jobAddressCountry: Optional<String?> = Optional.Absent,
  val jobAddressPostalCode: Optional<String?> = Optional.Absent,
  val jobAddressFacility: Optional<String?> = Optional.Absent,
  val socialSecurityNumber: Optional<String?> = Optional.Absent,
  val socialSecurityNumberLastFourDigits: Optional<String?> = Optional.Absent,
  val medicareBeneficiaryID: Optional<String?> = Optional.Absent,
  val medicalInsuranceMemberID: Optional<String?> = Optional.Absent,
  val medicalInsurancePlan: Optional<String?> = Optional.Absent,
  val medicalInsuranceCarrier: Optional<String?> = Optional.Absent,
  val subscriberSocialSecurityNumber: Optional<String?> = Optional.Absent,
  val subscriberSocialSecurityNumberLastFourDigits: Optional<String?> = Optional.Absent,
  val subscriberMedicareBeneficiaryID: Optional<String?> = Optional.Absent,
  val subscriberMedicalInsuranceMemberID: Optional<String?> = Optional.Absent,
  val grNamespacedExternalID: Optional<String?> = Optional.Absent,
  val grJarvisCustomerID: Optional<String?> = Optional.Absent,
)
