/*
 * Writes a CostShareTagInput as a tag enum followed by a list of key/value objects. The enum goes
 * through CostShareTagType_ResponseAdapter as its raw string, and each list entry goes through
 * CostShareTagDataInput_InputAdapter.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.CostShareTagInput

@StabilityInferred(parameters = 1)
public object CostShareTagInput_InputAdapter : Adapter<CostShareTagInput> {
  /**
   * Always throws, because input types are only serialized.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CostShareTagInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CostShareTagInput,
  ) {
    writer.name("tag")
    CostShareTagType_ResponseAdapter.toJson(writer, customScalarAdapters, value.tag)
    // obj() opens and closes braces around each entry and list() wraps the entries in a JSON
    // array, so an empty tagData writes "tagData":[].
    writer.name("tagData")
    // The nested data is written by CostShareTagDataInput_InputAdapter, wrapped by obj() and
    // list().
    CostShareTagDataInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.tagData)
  }
}
