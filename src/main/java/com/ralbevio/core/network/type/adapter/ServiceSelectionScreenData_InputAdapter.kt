package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ServiceSelectionScreenData
import l2.a_2
import l2.c_2
import l2.r

public object ServiceSelectionScreenData_InputAdapter : a_2<ServiceSelectionScreenData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): ServiceSelectionScreenData {
    // fromJson always throws, because this input type is only written out.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: ServiceSelectionScreenData
  ) {
    // answer has no r0_2 check, so it is always written, through IntakeAnswerInput_InputAdapter.
    writer.a0("answer")
    c_2.c(IntakeAnswerInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.answer)
  }
}
