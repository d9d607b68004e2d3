/*
 * Writes a TestUserInput as up to seven optional JSON pairs. Four of them are nested objects,
 * handled by the member, practitioner, test-details and users-query adapters. Each nested adapter
 * writes only names and values, and the obj() wrapper used here adds its braces. The whole request
 * body is a tree built by these adapters calling one another.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TestUserInput

/**
 * Every field is optional. A key appears only when its value is an Optional.Present, in the order listed here.
 */
object TestUserInput_InputAdapter : Adapter<TestUserInput> {
  /**
   * Users are input-only here, so any attempt to read one from a response throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TestUserInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TestUserInput,
  ) {
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.seed is Optional.Present) {
      writer.name("seed")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.seed)
    }
    if (value.memberDetails is Optional.Present) {
      writer.name("memberDetails")
      // Because nullable() wraps obj(), Optional.Present(null) writes "memberDetails":null instead
      // of an empty object.
      TestMemberDetailsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.memberDetails)
    }
    if (value.practitionerDetails is Optional.Present) {
      writer.name("practitionerDetails")
      TestPractitionerDetailsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.practitionerDetails)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      // The list may be null but its strings may not. Present(listOf("a","b")) writes ["a","b"],
      // and Present(null) writes null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }
    if (value.testDetails is Optional.Present) {
      writer.name("testDetails")
      TestDetailsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.testDetails)
    }
    if (value.useExisting is Optional.Present) {
      writer.name("useExisting")
      // useExisting reuses the users-query adapter, so that query's testDetails, seed and tag are
      // nested under this key rather than written at the top level.
      TestUsersQuery_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.useExisting)
    }
  }
}
