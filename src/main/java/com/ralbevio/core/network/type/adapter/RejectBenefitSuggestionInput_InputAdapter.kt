/*
 * Writes a RejectBenefitSuggestionInput as GraphQL input JSON holding one string key,
 * suggestionID, and rejects decoding.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RejectBenefitSuggestionInput

@StabilityInferred(parameters = 1)
public object RejectBenefitSuggestionInput_InputAdapter : Adapter<RejectBenefitSuggestionInput> {
  /**
   * Always throws IllegalStateException, because an input type has no place in response data.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectBenefitSuggestionInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RejectBenefitSuggestionInput,
  ) {
    // The key must match the schema field exactly, including the upper-case ID, because the server
    // reads the field by this name.
    writer.name(name = "suggestionID")
    // StringAdapter takes a non-null String, so the key is always followed by a string value and
    // never by null.
    StringAdapter.toJson(writer, customScalarAdapters, `value`.suggestionID)
  }
}
