/*
 * Writes a GenerateExpertOpinionPDFInput as two required string fields, emoCaseID then accountID,
 * into an object the caller has already opened. fromJson always throws because this input type is
 * never read from a response.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.GenerateExpertOpinionPDFInput

@StabilityInferred(parameters = 1)
object GenerateExpertOpinionPDFInput_InputAdapter : Adapter<GenerateExpertOpinionPDFInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateExpertOpinionPDFInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GenerateExpertOpinionPDFInput) {
    // Both fields are non-optional, so every call emits them in this fixed order.
    writer.name("emoCaseID")
    StringAdapter.toJson(writer, customScalarAdapters, value.emoCaseID)
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
  }
}
