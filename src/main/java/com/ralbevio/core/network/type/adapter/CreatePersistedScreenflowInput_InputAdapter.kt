/*
 * Serializes a CreatePersistedScreenflowInput as one required field inside a JSON object the
 * caller has already opened, and refuses to deserialize it.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreatePersistedScreenflowInput

@StabilityInferred(parameters = 1)
public object CreatePersistedScreenflowInput_InputAdapter :
    Adapter<CreatePersistedScreenflowInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreatePersistedScreenflowInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatePersistedScreenflowInput,
  ) {
    writer.name("screenflowJson")
    // screenflowJson is sent as a single JSON string value. Any JSON it holds therefore arrives as
    // escaped text, not as a nested object.
    StringAdapter.toJson(writer, customScalarAdapters, value.screenflowJson)
  }
}
