package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CostShareTagInput
import l2.c_2

/**
 * Always writes both tag and tagData. Neither field has a presence check.
 */
@StabilityInferred(parameters = 1)
public object CostShareTagInput_InputAdapter : Adapter<CostShareTagInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CostShareTagInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CostShareTagInput,
  ) {
    writer.a0("tag")
    // The tag goes through the enum response adapter, so its rawValue is what is written.
    CostShareTagType_ResponseAdapter.toJson(writer, customScalarAdapters, value.tag)
    writer.a0("tagData")
    // The nested data is written by CostShareTagDataInput_InputAdapter, wrapped by c_2.c and
    // c_2.a.
    c_2.a(c_2.c(CostShareTagDataInput_InputAdapter, false)).b(writer, customScalarAdapters, value.tagData)
  }
}
