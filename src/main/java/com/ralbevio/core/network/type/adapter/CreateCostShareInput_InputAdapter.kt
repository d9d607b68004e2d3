/*
 * Writes a CreateCostShareInput as one required key, creationContext, whose value is a nested
 * object built by the creation-context adapter. Reading always throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.CreateCostShareInput

object  CreateCostShareInput_InputAdapter : Adapter<CreateCostShareInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCostShareInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCostShareInput) {
    writer.name("creationContext")
    // obj() opens and closes the nested object around the delegated write.
    CreationContextCreateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.creationContext)
  }
}
