/*
 * Turns an EndSymptomsListStepInput into variable JSON with flowExecution and then symptoms, and
 * both keys are always written. Unlike EndSymptomsListInput, symptoms is not Optional here, so the
 * key is never left out. Reading one back always throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.ralbevio.core.network.type.EndSymptomsListStepInput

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
    writer.name("flowExecution")
    StringAdapter.toJson(writer, customScalarAdapters, value.flowExecution)
    writer.name("symptoms")
    // The adapter has list() but no outer nullable(), so the list itself must be non-null while
    // its elements may be null. For example, listOf("fever", null) becomes ["fever", null].
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.symptoms)
  }
}
