/*
 * Serializes a SaveRecordsGuidanceNotesInput as GraphQL input fields, with no optional fields and
 * no read path. Both ids are always written as strings, then the notes as a JSON array of nested
 * objects.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.SaveRecordsGuidanceNotesInput

object SaveRecordsGuidanceNotesInput_InputAdapter : Adapter<SaveRecordsGuidanceNotesInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveRecordsGuidanceNotesInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SaveRecordsGuidanceNotesInput,
  ) {
    // Key names here must match the schema's casing exactly, including the capitalised ID suffix.
    writer.name("emoCaseID")
    StringAdapter.toJson(writer, customScalarAdapters, value.emoCaseID)
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("recordsGuidanceNotes")
    // Neither the list nor its entries may be null; an empty list is written as [].
    RecordsGuidanceNotesEntryInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.recordsGuidanceNotes)
  }
}
