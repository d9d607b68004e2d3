/*
 * Writes a MemberSignatureInput for sending. Its single signatureType field is handed to the
 * SignatureFormType enum adapter, and fromJson always throws since the type is never read.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MemberSignatureInput

@StabilityInferred(parameters = 1)
internal object MemberSignatureInput_InputAdapter : Adapter<MemberSignatureInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MemberSignatureInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MemberSignatureInput,
  ) {
    // The key must be named before the value adapter writes, because JsonWriter pairs each value
    // with the name before it.
    writer.name("signatureType")
    SignatureFormType_ResponseAdapter.toJson(writer, customScalarAdapters, value.signatureType)
  }
}
