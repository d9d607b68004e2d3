package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.MembersQuery

import l2.c_2

@StabilityInferred(parameters = 1)
internal object MembersQuery_InputAdapter : Adapter<MembersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MembersQuery =
      throw IllegalStateException("Input type used in output position")

  /**
   * Every field is optional. When none is Optional.Present, nothing is written, so all six keys can be absent.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MembersQuery,
  ) {
    // Only fields that are present are written.
    if (value.cellPhone is Optional.Present) {
      writer.a0("cellPhone")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.cellPhone)
    }
    if (value.dob is Optional.Present) {
      writer.a0("dob")
      // dob alone goes through the DateType custom scalar from customScalarAdapters, with an extra
      // c_2.b wrapping. The other fields share c_2.d(c_2.i).
      c_2.d(c_2.b(customScalarAdapters.f(DateType.type))).c(writer,
          customScalarAdapters, value.dob)
    }
    if (value.email is Optional.Present) {
      writer.a0("email")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.email)
    }
    if (value.firstName is Optional.Present) {
      writer.a0("firstName")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.a0("lastName")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.lastName)
    }
    if (value.ssnLast4 is Optional.Present) {
      writer.a0("ssnLast4")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.ssnLast4)
    }
  }
}
