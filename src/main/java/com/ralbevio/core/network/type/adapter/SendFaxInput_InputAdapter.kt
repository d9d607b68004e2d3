package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SendFaxInput

/**
 * Only expectedFaxBack is optional. Every other field is always written, including the nested
 * author and coversheet objects.
 */
object SendFaxInput_InputAdapter : Adapter<SendFaxInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendFaxInput) {
    // The documentIDs key is written whatever the list holds.
    writer.a0("documentIDs")
    StringAdapter.list().b(writer, customScalarAdapters, value.documentIDs)
    writer.a0("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.a0("resourceLink")
    FaxResourceLink_InputAdapter.obj().list().b(writer, customScalarAdapters, value.resourceLink)
    writer.a0("author")
    FaxDocumentAuthor_InputAdapter.obj().toJson(writer, customScalarAdapters, value.author)
    writer.a0("subjectID")
    StringAdapter.toJson(writer, customScalarAdapters, value.subjectID)
    if (value.expectedFaxBack is Optional.Present) {
      writer.a0("expectedFaxBack")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.expectedFaxBack)
    }
    writer.a0("coversheet")
    Coversheet_InputAdapter.obj().toJson(writer, customScalarAdapters, value.coversheet)
    writer.a0("serviceDelivery")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceDelivery)
  }

  /**
   * Always throws, because this type is never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendFaxInput = throw IllegalStateException("Input type used in output position")
}
