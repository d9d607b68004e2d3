package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateCostShareInput
import l2.c_2

/**
 * Write-only adapter whose single field, creationContext, is always written through the nested
 * CreationContextCreateInput adapter.
 */
object  CreateCostShareInput_InputAdapter : Adapter<CreateCostShareInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCostShareInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCostShareInput) {
    writer.a0("creationContext")
    c_2.c(CreationContextCreateInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.creationContext)
  }
}
