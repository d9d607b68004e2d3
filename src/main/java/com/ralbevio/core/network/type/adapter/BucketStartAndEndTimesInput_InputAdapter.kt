package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.BucketStartAndEndTimesInput
import api.AnimatedClickListener
import api.CustomScalarAdapters
import api.FragmentClickHandler
import json.CoroutineContextType
import json.NoButtonClickListener

public object BucketStartAndEndTimesInput_InputAdapter : FragmentClickHandler<BucketStartAndEndTimesInput> {
  override fun fromJson(reader: NoButtonClickListener, customScalarAdapters: CustomScalarAdapters): BucketStartAndEndTimesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: CoroutineContextType,
    customScalarAdapters: CustomScalarAdapters,
    value: BucketStartAndEndTimesInput,
  ) {
    writer.name("buckets")
    // The list as a whole may be null, and the key is still written then. Each element goes
    // through BucketInput_InputAdapter marked non-nullable, so elements themselves cannot be null.
    AnimatedClickListener.nullable(AnimatedClickListener.list(AnimatedClickListener.withNullability(BucketInput_InputAdapter, false))).toJson(writer, customScalarAdapters, value.buckets)
  }
}
