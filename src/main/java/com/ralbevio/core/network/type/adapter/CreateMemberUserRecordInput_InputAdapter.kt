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
  /**
   * This always throws, because this input type is only written into request variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMemberUserRecordInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMemberUserRecordInput) {
    // Keys come out in this fixed order. acceptedTos, dob, email, fhirPatientId, firstName,
    // lastName and ssLast4 are always written; the rest appear only as Optional.Present<*>.
    writer.a0("acceptedTos")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.acceptedTos)
    if (value.acceptedTosAt is Optional.Present) {
      writer.a0("acceptedTosAt")
      // The date adapter is looked up in customScalarAdapters by DateType.type on every write, so
      // its encoding depends on what the caller registered.
      customScalarAdapters.f(DateType.type).nullable().present().c(writer, customScalarAdapters, value.acceptedTosAt as Optional.Present<*>)
    }
    if (value.auth0UserId is Optional.Present) {
      writer.a0("auth0UserId")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.auth0UserId as Optional.Present<*>)
    }
    if (value.chosenName is Optional.Present) {
      writer.a0("chosenName")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.chosenName as Optional.Present<*>)
    }
    if (value.claimAccount is Optional.Present) {
      writer.a0("claimAccount")
      NullableBooleanAdapter.present().c(writer, customScalarAdapters, value.claimAccount as Optional.Present<*>)
    }
    if (value.clientMutationId is Optional.Present) {
      writer.a0("clientMutationId")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.clientMutationId as Optional.Present<*>)
    }
    writer.a0("dob")
    StringAdapter.toJson(writer, customScalarAdapters, value.dob)
    writer.a0("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.a0("fhirPatientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.fhirPatientId)
    writer.a0("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    if (value.gender is Optional.Present) {
      writer.a0("gender")
      GenderTypesEnum_ResponseAdapter.nullable().present().c(writer, customScalarAdapters, value.gender as Optional.Present<*>)
    }
    if (value.identityProviderId is Optional.Present) {
      writer.a0("identityProviderId")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.identityProviderId as Optional.Present<*>)
    }
    writer.a0("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    // If password is not an Optional.Present, no password key is sent at all.
    if (value.password is Optional.Present) {
      writer.a0("password")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.password as Optional.Present<*>)
    }
    if (value.phoneNumber is Optional.Present) {
      writer.a0("phoneNumber")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.phoneNumber as Optional.Present<*>)
    }
    writer.a0("ssLast4")
    StringAdapter.toJson(writer, customScalarAdapters, value.ssLast4)
    if (value.ssoId is Optional.Present) {
      writer.a0("ssoId")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.ssoId as Optional.Present<*>)
    }
    if (value.ssoSession is Optional.Present) {
      writer.a0("ssoSession")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.ssoSession as Optional.Present<*>)
    }
  }
}
