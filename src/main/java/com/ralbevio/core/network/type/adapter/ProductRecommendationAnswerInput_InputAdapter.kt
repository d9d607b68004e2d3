package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AnyHash
import com.ralbevio.core.network.type.AnyScalar
import com.ralbevio.core.network.type.ProductRecommendationAnswerInput
import com.apollographql.apollo3.api.Optional.Present

/**
 * Every field is optional, so a value with nothing Present writes no fields.
 */
object ProductRecommendationAnswerInput_InputAdapter : Adapter<ProductRecommendationAnswerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductRecommendationAnswerInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductRecommendationAnswerInput,
  ) {
    if (value.embedded is Present<*>) {
      writer.a0("embedded")
      // embedded and value each use the adapter that customScalarAdapters holds for their scalar
      // type, AnyHash and AnyScalar respectively. That registration sets their encoding.
      customScalarAdapters.f(AnyHash.type).nullable().present().c(writer, customScalarAdapters, value.embedded)
    }
    if (value.input is Present<*>) {
      writer.a0("input")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.input)
    }
    if (value.value is Present<*>) {
      writer.a0("value")
      customScalarAdapters.f(AnyScalar.type).nullable().present().c(writer, customScalarAdapters, value.value)
    }
  }
}
