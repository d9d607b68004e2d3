/*
 * Writes an AcceptBenefitSuggestionInput as a single required suggestionID string key. fromJson
 * always throws because the type is only sent, never read, and the enclosing object braces come
 * from the caller.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AcceptBenefitSuggestionInput

public object AcceptBenefitSuggestionInput_InputAdapter : Adapter<AcceptBenefitSuggestionInput> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): AcceptBenefitSuggestionInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptBenefitSuggestionInput,
  ) {
    // suggestionID is not wrapped in Optional, so the key is written on every call.
    writer.name("suggestionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.suggestionID)
  }
}
