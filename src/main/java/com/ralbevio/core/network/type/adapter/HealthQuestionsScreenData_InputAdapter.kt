package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HealthQuestionsScreenData
import l2.a_2
import l2.c_2
import l2.r

public object HealthQuestionsScreenData_InputAdapter :
    a_2<HealthQuestionsScreenData> {
  // Input types are only ever written, never read back.
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      HealthQuestionsScreenData {
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: HealthQuestionsScreenData,
  ) {
    // answers is the only key, and its content comes from IntakeAnswerInput_InputAdapter, so that
    // adapter's fields decide what is sent.
    writer.a0("answers")
    c_2.a(c_2.c(IntakeAnswerInput_InputAdapter,
        false)).b(writer, customScalarAdapters, value.answers)
  }
}
