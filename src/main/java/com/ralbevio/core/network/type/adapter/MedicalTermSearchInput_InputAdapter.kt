/*
 * Writes a MedicalTermSearchInput as JSON fields for a search request. The search text is
 * required, while limit and useSemanticSimilarity are optional and sent only when
 * Optional.Present; parsing always throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.MedicalTermSearchInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object MedicalTermSearchInput_InputAdapter : Adapter<MedicalTermSearchInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MedicalTermSearchInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys are written in the order limit, search, useSemanticSimilarity. For example, search =
   * "asthma" with both optionals absent writes just "search": "asthma". Setting limit =
   * Present(null) adds "limit": null ahead of it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MedicalTermSearchInput) {
    if (value.limit is Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    writer.name("search")
    StringAdapter.toJson(writer, customScalarAdapters, value.search)
    if (value.useSemanticSimilarity is Present) {
      writer.name("useSemanticSimilarity")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.useSemanticSimilarity)
    }
  }
}
