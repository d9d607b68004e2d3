package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SymptomsInput
import l2.Adapters
import com.apollographql.apollo3.api.Optional.Present

/**
 * Every field is optional; an input with nothing Present writes no keys at all.
 */
public object SymptomsInput_InputAdapter : Adapter<SymptomsInput> {
  /**
   * Always throws; only toJson is used.
   */
  public override fun fromJson(reader: JsonReader,
                               customScalarAdapters: CustomScalarAdapters): SymptomsInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SymptomsInput) {
    // id goes through Adapters.k while name and category use Adapters.i.
    if (value.id is Present) {
      writer.a0("id")
      Adapters.d(Adapters.k).c(writer,
          customScalarAdapters, value.id)
    }
    if (value.name is Present) {
      writer.a0("name")
      Adapters.d(Adapters.i).c(writer,
          customScalarAdapters, value.name)
    }
    if (value.category is Present) {
      writer.a0("category")
      Adapters.d(Adapters.i).c(writer,
          customScalarAdapters, value.category)
    }
  }
}
