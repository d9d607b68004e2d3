/*
 * Writes a GeneratePractitionerTOSDocumentInput's practitioner ID, signature and licensed states
 * as fields of an object the caller has opened. All three fields are always written, and parsing
 * is refused.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.ralbevio.core.network.type.GeneratePractitionerTOSDocumentInput

@StabilityInferred(parameters = 1)
object GeneratePractitionerTOSDocumentInput_InputAdapter : Adapter<GeneratePractitionerTOSDocumentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneratePractitionerTOSDocumentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GeneratePractitionerTOSDocumentInput) {
    writer.name("practitionerID")
    StringAdapter.toJson(writer, customScalarAdapters, value.practitionerID)
    writer.name("signature")
    StringAdapter.toJson(writer, customScalarAdapters, value.signature)
    // list() writes a JSON array and passes each element through StringAdapter, so listOf("A",
    // "B") becomes ["A","B"] and an empty list writes [] rather than dropping the field.
    writer.name("licensedStates")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.licensedStates)
  }
}
