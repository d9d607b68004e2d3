/*
 * Writes one CompleteHubTaskTuple as a pair of required string fields, key and value. It is used
 * for the elements of the params list in CompleteHubTaskInput_InputAdapter, and parsing it throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CompleteHubTaskTuple

@StabilityInferred(parameters = 1)
object CompleteHubTaskTuple_InputAdapter : Adapter<CompleteHubTaskTuple> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteHubTaskTuple = throw IllegalStateException("Input type used in output position")

  /**
   * Only the two fields are written, and the braces come from the obj() wrapper the caller
   * applies. For example, key "a" with value "b" becomes {"key":"a","value":"b"}.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompleteHubTaskTuple) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
