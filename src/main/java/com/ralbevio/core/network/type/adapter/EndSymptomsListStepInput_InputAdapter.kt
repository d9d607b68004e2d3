package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndSymptomsListStepInput
import l2.a_2
import l2.c_2
import l2.r

public object EndSymptomsListStepInput_InputAdapter : a_2<EndSymptomsListStepInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      EndSymptomsListStepInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: EndSymptomsListStepInput,
  ) {
    writer.a0("flowExecution")
    c_2.a.toJson(writer, customScalarAdapters, value.flowExecution)
    // Unlike EndSymptomsListInput, symptoms here has no presence check and is always written after
    // flowExecution.
    writer.a0("symptoms")
    c_2.a(c_2.i).b(writer, customScalarAdapters, value.symptoms)
  }
}
