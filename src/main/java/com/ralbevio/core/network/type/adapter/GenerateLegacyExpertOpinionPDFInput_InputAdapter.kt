/*
 * Serializes GenerateLegacyExpertOpinionPDFInput with the same two required strings, emoCaseID and
 * accountID, that the non-legacy expert opinion input uses. It writes the pairs into an object the
 * caller has already opened and rejects deserialization.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.GenerateLegacyExpertOpinionPDFInput

@StabilityInferred(parameters = 1)
object GenerateLegacyExpertOpinionPDFInput_InputAdapter : Adapter<GenerateLegacyExpertOpinionPDFInput> {
  /**
   * Throws IllegalStateException on every call, because this input object is only written and
   * never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateLegacyExpertOpinionPDFInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GenerateLegacyExpertOpinionPDFInput) {
    writer.name("emoCaseID")
    StringAdapter.toJson(writer, customScalarAdapters, value.emoCaseID)
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
