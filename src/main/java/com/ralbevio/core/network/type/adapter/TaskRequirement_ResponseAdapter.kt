/*
 * Reads and writes TaskRequirement as a JSON string. Parsing goes through
 * TaskRequirement.safeValueOf, and writing emits the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TaskRequirement

public object TaskRequirement_ResponseAdapter : Adapter<TaskRequirement> {
  /**
   * The !! turns a JSON null into an exception before any enum lookup happens.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      TaskRequirement.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TaskRequirement,
  ) {
    writer.value(value.rawValue)
  }
}
