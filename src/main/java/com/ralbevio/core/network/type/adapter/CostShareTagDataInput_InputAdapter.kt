/*
 * Serializes one key/value entry of a cost share tag into JSON; CostShareTagInput_InputAdapter
 * writes a list of these entries.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CostShareTagDataInput

/**
 * A key/value pair. Both parts are always written through StringAdapter, with no presence check.
 */
@StabilityInferred(parameters = 1)
public object CostShareTagDataInput_InputAdapter : Adapter<CostShareTagDataInput> {
  /**
   * Throws IllegalStateException, because the type is written into requests and never parsed.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CostShareTagDataInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * StringAdapter writes non-null strings, so both keys always appear, even when a value is an
   * empty string. Example: key "plan" and value "gold" write "key":"plan","value":"gold" inside
   * the object that obj() opened.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CostShareTagDataInput,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
