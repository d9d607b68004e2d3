/*
 * Writes a TestMemberDetailsInput's fields as JSON name/value pairs for a request, and hands the
 * address and populations values to their own adapters. It writes no braces of its own, so callers
 * reach it through obj(), which opens and closes the enclosing JSON object.
 * TestUserInput_InputAdapter does this for its memberDetails field.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TestMemberDetailsInput
import com.ralbevio.core.network.type.TestPopulationInput

/**
 * Serializes TestMemberDetailsInput for sending. A field's key and value are written only when the
 * field is an Optional.Present; any other value leaves the key out entirely.
 */
object TestMemberDetailsInput_InputAdapter : Adapter<TestMemberDetailsInput> {
  /**
   * Member details are only ever sent, so using this adapter to read a response throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TestMemberDetailsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TestMemberDetailsInput,
  ) {
    // An Optional.Present that holds null still writes the key, so Optional.Present(null) gives
    // "firstName":null; an absent value writes no key at all.
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.dateOfBirth is Optional.Present) {
      writer.name("dateOfBirth")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.dateOfBirth)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.ss4 is Optional.Present) {
      writer.name("ss4")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ss4)
    }
    if (value.ssn is Optional.Present) {
      writer.name("ssn")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssn)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      // Because nullable() wraps obj(), a Present null address writes null, not an empty object,
      // and a non-null address becomes a nested object.
      AddressInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.address)
    }
    if (value.populations is Optional.Present) {
      writer.name("populations")
      // The list may be null but its entries may not, and each entry becomes its own object, so
      // two populations give [{...},{...}]. The cast matches the Present check in the if above.
      TestPopulationInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.populations as Optional.Present<List<TestPopulationInput>?>)
    }
  }
}
