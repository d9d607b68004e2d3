/*
 * Serializes a ProvidersInput into GraphQL input fields and refuses to deserialize one. All three
 * fields are optional and are checked one at a time, so any combination may appear. If every field
 * is Absent, nothing at all is written.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ProvidersInput
import com.apollographql.apollo3.api.Optional

public object ProvidersInput_InputAdapter : Adapter<ProvidersInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProvidersInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProvidersInput,
  ) {
    // The Present check decides whether the key appears at all, and the present() adapter then
    // writes the wrapped value, which may be null.
    if (value.npis is Optional.Present) {
      writer.name("npis")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.npis)
    }
    if (value.searchCoordinates is Optional.Present) {
      writer.name("searchCoordinates")
      // obj() opens and closes a JSON object around the fields written by
      // CoordinateInput_InputAdapter, and nullable() lets a present null be written as JSON null.
      CoordinateInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.searchCoordinates)
    }
    if (value.uids is Optional.Present) {
      writer.name("uids")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.uids)
    }
  }
}
