package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndSymptomsListStepInput
import l2.c_2

public object EndSymptomsListStepInput_InputAdapter : Adapter<EndSymptomsListStepInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndSymptomsListStepInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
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
