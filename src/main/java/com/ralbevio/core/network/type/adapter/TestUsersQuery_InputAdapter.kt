/*
 * Writes the optional testDetails, seed and tag of a TestUsersQuery as JSON pairs.
 * TestUserInput_InputAdapter reaches it through its useExisting field, and that field's obj()
 * wrapper supplies the enclosing braces.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TestUsersQuery

/**
 * testDetails, seed and tag are each written only when they are an Optional.Present. With none of them set,
 * nothing is written.
 */
object TestUsersQuery_InputAdapter : Adapter<TestUsersQuery> {
  /**
   * This type is only sent and never parsed, so reading it throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TestUsersQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TestUsersQuery,
  ) {
    if (value.testDetails is Optional.Present) {
      writer.name("testDetails")
      // This uses the same TestDetailsInput_InputAdapter chain as TestUserInput, so both places
      // produce the same nested object shape. A Present null writes null.
      TestDetailsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.testDetails)
    }
    if (value.seed is Optional.Present) {
      writer.name("seed")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.seed)
    }
    if (value.tag is Optional.Present) {
      writer.name("tag")
      // tag is a single nullable string, unlike the tags list on TestUserInput.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tag)
    }
  }
}
