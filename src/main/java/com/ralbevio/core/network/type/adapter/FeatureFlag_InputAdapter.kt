/*
 * Writes a FeatureFlag into an open JSON object as an optional key string and an optional value
 * boolean. Absent fields are skipped. Present fields go through nullable adapters, so a
 * Present(null) is written as JSON null. Decoding is not supported.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.FeatureFlag

public object FeatureFlag_InputAdapter : Adapter<FeatureFlag> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeatureFlag,
  ) {
    // Both key and value are optional. Each is written only when it is Optional.Present, so either one can be
    // absent from the output.
    if(value.key is Optional.Present) {
      writer.name("key")
      // For example, key = Present("x") with value Absent produces only "key":"x", while key =
      // Present(null) produces "key":null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.key)
    }
    if(value.value is Optional.Present) {
      writer.name("value")
      // NullableBooleanAdapter writes true, false or null, depending on what the Present holds.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * FeatureFlag is only ever sent, so reading it from a response throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureFlag =
      throw IllegalStateException("Input type used in output position")
}
