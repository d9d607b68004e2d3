/*
 * Turns a CreateMemberUserRecordInput into input-object fields, interleaving required and optional
 * keys in alphabetical order. Required values use non-null adapters. Each optional value is tested
 * for Optional.Present and then unwrapped by present(), while nullable() lets Present(null) come
 * out as JSON null. fromJson always throws, so this adapter only sends variables.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateMemberUserRecordInput
import com.ralbevio.core.network.type.DateType

/**
 * Input adapter for [CreateMemberUserRecordInput]
 */
object CreateMemberUserRecordInput_InputAdapter : Adapter<CreateMemberUserRecordInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMemberUserRecordInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMemberUserRecordInput) {
    // Keys come out in this fixed order. acceptedTos, dob, email, fhirPatientId, firstName,
    // lastName and ssLast4 are always written; the rest appear only as Optional.Present.
    writer.name("acceptedTos")
    // The non-null BooleanAdapter writes acceptedTos as a literal true or false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.acceptedTos)
    if (value.acceptedTosAt is Optional.Present) {
      writer.name("acceptedTosAt")
      // acceptedTosAt uses no built-in adapter. On every call it is looked up in
      // customScalarAdapters by the DateType custom scalar, so its JSON form is whatever the
      // adapter that registry returns for DateType writes.
      customScalarAdapters.responseAdapterFor<Any>(DateType.type).nullable().present().toJson(writer, customScalarAdapters, value.acceptedTosAt)
    }
    if (value.auth0UserId is Optional.Present) {
      writer.name("auth0UserId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.auth0UserId)
    }
    if (value.chosenName is Optional.Present) {
      writer.name("chosenName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.chosenName)
    }
    if (value.claimAccount is Optional.Present) {
      writer.name("claimAccount")
      // For claimAccount, Present(false) writes false, Present(null) writes null, and Absent
      // writes no key.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.claimAccount)
    }
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("dob")
    // dob is a plain required String rather than the DateType scalar used by acceptedTosAt, so its
    // text is written as given, with no custom scalar lookup.
    StringAdapter.toJson(writer, customScalarAdapters, value.dob)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("fhirPatientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.fhirPatientId)
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    if (value.gender is Optional.Present) {
      writer.name("gender")
      // gender values are passed to GenderTypesEnum_ResponseAdapter, and nullable() writes JSON
      // null when gender is Present(null).
      GenderTypesEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.gender)
    }
    if (value.identityProviderId is Optional.Present) {
      writer.name("identityProviderId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.identityProviderId)
    }
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    // If password is not an Optional.Present, no password key is sent at all.
    if (value.password is Optional.Present) {
      writer.name("password")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.password)
    }
    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phoneNumber)
    }
    writer.name("ssLast4")
    // ssLast4 is a required String written unchanged, and this adapter checks neither its length
    // nor its content.
    StringAdapter.toJson(writer, customScalarAdapters, value.ssLast4)
    if (value.ssoId is Optional.Present) {
      writer.name("ssoId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssoId)
    }
    if (value.ssoSession is Optional.Present) {
      writer.name("ssoSession")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssoSession)
    }
  }
}
