package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.Date
import com.ralbevio.core.network.type.PatientDescriptionInput
import l2.c_2

/**
 * Write-only adapter for PatientDescriptionInput. Each key is written as its own block in this
 * fixed order, so adding a field means adding one more guarded block.
 */
public object PatientDescriptionInput_InputAdapter : Adapter<PatientDescriptionInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PatientDescriptionInput,
  ) {
    // descriptionID is the only key here that is always written, with no Optional.Present check.
    writer.a0("descriptionID")
    c_2.a.toJson(writer, customScalarAdapters, value.descriptionID)

    // A key is written only when its value is an Optional.Present. Any other value leaves the key out of the
    // object entirely, which differs from writing it with a null value.
    if (value.firstName is Optional.Present) {
      writer.a0("firstName")
      // The whole field value is passed to the wrapped adapter built by c_2.d, not a value taken
      // out of it first.
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.firstName)
    }

    if (value.middleName is Optional.Present) {
      writer.a0("middleName")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.middleName)
    }

    if (value.lastName is Optional.Present) {
      writer.a0("lastName")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.lastName)
    }

    if (value.birthDate is Optional.Present) {
      writer.a0("birthDate")
      // birthDate goes through whatever adapter customScalarAdapters holds for Date.type. Its JSON
      // form therefore depends on that registration, not on this file.
      c_2.d(c_2.b(customScalarAdapters.f(Date.type))).c(writer, customScalarAdapters, value.birthDate)
    }

    if (value.birthYear is Optional.Present) {
      writer.a0("birthYear")
      // birthYear is wrapped around c_2.k, unlike the neighbouring text fields, which all use
      // c_2.i.
      c_2.d(c_2.k).c(writer, customScalarAdapters, value.birthYear)
    }

    if (value.sexOrGender is Optional.Present) {
      writer.a0("sexOrGender")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.sexOrGender)
    }

    if (value.personalPhone is Optional.Present) {
      writer.a0("personalPhone")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.personalPhone)
    }

    if (value.personalEmail is Optional.Present) {
      writer.a0("personalEmail")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.personalEmail)
    }

    if (value.personalAddressStreetLine1 is Optional.Present) {
      writer.a0("personalAddressStreetLine1")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.personalAddressStreetLine1)
    }

    if (value.personalAddressStreetLine2 is Optional.Present) {
      writer.a0("personalAddressStreetLine2")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.personalAddressStreetLine2)
    }

    if (value.personalAddressCity is Optional.Present) {
      writer.a0("personalAddressCity")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.personalAddressCity)
    }

    if (value.personalAddressState is Optional.Present) {
      writer.a0("personalAddressState")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.personalAddressState)
    }

    if (value.personalAddressCountry is Optional.Present) {
      writer.a0("personalAddressCountry")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.personalAddressCountry)
    }

    if (value.personalAddressPostalCode is Optional.Present) {
      writer.a0("personalAddressPostalCode")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.personalAddressPostalCode)
    }

    if (value.employerName is Optional.Present) {
      writer.a0("employerName")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.employerName)
    }

    if (value.employeeID is Optional.Present) {
      // Each remaining block follows the same rule: no Optional.Present means no key, and the fields are
      // independent of one another.
      writer.a0("employeeID")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.employeeID)
    }

    if (value.jobDivision is Optional.Present) {
      writer.a0("jobDivision")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.jobDivision)
    }

    if (value.jobTitle is Optional.Present) {
      writer.a0("jobTitle")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.jobTitle)
    }

    if (value.jobPhone is Optional.Present) {
      writer.a0("jobPhone")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.jobPhone)
    }

    if (value.jobEmail is Optional.Present) {
      writer.a0("jobEmail")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.jobEmail)
    }

    if (value.jobAddressStreetLine1 is Optional.Present) {
      writer.a0("jobAddressStreetLine1")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.jobAddressStreetLine1)
    }

    if (value.jobAddressStreetLine2 is Optional.Present) {
      writer.a0("jobAddressStreetLine2")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.jobAddressStreetLine2)
    }

    if (value.jobAddressCity is Optional.Present) {
      writer.a0("jobAddressCity")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.jobAddressCity)
    }

    if (value.jobAddressState is Optional.Present) {
      writer.a0("jobAddressState")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.jobAddressState)
    }

    if (value.jobAddressCountry is Optional.Present) {
      writer.a0("jobAddressCountry")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.jobAddressCountry)
    }

    if (value.jobAddressPostalCode is Optional.Present) {
      writer.a0("jobAddressPostalCode")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.jobAddressPostalCode)
    }

    if (value.jobAddressFacility is Optional.Present) {
      writer.a0("jobAddressFacility")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.jobAddressFacility)
    }

    if (value.socialSecurityNumber is Optional.Present) {
      writer.a0("socialSecurityNumber")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.socialSecurityNumber)
    }

    if (value.socialSecurityNumberLastFourDigits is Optional.Present) {
      writer.a0("socialSecurityNumberLastFourDigits")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.socialSecurityNumberLastFourDigits)
    }

    if (value.medicareBeneficiaryID is Optional.Present) {
      writer.a0("medicareBeneficiaryID")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.medicareBeneficiaryID)
    }

    if (value.medicalInsuranceMemberID is Optional.Present) {
      writer.a0("medicalInsuranceMemberID")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.medicalInsuranceMemberID)
    }

    if (value.medicalInsurancePlan is Optional.Present) {
      writer.a0("medicalInsurancePlan")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.medicalInsurancePlan)
    }

    if (value.medicalInsuranceCarrier is Optional.Present) {
      writer.a0("medicalInsuranceCarrier")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.medicalInsuranceCarrier)
    }

    if (value.subscriberSocialSecurityNumber is Optional.Present) {
      writer.a0("subscriberSocialSecurityNumber")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.subscriberSocialSecurityNumber)
    }

    if (value.subscriberSocialSecurityNumberLastFourDigits is Optional.Present) {
      writer.a0("subscriberSocialSecurityNumberLastFourDigits")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.subscriberSocialSecurityNumberLastFourDigits)
    }

    if (value.subscriberMedicareBeneficiaryID is Optional.Present) {
      writer.a0("subscriberMedicareBeneficiaryID")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.subscriberMedicareBeneficiaryID)
    }

    if (value.subscriberMedicalInsuranceMemberID is Optional.Present) {
      writer.a0("subscriberMedicalInsuranceMemberID")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.subscriberMedicalInsuranceMemberID)
    }

    if (value.grNamespacedExternalID is Optional.Present) {
      writer.a0("grNamespacedExternalID")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.grNamespacedExternalID)
    }

    if (value.grJarvisCustomerID is Optional.Present) {
      writer.a0("grJarvisCustomerID")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.grJarvisCustomerID)
    }
  }

  /**
   * This always throws because this type is only ever sent, never parsed. Using this adapter on a
   * response fails at runtime.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PatientDescriptionInput = throw
      IllegalStateException("Input type used in output position")
}
