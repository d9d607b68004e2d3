/*
 * Serializes a GenerateDownloadURLInput into the name/value pairs of a GraphQL input object and
 * refuses to read one back. toJson writes fields but no braces. It must therefore run inside an
 * object that is already open on the writer, as the obj wrapper does for nested values.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.GenerateDownloadURLInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object GenerateDownloadURLInput_InputAdapter : Adapter<GenerateDownloadURLInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateDownloadURLInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateDownloadURLInput) {
    writer.name("documentID")
    StringAdapter.toJson(writer, customScalarAdapters, value.documentID)
    writer.name("requester")
    DocumentRequester_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.requester)
    // envelopeID is skipped when Absent, but Present(null) still writes "envelopeID": null, so the
    // server can tell an unset value from a cleared one.
    if (value.envelopeID is Present) {
      writer.name("envelopeID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.envelopeID)
    }
  }
}
