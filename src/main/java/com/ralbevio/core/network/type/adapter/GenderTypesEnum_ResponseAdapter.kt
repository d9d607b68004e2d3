/*
 * Maps GenderTypesEnum to one JSON string and back through its rawValue, with no object or array
 * around it.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.GenderTypesEnum

/**
 * Reads and writes GenderTypesEnum as its raw string; unknown strings read as UNKNOWN__.
 */
object GenderTypesEnum_ResponseAdapter : Adapter<GenderTypesEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenderTypesEnum {
    // !! throws on a JSON null, so an optional or nullable field needs nullable() around this
    // adapter; that wrapper handles the null itself.
    val rawValue = reader.nextString()!!
    return GenderTypesEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GenderTypesEnum,
  ) {
    writer.value(value.rawValue)
  }
}
