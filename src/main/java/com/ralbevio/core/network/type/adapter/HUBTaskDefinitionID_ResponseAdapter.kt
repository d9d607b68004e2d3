/*
 * Maps HUBTaskDefinitionID to and from its raw JSON string form, for both responses and variables.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HUBTaskDefinitionID

public object HUBTaskDefinitionID_ResponseAdapter : Adapter<HUBTaskDefinitionID> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HUBTaskDefinitionID {
    // The !! means a JSON null here throws NullPointerException rather than producing a value.
    // safeValueOf then turns the raw string into a HUBTaskDefinitionID.
    val rawValue = reader.nextString()!!
    return HUBTaskDefinitionID.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HUBTaskDefinitionID,
  ) {
    // Writes the rawValue as a bare JSON string, the same form that fromJson reads.
    writer.value(value.rawValue)
  }
}
