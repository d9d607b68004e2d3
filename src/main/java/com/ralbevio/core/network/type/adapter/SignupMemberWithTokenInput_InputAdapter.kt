/*
 * Writes a SignupMemberWithTokenInput as the name/value pairs of a GraphQL request object;
 * fromJson throws. Four fields are always written: acceptedTos, auth0UserId, email and
 * signupToken. Each Optional field is written only when it is Optional.Present, so an Absent field
 * produces no key and Present(null) produces an explicit null. The caller must open the
 * surrounding object before the call and close it afterwards.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SignupMemberWithTokenInput
import com.apollographql.apollo3.api.Optional

object SignupMemberWithTokenInput_InputAdapter : Adapter<SignupMemberWithTokenInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignupMemberWithTokenInput {
    // Every call throws IllegalStateException because this input type is only ever written.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignupMemberWithTokenInput
  ) {
    // Fields go out in this fixed order. Each name call must be followed by exactly one value,
    // which the adapter call after it supplies.
    writer.name("acceptedTos")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.acceptedTos)
    writer.name("auth0UserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
    // For example, cellPhone = Absent writes no key, and cellPhone = Present(null) writes
    // "cellPhone": null.
    if (value.cellPhone is Optional.Present) {
      writer.name("cellPhone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cellPhone)
    }
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    if (value.engagementToken is Optional.Present) {
      writer.name("engagementToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.engagementToken)
    }
    if (value.formIds is Optional.Present) {
      writer.name("formIds")
      // The list itself may be null, but its elements go through the non-null StringAdapter, so
      // each item must be a non-null string.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.formIds)
    }
    if (value.invitationToken is Optional.Present) {
      writer.name("invitationToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.invitationToken)
    }
    if (value.isSso is Optional.Present) {
      writer.name("isSso")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isSso)
    }
    if (value.medium is Optional.Present) {
      writer.name("medium")
      // The enum adapter is made nullable and Present-aware, so Present(null) writes null.
      ConsentMediumEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.medium)
    }
    // signupToken is written last and unconditionally, and its value must be a non-null string.
    writer.name("signupToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.signupToken)
  }
}
