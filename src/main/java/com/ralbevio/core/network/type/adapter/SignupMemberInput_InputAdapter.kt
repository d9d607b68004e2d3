/*
 * Writes a SignupMemberInput as the fields of a GraphQL request object; reading one back throws.
 * toJson emits the fields in a fixed order. The required fields acceptedTos, dob, email, lastName
 * and password are always written, and each Optional field is written only when it is
 * Optional.Present. Only name/value pairs are written, so the caller must open the surrounding
 * object before the call and close it afterwards.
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
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.SignupMemberInput
import com.apollographql.apollo3.api.Optional

object SignupMemberInput_InputAdapter : Adapter<SignupMemberInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignupMemberInput {
    // Every call throws IllegalStateException, so this adapter serializes only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignupMemberInput
  ) {
    // Each writer.name call must be followed by exactly one value write, so every name here pairs
    // with the adapter call on the next line.
    writer.name("acceptedTos")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.acceptedTos)
    // An Absent field leaves out the key entirely. Present(null) writes "affiliateSlug": null, and
    // Present("x") writes "affiliateSlug": "x", so the output keeps "not sent" apart from an
    // explicit null.
    if (value.affiliateSlug is Optional.Present) {
      writer.name("affiliateSlug")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.affiliateSlug)
    }
    if (value.cellPhone is Optional.Present) {
      writer.name("cellPhone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cellPhone)
    }
    if (value.chosenName is Optional.Present) {
      writer.name("chosenName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.chosenName)
    }
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    if (value.communitySlug is Optional.Present) {
      writer.name("communitySlug")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.communitySlug)
    }
    // dob has no Optional check and is always written through the adapter registered for the
    // DateType custom scalar in customScalarAdapters, so its JSON form depends on that
    // registration.
    writer.name("dob")
    customScalarAdapters.responseAdapterFor<Any>(DateType.type).toJson(writer,
        customScalarAdapters, value.dob)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    if (value.employeeId is Optional.Present) {
      writer.name("employeeId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.employeeId)
    }
    if (value.engagementToken is Optional.Present) {
      writer.name("engagementToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.engagementToken)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    // formIds is a nullable list of non-null strings. Present(listOf("a", "b")) writes ["a","b"],
    // Present(null) writes null, and Absent writes nothing.
    if (value.formIds is Optional.Present) {
      writer.name("formIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.formIds)
    }
    if (value.insuranceMemberId is Optional.Present) {
      writer.name("insuranceMemberId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.insuranceMemberId)
    }
    if (value.invitationToken is Optional.Present) {
      writer.name("invitationToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.invitationToken)
    }
    if (value.isSso is Optional.Present) {
      writer.name("isSso")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isSso)
    }
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    if (value.medicareBeneficiaryId is Optional.Present) {
      writer.name("medicareBeneficiaryId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.medicareBeneficiaryId)
    }
    // medium reuses the enum's response adapter, wrapped with nullable() so it accepts null and
    // with present() so it unwraps Optional.Present.
    if (value.medium is Optional.Present) {
      writer.name("medium")
      ConsentMediumEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.medium)
    }
    // Like email and lastName, password is a required non-null string that is written every time.
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    if (value.ssLast4 is Optional.Present) {
      writer.name("ssLast4")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssLast4)
    }
  }
}
