/*
 * Writes a PatientDescriptionInput as the key/value pairs of a GraphQL input object, into a JSON
 * writer that the caller has already placed inside an object. toJson makes only name and value
 * calls and never opens or closes the object itself. descriptionID is mandatory, while every other
 * property is an Optional that becomes a key only when Present, so a request can either leave a
 * field out or send it as an explicit null. Keys come out in the order of the statements below.
 * fromJson always throws, so this adapter can only serialize.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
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
 * A stateless singleton: it holds no fields, so the same object serves every call from every
 * caller.
 */
public object PatientDescriptionInput_InputAdapter : Adapter<PatientDescriptionInput> {
  /**
   * Writes one pair per property that is due. The writer must already be inside an object, because
   * a name is only valid there, and the caller closes the object once this returns.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PatientDescriptionInput,
  ) {
    // descriptionID is the only key here that is always written, with no Optional.Present check.
    writer.name("descriptionID")
    // StringAdapter takes a non-null String, so descriptionID always produces a JSON string and
    // never null.
    StringAdapter.toJson(writer, customScalarAdapters, value.descriptionID)

    // A key is written only when its value is an Optional.Present. Any other value leaves the key out of the
    // object entirely, which differs from writing it with a null value.
    if (value.firstName is Optional.Present) {
      // writer.name and the value call that follows it form one pair; dropping or reordering
      // either one leaves a key without a value or a value without a key.
      writer.name("firstName")
      // The whole field value is passed to the wrapped adapter built by present(), not a value taken
      // out of it first.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }

    if (value.middleName is Optional.Present) {
      writer.name("middleName")
      // present() unwraps the Optional.Present before NullableStringAdapter writes what is inside.
      // Optional.Present("A") writes "middleName": "A", Optional.Present(null) writes
      // "middleName": null, and Optional.Absent writes nothing because this block is skipped.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.middleName)
    }

    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }

    if (value.birthDate is Optional.Present) {
      writer.name("birthDate")
      // The birthDate adapter is not fixed here but looked up in customScalarAdapters under
      // Date.type, so the JSON form of the date is whatever the adapter registered for that scalar
      // produces. nullable() lets Optional.Present(null) go out as null, and the Any type argument
      // lets the value pass without a cast.
      customScalarAdapters.responseAdapterFor<Any>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.birthDate)
    }

    // Optional.Present of an Int goes out as a JSON number, not as a quoted string.
    if (value.birthYear is Optional.Present) {
      writer.name("birthYear")
      // birthYear is wrapped around NullableIntAdapter, unlike the neighbouring text fields, which all use
      // NullableStringAdapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.birthYear)
    }

    if (value.sexOrGender is Optional.Present) {
      writer.name("sexOrGender")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sexOrGender)
    }

    // Contact fields are plain nullable strings, written exactly as given; no phone or email
    // format is checked here.
    if (value.personalPhone is Optional.Present) {
      writer.name("personalPhone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.personalPhone)
    }

    if (value.personalEmail is Optional.Present) {
      writer.name("personalEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.personalEmail)
    }

    if (value.personalAddressStreetLine1 is Optional.Present) {
      writer.name("personalAddressStreetLine1")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.personalAddressStreetLine1)
    }

    if (value.personalAddressStreetLine2 is Optional.Present) {
      writer.name("personalAddressStreetLine2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.personalAddressStreetLine2)
    }

    if (value.personalAddressCity is Optional.Present) {
      writer.name("personalAddressCity")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.personalAddressCity)
    }

    if (value.personalAddressState is Optional.Present) {
      writer.name("personalAddressState")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.personalAddressState)
    }

    if (value.personalAddressCountry is Optional.Present) {
      writer.name("personalAddressCountry")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.personalAddressCountry)
    }

    if (value.personalAddressPostalCode is Optional.Present) {
      writer.name("personalAddressPostalCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.personalAddressPostalCode)
    }

    if (value.employerName is Optional.Present) {
      writer.name("employerName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.employerName)
    }

    if (value.employeeID is Optional.Present) {
      // Each remaining block follows the same rule: no Optional.Present means no key, and the fields are
      // independent of one another.
      writer.name("employeeID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.employeeID)
    }

    if (value.jobDivision is Optional.Present) {
      writer.name("jobDivision")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jobDivision)
    }

    if (value.jobTitle is Optional.Present) {
      writer.name("jobTitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jobTitle)
    }

    if (value.jobPhone is Optional.Present) {
      writer.name("jobPhone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jobPhone)
    }

    if (value.jobEmail is Optional.Present) {
      writer.name("jobEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jobEmail)
    }

    // The job address keys mirror the personal address keys, plus jobAddressFacility, which has no
    // personal counterpart.
    if (value.jobAddressStreetLine1 is Optional.Present) {
      writer.name("jobAddressStreetLine1")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jobAddressStreetLine1)
    }

    if (value.jobAddressStreetLine2 is Optional.Present) {
      writer.name("jobAddressStreetLine2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jobAddressStreetLine2)
    }

    if (value.jobAddressCity is Optional.Present) {
      writer.name("jobAddressCity")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jobAddressCity)
    }

    if (value.jobAddressState is Optional.Present) {
      writer.name("jobAddressState")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jobAddressState)
    }

    if (value.jobAddressCountry is Optional.Present) {
      writer.name("jobAddressCountry")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jobAddressCountry)
    }

    if (value.jobAddressPostalCode is Optional.Present) {
      writer.name("jobAddressPostalCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jobAddressPostalCode)
    }

    if (value.jobAddressFacility is Optional.Present) {
      writer.name("jobAddressFacility")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jobAddressFacility)
    }

    // The full number and its last four digits are written independently. Nothing here compares
    // them or requires one when the other is present, so both, either or neither may appear.
    if (value.socialSecurityNumber is Optional.Present) {
      writer.name("socialSecurityNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.socialSecurityNumber)
    }

    if (value.socialSecurityNumberLastFourDigits is Optional.Present) {
      writer.name("socialSecurityNumberLastFourDigits")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.socialSecurityNumberLastFourDigits)
    }

    if (value.medicareBeneficiaryID is Optional.Present) {
      writer.name("medicareBeneficiaryID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.medicareBeneficiaryID)
    }

    if (value.medicalInsuranceMemberID is Optional.Present) {
      writer.name("medicalInsuranceMemberID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.medicalInsuranceMemberID)
    }

    if (value.medicalInsurancePlan is Optional.Present) {
      writer.name("medicalInsurancePlan")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.medicalInsurancePlan)
    }

    if (value.medicalInsuranceCarrier is Optional.Present) {
      writer.name("medicalInsuranceCarrier")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.medicalInsuranceCarrier)
    }

    // The subscriber keys repeat the patient's own identifier keys, each behind its own Present
    // check.
    if (value.subscriberSocialSecurityNumber is Optional.Present) {
      writer.name("subscriberSocialSecurityNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subscriberSocialSecurityNumber)
    }

    if (value.subscriberSocialSecurityNumberLastFourDigits is Optional.Present) {
      writer.name("subscriberSocialSecurityNumberLastFourDigits")
      // The argument list breaks over two lines only for width; the call is the same as in the
      // other blocks.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.subscriberSocialSecurityNumberLastFourDigits)
    }

    if (value.subscriberMedicareBeneficiaryID is Optional.Present) {
      writer.name("subscriberMedicareBeneficiaryID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subscriberMedicareBeneficiaryID)
    }

    if (value.subscriberMedicalInsuranceMemberID is Optional.Present) {
      writer.name("subscriberMedicalInsuranceMemberID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subscriberMedicalInsuranceMemberID)
    }

    if (value.grNamespacedExternalID is Optional.Present) {
      writer.name("grNamespacedExternalID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.grNamespacedExternalID)
    }

    // This is the last pair. The method returns without closing the object and leaves that to the
    // caller.
    if (value.grJarvisCustomerID is Optional.Present) {
      writer.name("grJarvisCustomerID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.grJarvisCustomerID)
    }
  }

  /**
   * Input objects are write-only here: any attempt to read one from JSON ends in
   * IllegalStateException before the reader is touched.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PatientDescriptionInput = throw
      IllegalStateException("Input type used in output position")
}
