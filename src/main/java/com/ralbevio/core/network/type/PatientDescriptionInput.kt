package com.ralbevio.core.network.type

import graphql.Absent
import graphql.Optional

/**
 * Only descriptionID is required. Every other field defaults to Absent, so a caller sets just the
 * fields it has. Each field has three states: Absent, a present null, or a present value. A
 * present null is not the same as Absent, so wrap a value only when it should be sent. birthYear
 * is the one Int field, separate from the String birthDate.
 */
data class PatientDescriptionInput(
  val descriptionID: String,
  val firstName: Optional<String?> = Absent,
  val middleName: Optional<String?> = Absent,
  val lastName: Optional<String?> = Absent,
  val birthDate: Optional<Any?> = Absent,
  val birthYear: Optional<Int?> = Absent,
  val sexOrGender: Optional<String?> = Absent,
  val personalPhone: Optional<String?> = Absent,
  val personalEmail: Optional<String?> = Absent,
  val personalAddressStreetLine1: Optional<String?> = Absent,
  val personalAddressStreetLine2: Optional<String?> = Absent,
  val personalAddressCity: Optional<String?> = Absent,
  val personalAddressState: Optional<String?> = Absent,
  val personalAddressCountry: Optional<String?> = Absent,
  val personalAddressPostalCode: Optional<String?> = Absent,
  val employerName: Optional<String?> = Absent,
  val employeeID: Optional<String?> = Absent,
  val jobDivision: Optional<String?> = Absent,
  val jobTitle: Optional<String?> = Absent,
  val jobPhone: Optional<String?> = Absent,
  val jobEmail: Optional<String?> = Absent,
  val jobAddressStreetLine1: Optional<String?> = Absent,
  val jobAddressStreetLine2: Optional<String?> = Absent,
  val jobAddressCity: Optional<String?> = Absent,
  val jobAddressState: Optional<String?> = Absent,
  val jobAddressCountry: Optional<String?> = Absent,
  val jobAddressPostalCode: Optional<String?> = Absent,
  val jobAddressFacility: Optional<String?> = Absent,
  val socialSecurityNumber: Optional<String?> = Absent,
  val socialSecurityNumberLastFourDigits: Optional<String?> = Absent,
  val medicareBeneficiaryID: Optional<String?> = Absent,
  val medicalInsuranceMemberID: Optional<String?> = Absent,
  val medicalInsurancePlan: Optional<String?> = Absent,
  val medicalInsuranceCarrier: Optional<String?> = Absent,
  val subscriberSocialSecurityNumber: Optional<String?> = Absent,
  val subscriberSocialSecurityNumberLastFourDigits: Optional<String?> = Absent,
  val subscriberMedicareBeneficiaryID: Optional<String?> = Absent,
  val subscriberMedicalInsuranceMemberID: Optional<String?> = Absent,
  val grNamespacedExternalID: Optional<String?> = Absent,
  val grJarvisCustomerID: Optional<String?> = Absent,
)
