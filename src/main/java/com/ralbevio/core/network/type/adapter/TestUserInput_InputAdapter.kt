package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TestUserInput
import l2.c_2

/**
 * Every field is optional. A key appears only when its value is an Optional.Present, in the order listed here.
 */
object TestUserInput_InputAdapter : Adapter<TestUserInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TestUserInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TestUserInput,
  ) {
    if (value.description is Optional.Present) {
      writer.a0("description")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.description)
    }
    if (value.seed is Optional.Present) {
      writer.a0("seed")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.seed)
    }
    if (value.memberDetails is Optional.Present) {
      writer.a0("memberDetails")
      // memberDetails and practitionerDetails each delegate to their own nested input adapter.
      c_2.d(c_2.b(c_2.c(TestMemberDetailsInput_InputAdapter,
          false))).c(writer, customScalarAdapters, value.memberDetails)
    }
    if (value.practitionerDetails is Optional.Present) {
      writer.a0("practitionerDetails")
      c_2.d(c_2.b(c_2.c(TestPractitionerDetailsInput_InputAdapter,
          false))).c(writer, customScalarAdapters, value.practitionerDetails)
    }
    if (value.tags is Optional.Present) {
      writer.a0("tags")
      l2.c_2.d(l2.c_2.b(l2.c_2.a(c_2.a))).c(writer, customScalarAdapters, value.tags)
    }
    if (value.testDetails is Optional.Present) {
      writer.a0("testDetails")
      c_2.d(c_2.b(c_2.c(TestDetailsInput_InputAdapter,
          false))).c(writer, customScalarAdapters, value.testDetails)
    }
    if (value.useExisting is Optional.Present) {
      writer.a0("useExisting")
      // useExisting is written by TestUsersQuery_InputAdapter, which can itself write a nested
      // testDetails.
      c_2.d(c_2.b(c_2.c(TestUsersQuery_InputAdapter,
          false))).c(writer, customScalarAdapters, value.useExisting)
    }
  }
}
