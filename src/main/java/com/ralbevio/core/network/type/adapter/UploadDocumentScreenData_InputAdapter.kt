/*
 * Serializes an UploadDocumentScreenData value as GraphQL input JSON holding a single uploaded
 * boolean. fromJson always throws IllegalStateException, so the adapter only writes. The pair goes
 * into an object the caller has already opened, since toJson opens none.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UploadDocumentScreenData

public object UploadDocumentScreenData_InputAdapter : Adapter<UploadDocumentScreenData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UploadDocumentScreenData {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UploadDocumentScreenData,
  ) {
    // uploaded is the only field and is always written, through the same BooleanAdapter adapter as the
    // dismissed-setting value.
    writer.name("uploaded")
    // A non-null Boolean is required here, so uploaded is never null or omitted.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.uploaded)
  }
}
