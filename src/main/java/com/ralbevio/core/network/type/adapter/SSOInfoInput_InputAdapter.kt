package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SSOInfoInput

object SSOInfoInput_InputAdapter : Adapter<SSOInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SSOInfoInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SSOInfoInput,
  ) {
    // ssoID is the only field always written. Every field below is emitted only when it is an
    // Optional.Present, so an absent field produces no key.
    writer.name("ssoID")
    StringAdapter.toJson(writer, customScalarAdapters, value.ssoID)
    if (value.identityProviderID is Optional.Present) {
      writer.name("identityProviderID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.identityProviderID)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }
    // dobDay, dobMonth and dobYear go through NullableIntAdapter, while the other optional fields use NullableStringAdapter.
    // Each date part is checked separately and may be absent on its own.
    if (value.dobDay is Optional.Present) {
      writer.name("dobDay")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.dobDay)
    }
    if (value.dobMonth is Optional.Present) {
      writer.name("dobMonth")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.dobMonth)
    }
    if (value.dobYear is Optional.Present) {
      writer.name("dobYear")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.dobYear)
    }
    if (value.ssLast4 is Optional.Present) {
      writer.name("ssLast4")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssLast4)
    }
    if (value.employeeID is Optional.Present) {
      writer.name("employeeID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.employeeID)
    }
  }
}
