/*
 * Turns an EndVisitConfirmationInput into variable JSON as a single required key, episodeOfCare.
 * Reading one back always throws. It writes no object delimiters, so it expects to be called
 * inside an object the caller has already opened.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndVisitConfirmationInput

public object EndVisitConfirmationInput_InputAdapter : Adapter<EndVisitConfirmationInput>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndVisitConfirmationInput {
    // This input type is write-only, so parsing it from a response fails.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndVisitConfirmationInput,
  ) {
    writer.name("episodeOfCare")
    // The non-null StringAdapter means the key is always present and never null.
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
  }
}
