/*
 * Writes an AdditionalUIAffordanceInput as a single required channelID string field. The type is
 * input-only, so fromJson always throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AdditionalUIAffordanceInput

public object AdditionalUIAffordanceInput_InputAdapter :
    Adapter<AdditionalUIAffordanceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdditionalUIAffordanceInput = throw IllegalStateException("Input type used in output position")

  /**
   * channelID is not Optional, so its key is written on every call and there is no path that omits
   * it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AdditionalUIAffordanceInput) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.channelID)
  }
}
