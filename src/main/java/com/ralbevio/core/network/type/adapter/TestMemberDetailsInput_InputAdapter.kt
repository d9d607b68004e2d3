package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TestMemberDetailsInput
import l2.c_2

/**
 * Serializes TestMemberDetailsInput for sending. A field's key and value are written only when the
 * field is an Optional.Present; any other value leaves the key out entirely.
 */
object TestMemberDetailsInput_InputAdapter : Adapter<TestMemberDetailsInput> {
  /**
   * Input types are never read back, so reading always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TestMemberDetailsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TestMemberDetailsInput,
  ) {
    if (value.firstName is Optional.Present) {
      // The key must be written before its value; swapping the two calls would misplace the value.
      writer.a0("firstName")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.a0("lastName")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.lastName)
    }
    if (value.dateOfBirth is Optional.Present) {
      writer.a0("dateOfBirth")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.dateOfBirth)
    }
    if (value.email is Optional.Present) {
      writer.a0("email")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.email)
    }
    if (value.phone is Optional.Present) {
      writer.a0("phone")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.phone)
    }
    if (value.ss4 is Optional.Present) {
      writer.a0("ss4")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.ss4)
    }
    if (value.ssn is Optional.Present) {
      writer.a0("ssn")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.ssn)
    }
    if (value.address is Optional.Present) {
      writer.a0("address")
      // address nests a single AddressInput through its own adapter.
      c_2.d(c_2.b(c_2.c(AddressInput_InputAdapter,
          false))).c(writer, customScalarAdapters, value.address)
    }
    if (value.populations is Optional.Present) {
      // populations is a list of TestPopulationInput, each element written by
      // TestPopulationInput_InputAdapter.
      writer.a0("populations")
      c_2.d(c_2.b(c_2.a(c_2.c(TestPopulationInput_InputAdapter,
          false)))).c(writer, customScalarAdapters, value.populations)
    }
  }
}
