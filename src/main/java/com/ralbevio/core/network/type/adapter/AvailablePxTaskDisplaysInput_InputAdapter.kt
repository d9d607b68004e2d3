/*
 * Serializes AvailablePxTaskDisplaysInput for a GraphQL request: paging values (first, after), a
 * nested filter, and a sort field and direction. Each is written only when its Optional is
 * Present. The filter goes through obj(), which opens and closes its own JSON object around the
 * filter adapter's fields. This adapter's own fields go into the object its caller has already
 * opened. fromJson always throws, because input types are never read back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AvailablePxTaskDisplaysInput
import com.apollographql.apollo3.api.Optional.Present

object AvailablePxTaskDisplaysInput_InputAdapter : Adapter<AvailablePxTaskDisplaysInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailablePxTaskDisplaysInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AvailablePxTaskDisplaysInput) {
    if (value.first is Present) {
      writer.name("first")
      // The cast repeats the Present check above, so the value matches the Optional.Present<Int>
      // type that the present() adapter takes.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.first as Optional.Present<Int>)
    }
    if (value.after is Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.filter is Present) {
      writer.name("filter")
      PxTaskDisplayFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    if (value.sortField is Present) {
      writer.name("sortField")
      PxTaskDisplaySortFieldInput_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.sortField)
    }
    if (value.sortDirection is Present) {
      writer.name("sortDirection")
      SortDirectionInput_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.sortDirection)
    }
  }
}
