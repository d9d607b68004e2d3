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
    writer.a0("ssoID")
    StringAdapter.toJson(writer, customScalarAdapters, value.ssoID)
    if (value.identityProviderID is Optional.Present) {
      writer.a0("identityProviderID")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.identityProviderID)
    }
    if (value.firstName is Optional.Present) {
      writer.a0("firstName")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.a0("lastName")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.lastName)
    }
    // dobDay, dobMonth and dobYear go through NullableIntAdapter, while the other optional fields use NullableStringAdapter.
    // Each date part is checked separately and may be absent on its own.
    if (value.dobDay is Optional.Present) {
      writer.a0("dobDay")
      NullableIntAdapter.present().c(writer, customScalarAdapters, value.dobDay)
    }
    if (value.dobMonth is Optional.Present) {
      writer.a0("dobMonth")
      NullableIntAdapter.present().c(writer, customScalarAdapters, value.dobMonth)
    }
    if (value.dobYear is Optional.Present) {
      writer.a0("dobYear")
      NullableIntAdapter.present().c(writer, customScalarAdapters, value.dobYear)
    }
    if (value.ssLast4 is Optional.Present) {
      writer.a0("ssLast4")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.ssLast4)
    }
    if (value.employeeID is Optional.Present) {
      writer.a0("employeeID")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.employeeID)
    }
  }
}
