package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.MembersQuery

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
      writer.name("cellPhone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cellPhone)
    }
    if (value.dob is Optional.Present) {
      writer.name("dob")
      // dob alone goes through the DateType custom scalar from customScalarAdapters, with an extra
      // nullable() wrapping. The other fields share NullableStringAdapter.present().
      customScalarAdapters.responseAdapterFor<Any>(DateType.type).nullable().present().toJson(writer,
          customScalarAdapters, value.dob)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.ssnLast4 is Optional.Present) {
      writer.name("ssnLast4")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssnLast4)
    }
  }
}
