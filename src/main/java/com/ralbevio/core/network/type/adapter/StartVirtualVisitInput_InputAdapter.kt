/*
 * Writes a StartVirtualVisitInput as a GraphQL input object, and reading throws because the type
 * is input-only. Both fields are optional, so an input with neither set writes no keys at all.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.StartVirtualVisitInput
import com.apollographql.apollo3.api.Optional.Present

public object StartVirtualVisitInput_InputAdapter : Adapter<StartVirtualVisitInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartVirtualVisitInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartVirtualVisitInput,
  ) {
    // Optional fields are written only when present
    if (value.callID is Present) {
      writer.name("callID")
      // A Present(null) callID is still written, with a JSON null value, unlike Absent, which
      // skips the key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.callID)
    }
    if (value.providerType is Present) {
      writer.name("providerType")
      // The enum goes out through its response adapter, which writes rawValue; nullable() lets
      // Present(null) become a JSON null.
      VirtualProviderType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.providerType)
    }
  }
}
