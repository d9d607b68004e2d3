/*
 * Serializes a BucketInput as the keys start and then end, passing each value through AnyAdapter.
 * Reading one back is refused.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BucketInput

public object BucketInput_InputAdapter : Adapter<BucketInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BucketInput {
    // Decoding a BucketInput always throws, so this adapter can only be used to send request
    // variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BucketInput,
  ) {
    // Both keys are written on every call, with no Optional.Present check. This differs from
    // BooleanOptionInput_InputAdapter, which leaves out absent fields.
    writer.name("start")
    AnyAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("end")
    AnyAdapter.toJson(writer, customScalarAdapters, value.end)
  }
}
