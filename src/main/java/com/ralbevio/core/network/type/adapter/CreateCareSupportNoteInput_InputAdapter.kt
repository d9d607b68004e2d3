/*
 * Builds the JSON fields of a CreateCareSupportNoteInput for a request. body and title are written
 * on every call, while pxServiceDeliveryID, accountID and linkedPractitionerIds are written only
 * when each is Present. The caller opens and closes the object, and reading this type from JSON
 * throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateCareSupportNoteInput

public object CreateCareSupportNoteInput_InputAdapter : Adapter<CreateCareSupportNoteInput> {

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreateCareSupportNoteInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCareSupportNoteInput) {
    writer.name("body")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.body)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.title)
    // Absent leaves the key out entirely, while Present(null) writes "pxServiceDeliveryID":null
    // through the nullable string adapter.
    if (value.pxServiceDeliveryID is Present) {
      writer.name("pxServiceDeliveryID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.pxServiceDeliveryID)
    }
    if (value.accountID is Present) {
      writer.name("accountID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.accountID)
    }
    if (value.linkedPractitionerIds is Present) {
      // writes the field name and returns the adapter for its value
      writer.name("linkedPractitionerIds")
      // list() writes the ids as a JSON array of strings, so Present(listOf("a","b")) gives
      // "linkedPractitionerIds":["a","b"]; the element adapter is the non-null StringAdapter, so
      // entries must not be null.
      StringAdapter.list().present().toJson(writer, customScalarAdapters,
          value.linkedPractitionerIds)
    }
  }
}
