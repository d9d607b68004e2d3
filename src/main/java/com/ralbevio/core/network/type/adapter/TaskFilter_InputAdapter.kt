/*
 * Writes a TaskFilter as GraphQL input JSON. Its single optional Boolean field is emitted only
 * when it is set, and parsing is rejected.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.TaskFilter
import com.apollographql.apollo3.api.Optional.Present

public object TaskFilter_InputAdapter : Adapter<TaskFilter> {
  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): TaskFilter = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TaskFilter,
  ) {
    // Absent skips both the key and the value, leaving the field out of the JSON. Present(null)
    // still writes the key followed by null, and Present(true) writes "doNotUseNotARealField":
    // true.
    if (value.doNotUseNotARealField is Present) {
      writer.name("doNotUseNotARealField")
      BooleanAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.doNotUseNotARealField)
    }
  }
}
