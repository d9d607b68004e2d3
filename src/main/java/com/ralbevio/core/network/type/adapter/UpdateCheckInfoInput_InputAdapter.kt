package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpdateCheckInfoInput
import l2.c_2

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
    writer.a0("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
    // "id" is always written first. Each field below is written only when it is an Optional.Present, so any
    // subset of them can be sent.
    if (value.checkNumber is Optional.Present) {
      writer.a0("checkNumber")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.checkNumber)
    }
    if (value.mailDate is Optional.Present) {
      writer.a0("mailDate")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.mailDate)
    }
    if (value.caseNumber is Optional.Present) {
      writer.a0("caseNumber")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.caseNumber)
    }
    if (value.checkStatus is Optional.Present) {
      writer.a0("checkStatus")
      // Unlike the text fields, checkStatus goes through RefundCheckStatusInput_ResponseAdapter,
      // wrapped in c_2.b and then c_2.d.
      c_2.d(c_2.b(RefundCheckStatusInput_ResponseAdapter)).c(writer, customScalarAdapters,
          value.checkStatus)
    }
  }
}
