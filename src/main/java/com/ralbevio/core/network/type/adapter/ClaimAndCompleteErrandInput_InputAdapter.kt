/*
 * Writes a ClaimAndCompleteErrandInput as an optional clientMutationId, then the required id, then
 * a nested ClaimAndCompleteInput object, and rejects decoding. Only clientMutationId can be left
 * out; id and input are written for every value.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.ralbevio.core.network.type.ClaimAndCompleteErrandInput

public object ClaimAndCompleteErrandInput_InputAdapter :
    Adapter<ClaimAndCompleteErrandInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClaimAndCompleteErrandInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimAndCompleteErrandInput,
  ) {
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      // NullableStringAdapter covers both a Present string and Present(null); an Absent value
      // never gets here because of the check above.
      NullableStringAdapter.optional().toJson(writer,
          customScalarAdapters, value.clientMutationId)
    }
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("input")
    // obj(false) wraps the nested adapter's bare fields in braces, which gives "input": { ... }.
    ClaimAndCompleteInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.input)
  }
}
