/*
 * Writes a ProductRecommendationAnswerInput whose three fields are all Optional. An input with
 * every field Absent yields no keys, and once the caller wraps it, an empty object. Decoding
 * throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AnyHash
import com.ralbevio.core.network.type.AnyScalar
import com.ralbevio.core.network.type.ProductRecommendationAnswerInput
import com.apollographql.apollo3.api.Optional.Present

object ProductRecommendationAnswerInput_InputAdapter : Adapter<ProductRecommendationAnswerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductRecommendationAnswerInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductRecommendationAnswerInput,
  ) {
    // embedded is serialized by the adapter that the passed customScalarAdapters holds for
    // AnyHash. nullable() lets Present(null) write null, and present() unwraps the Optional before
    // writing.
    if (value.embedded is Present<*>) {
      writer.name("embedded")
      customScalarAdapters.responseAdapterFor<Any>(AnyHash.type).nullable().present().toJson(writer, customScalarAdapters, value.embedded as Optional.Present<Any?>)
    }
    if (value.input is Present<*>) {
      writer.name("input")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.input as Optional.Present<String?>)
    }
    // value uses the AnyScalar adapter from the same registry, so its JSON shape depends on what
    // that registry holds rather than on this class.
    if (value.value is Present<*>) {
      writer.name("value")
      customScalarAdapters.responseAdapterFor<Any>(AnyScalar.type).nullable().present().toJson(writer, customScalarAdapters, value.value as Optional.Present<Any?>)
    }
  }
}
