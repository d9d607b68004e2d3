/*
 * Converts the StartFrom enum to and from its JSON string form: reading resolves the next string
 * through safeValueOf, and writing emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.StartFrom

public object StartFrom_ResponseAdapter : Adapter<StartFrom> {
  /**
   * The !! turns a JSON null into a NullPointerException before safeValueOf is reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartFrom = StartFrom.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartFrom,
  ) {
    writer.value(value.rawValue)
  }
}
