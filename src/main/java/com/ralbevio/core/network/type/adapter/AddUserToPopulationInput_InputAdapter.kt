/*
 * Writes an AddUserToPopulationInput as a userId string followed by a nested population object.
 * Decoding throws because the type is input-only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.AddUserToPopulationInput

public object AddUserToPopulationInput_InputAdapter :
    Adapter<AddUserToPopulationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddUserToPopulationInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AddUserToPopulationInput) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.userId)
    writer.name("population")
    // obj() wraps the nested adapter's output in its own beginObject/endObject calls, so
    // population is emitted as a nested JSON object rather than as loose fields in this one.
    TestPopulationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.population)
  }
}
