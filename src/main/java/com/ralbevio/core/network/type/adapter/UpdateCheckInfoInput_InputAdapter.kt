package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateCheckInfoInput

object UpdateCheckInfoInput_InputAdapter: Adapter<UpdateCheckInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCheckInfoInput {
    // Reading this input type back always throws; it is only serialized.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCheckInfoInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // "id" is always written first. Each field below is written only when it is an Optional.Present, so any
    // subset of them can be sent.
    if (value.checkNumber is Optional.Present) {
      writer.name("checkNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.checkNumber)
    }
    if (value.mailDate is Optional.Present) {
      writer.name("mailDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mailDate)
    }
    if (value.caseNumber is Optional.Present) {
      writer.name("caseNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.caseNumber)
    }
    if (value.checkStatus is Optional.Present) {
      writer.name("checkStatus")
      // Unlike the text fields, checkStatus goes through RefundCheckStatusInput_ResponseAdapter,
      // wrapped in nullable() and then present().
      RefundCheckStatusInput_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.checkStatus)
    }
  }
}
