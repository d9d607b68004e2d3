package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpdateSelfServiceSettingInput
import l2.c_2

public object UpdateSelfServiceSettingInput_InputAdapter : Adapter<UpdateSelfServiceSettingInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSelfServiceSettingInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateSelfServiceSettingInput,
  ) {
    // caseId and key are always written. clientMutationId and value are written only when they are
    // an Optional.Present.
    writer.a0("caseId")
    c_2.a.toJson(writer, customScalarAdapters, value.caseId)
    if (value.clientMutationId is Optional.Present) {
      writer.a0("clientMutationId")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.clientMutationId)
    }
    writer.a0("key")
    c_2.a.toJson(writer, customScalarAdapters, value.key)
    if (value.value is Optional.Present) {
      writer.a0("value")
      // value is wrapped in c_2.a(c_2.i) inside c_2.b and c_2.d, unlike the plain c_2.i used for
      // clientMutationId.
      c_2.d(c_2.b(c_2.a(c_2.i))).c(writer,
          customScalarAdapters, value.value)
    }
  }
}
