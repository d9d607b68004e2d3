package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MemberSignatureInput

import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
internal object MemberSignatureInput_InputAdapter : a_2<MemberSignatureInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      MemberSignatureInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: MemberSignatureInput,
  ) {
    writer.a0("signatureType")
    // signatureType is written through SignatureFormType_ResponseAdapter, so its format follows
    // that adapter.
    SignatureFormType_ResponseAdapter.toJson(writer, customScalarAdapters, value.signatureType)
  }
}
