package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AdditionalUIAffordanceInput
import l2.a_2
import l2.c_2
import l2.r

/**
 * Write-only adapter with a single key, channelID, which is always written; fromJson always
 * throws.
 */
public object AdditionalUIAffordanceInput_InputAdapter :
    a_2<AdditionalUIAffordanceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      AdditionalUIAffordanceInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: r,
      value: AdditionalUIAffordanceInput) {
    writer.a0("channelID")
    c_2.a.toJson(writer, customScalarAdapters,
        value.channelID)
  }
}
