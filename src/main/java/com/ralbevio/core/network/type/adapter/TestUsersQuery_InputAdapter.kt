package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TestUsersQuery
import l2.c_2

/**
 * testDetails, seed and tag are each written only when they are an Optional.Present. With none of them set,
 * nothing is written.
 */
object TestUsersQuery_InputAdapter : Adapter<TestUsersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TestUsersQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TestUsersQuery,
  ) {
    if (value.testDetails is Optional.Present) {
      writer.a0("testDetails")
      // This shares TestDetailsInput_InputAdapter with TestUserInput, so changes to that adapter
      // affect both.
      c_2.d(c_2.b(c_2.c(TestDetailsInput_InputAdapter,
          false))).c(writer, customScalarAdapters, value.testDetails)
    }
    if (value.seed is Optional.Present) {
      writer.a0("seed")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.seed)
    }
    if (value.tag is Optional.Present) {
      writer.a0("tag")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.tag)
    }
  }
}
