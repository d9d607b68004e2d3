/*
 * Serializes the buckets field by wrapping BucketInput_InputAdapter in object, list and nullable
 * layers. Like the other input adapters, it rejects deserialization.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.BucketStartAndEndTimesInput

public object BucketStartAndEndTimesInput_InputAdapter : Adapter<BucketStartAndEndTimesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BucketStartAndEndTimesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BucketStartAndEndTimesInput,
  ) {
    writer.name("buckets")
    // The wrappers apply from the outside in. nullable() writes JSON null when buckets is null,
    // list() emits an array, and obj() puts braces around each element's start/end pair, as in
    // [{start, end}, {start, end}].
    BucketInput_InputAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.buckets)
  }
}
