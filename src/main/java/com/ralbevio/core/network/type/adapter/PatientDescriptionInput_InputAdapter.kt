package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.FloatAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.Date
import com.ralbevio.core.network.type.PatientDescriptionInput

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
    StringAdapter.toJson(writer, customScalarAdapters, value.descriptionID)

    // A key is written only when its value is an Optional.Present. Any other value leaves the key out of the
    // object entirely, which differs from writing it with a null value.
    if (value.firstName is Optional.Present) {
      writer.a0("firstName")
      // The whole field value is passed to the wrapped adapter built by FloatAdapter, not a value taken
      // out of it first.
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.firstName)
    }

    if (value.middleName is Optional.Present) {
      writer.a0("middleName")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.middleName)
    }

    if (value.lastName is Optional.Present) {
      writer.a0("lastName")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.lastName)
    }

    if (value.birthDate is Optional.Present) {
      writer.a0("birthDate")
      // birthDate goes through whatever adapter customScalarAdapters holds for Date.type. Its JSON
      // form therefore depends on that registration, not on this file.
      customScalarAdapters.f(Date.type).nullable().present().c(writer, customScalarAdapters, value.birthDate)
    }

    if (value.birthYear is Optional.Present) {
      writer.a0("birthYear")
      // birthYear is wrapped around NullableIntAdapter, unlike the neighbouring text fields, which all use
      // NullableStringAdapter.
      NullableIntAdapter.present().c(writer, customScalarAdapters, value.birthYear)
    }

    if (value.sexOrGender is Optional.Present) {
      writer.a0("sexOrGender")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.sexOrGender)
    }

    if (value.personalPhone is Optional.Present) {
      writer.a0("personalPhone")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.personalPhone)
    }

    if (value.personalEmail is Optional.Present) {
      writer.a0("personalEmail")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.personalEmail)
    }

    if (value.personalAddressStreetLine1 is Optional.Present) {
      writer.a0("personalAddressStreetLine1")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.personalAddressStreetLine1)
    }

    if (value.personalAddressStreetLine2 is Optional.Present) {
      writer.a0("personalAddressStreetLine2")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.personalAddressStreetLine2)
    }

    if (value.personalAddressCity is Optional.Present) {
      writer.a0("personalAddressCity")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.personalAddressCity)
    }

    if (value.personalAddressState is Optional.Present) {
      writer.a0("personalAddressState")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.personalAddressState)
    }

    if (value.personalAddressCountry is Optional.Present) {
      writer.a0("personalAddressCountry")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.personalAddressCountry)
    }

    if (value.personalAddressPostalCode is Optional.Present) {
      writer.a0("personalAddressPostalCode")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.personalAddressPostalCode)
    }

    if (value.employerName is Optional.Present) {
      writer.a0("employerName")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.employerName)
    }

    if (value.employeeID is Optional.Present) {
      // Each remaining block follows the same rule: no Optional.Present means no key, and the fields are
      // independent of one another.
      writer.a0("employeeID")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.employeeID)
    }

    if (value.jobDivision is Optional.Present) {
      writer.a0("jobDivision")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.jobDivision)
    }

    if (value.jobTitle is Optional.Present) {
      writer.a0("jobTitle")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.jobTitle)
    }

    if (value.jobPhone is Optional.Present) {
      writer.a0("jobPhone")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.jobPhone)
    }

    if (value.jobEmail is Optional.Present) {
      writer.a0("jobEmail")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.jobEmail)
    }

    if (value.jobAddressStreetLine1 is Optional.Present) {
      writer.a0("jobAddressStreetLine1")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.jobAddressStreetLine1)
    }

    if (value.jobAddressStreetLine2 is Optional.Present) {
      writer.a0("jobAddressStreetLine2")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.jobAddressStreetLine2)
    }

    if (value.jobAddressCity is Optional.Present) {
      writer.a0("jobAddressCity")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.jobAddressCity)
    }

    if (value.jobAddressState is Optional.Present) {
      writer.a0("jobAddressState")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.jobAddressState)
    }

    if (value.jobAddressCountry is Optional.Present) {
      writer.a0("jobAddressCountry")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.jobAddressCountry)
    }

    if (value.jobAddressPostalCode is Optional.Present) {
      writer.a0("jobAddressPostalCode")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.jobAddressPostalCode)
    }

    if (value.jobAddressFacility is Optional.Present) {
      writer.a0("jobAddressFacility")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.jobAddressFacility)
    }

    if (value.socialSecurityNumber is Optional.Present) {
      writer.a0("socialSecurityNumber")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.socialSecurityNumber)
    }

    if (value.socialSecurityNumberLastFourDigits is Optional.Present) {
      writer.a0("socialSecurityNumberLastFourDigits")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.socialSecurityNumberLastFourDigits)
    }

    if (value.medicareBeneficiaryID is Optional.Present) {
      writer.a0("medicareBeneficiaryID")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.medicareBeneficiaryID)
    }

    if (value.medicalInsuranceMemberID is Optional.Present) {
      writer.a0("medicalInsuranceMemberID")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.medicalInsuranceMemberID)
    }

    if (value.medicalInsurancePlan is Optional.Present) {
      writer.a0("medicalInsurancePlan")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.medicalInsurancePlan)
    }

    if (value.medicalInsuranceCarrier is Optional.Present) {
      writer.a0("medicalInsuranceCarrier")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.medicalInsuranceCarrier)
    }

    if (value.subscriberSocialSecurityNumber is Optional.Present) {
      writer.a0("subscriberSocialSecurityNumber")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.subscriberSocialSecurityNumber)
    }

    if (value.subscriberSocialSecurityNumberLastFourDigits is Optional.Present) {
      writer.a0("subscriberSocialSecurityNumberLastFourDigits")
      NullableStringAdapter.present().c(writer, customScalarAdapters,
          value.subscriberSocialSecurityNumberLastFourDigits)
    }

    if (value.subscriberMedicareBeneficiaryID is Optional.Present) {
      writer.a0("subscriberMedicareBeneficiaryID")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.subscriberMedicareBeneficiaryID)
    }

    if (value.subscriberMedicalInsuranceMemberID is Optional.Present) {
      writer.a0("subscriberMedicalInsuranceMemberID")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.subscriberMedicalInsuranceMemberID)
    }

    if (value.grNamespacedExternalID is Optional.Present) {
      writer.a0("grNamespacedExternalID")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.grNamespacedExternalID)
    }

    if (value.grJarvisCustomerID is Optional.Present) {
      writer.a0("grJarvisCustomerID")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.grJarvisCustomerID)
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
