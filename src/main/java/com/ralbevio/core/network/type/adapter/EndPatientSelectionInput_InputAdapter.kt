/*
 * Writes an EndPatientSelectionInput as two string keys, patient and episodeOfCare, into an
 * enclosing JSON object whose begin and end are the caller's job. fromJson throws
 * IllegalStateException, so this adapter handles only the request side.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndPatientSelectionInput

@StabilityInferred(parameters = 1)
object EndPatientSelectionInput_InputAdapter : Adapter<EndPatientSelectionInput> {
  /**
   * Every call throws, so this adapter never parses the type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndPatientSelectionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndPatientSelectionInput) {
    // patient and episodeOfCare go through the same StringAdapter adapter. Both are always written, with
    // patient first.
    writer.name("patient")
    StringAdapter.toJson(writer, customScalarAdapters, value.patient)
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
  }
}
