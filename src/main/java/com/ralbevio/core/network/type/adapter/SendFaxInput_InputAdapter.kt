/*
 * Writes a SendFaxInput as the fields of a GraphQL input object, in a fixed key order. Seven of
 * its eight fields are required and written every time, and only expectedFaxBack is guarded by an
 * Optional check. Lists and nested objects go through list() and obj() wrappers around their
 * element adapters. fromJson throws, because this input is only ever sent.
 */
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

object SendFaxInput_InputAdapter : Adapter<SendFaxInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendFaxInput) {
    writer.name("documentIDs")
    // StringAdapter.list() takes a non-null list of non-null strings. An empty list writes [] and
    // the key is still present.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.documentIDs)
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("resourceLink")
    // Each link is written as its own object inside the array, in list order.
    FaxResourceLink_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.resourceLink)
    writer.name("author")
    FaxDocumentAuthor_InputAdapter.obj().toJson(writer, customScalarAdapters, value.author)
    writer.name("subjectID")
    StringAdapter.toJson(writer, customScalarAdapters, value.subjectID)
    if (value.expectedFaxBack is Optional.Present) {
      writer.name("expectedFaxBack")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.expectedFaxBack)
    }
    writer.name("coversheet")
    Coversheet_InputAdapter.obj().toJson(writer, customScalarAdapters, value.coversheet)
    writer.name("serviceDelivery")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceDelivery)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendFaxInput = throw IllegalStateException("Input type used in output position")
}
