package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SendFaxInput
import l2.c_2

/**
 * Only expectedFaxBack is optional. Every other field is always written, including the nested
 * author and coversheet objects.
 */
object SendFaxInput_InputAdapter : Adapter<SendFaxInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendFaxInput) {
    // The documentIDs key is written whatever the list holds.
    writer.a0("documentIDs")
    c_2.a(c_2.a).b(writer, customScalarAdapters, value.documentIDs)
    writer.a0("displayName")
    c_2.a.toJson(writer, customScalarAdapters, value.displayName)
    writer.a0("resourceLink")
    c_2.a(c_2.c(FaxResourceLink_InputAdapter,
        false)).b(writer, customScalarAdapters, value.resourceLink)
    writer.a0("author")
    c_2.c(FaxDocumentAuthor_InputAdapter, false).toJson(writer, customScalarAdapters, value.author)
    writer.a0("subjectID")
    c_2.a.toJson(writer, customScalarAdapters, value.subjectID)
    if (value.expectedFaxBack is Optional.Present) {
      writer.a0("expectedFaxBack")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.expectedFaxBack)
    }
    writer.a0("coversheet")
    c_2.c(Coversheet_InputAdapter, false).toJson(writer, customScalarAdapters, value.coversheet)
    writer.a0("serviceDelivery")
    c_2.a.toJson(writer, customScalarAdapters, value.serviceDelivery)
  }

  /**
   * Always throws, because this type is never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendFaxInput = throw IllegalStateException("Input type used in output position")
}
