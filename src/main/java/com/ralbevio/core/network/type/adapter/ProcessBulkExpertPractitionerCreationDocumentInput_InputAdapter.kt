/*
 * Writes documentID and then panelID of a ProcessBulkExpertPractitionerCreationDocumentInput as
 * required strings inside a JSON object the caller has opened. Both keys are always written.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ProcessBulkExpertPractitionerCreationDocumentInput

object ProcessBulkExpertPractitionerCreationDocumentInput_InputAdapter : Adapter<ProcessBulkExpertPractitionerCreationDocumentInput> {
  /**
   * Decoding is not supported: fromJson throws IllegalStateException without touching the reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProcessBulkExpertPractitionerCreationDocumentInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProcessBulkExpertPractitionerCreationDocumentInput,
  ) {
    // These key spellings, including the capital ID, are the JSON names sent, so renaming them
    // changes the payload.
    writer.name("documentID")
    StringAdapter.toJson(writer, customScalarAdapters, value.documentID)
    writer.name("panelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.panelID)
  }
}
