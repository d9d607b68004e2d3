package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BucketStartAndEndTimesInput
import api.AnimatedClickListener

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
    // The list as a whole may be null, and the key is still written then. Each element goes
    // through BucketInput_InputAdapter marked non-nullable, so elements themselves cannot be null.
    AnimatedClickListener.nullable(AnimatedClickListener.list(AnimatedClickListener.withNullability(BucketInput_InputAdapter, false))).toJson(writer, customScalarAdapters, value.buckets)
  }
}
