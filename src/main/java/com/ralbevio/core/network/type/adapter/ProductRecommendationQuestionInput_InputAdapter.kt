/*
 * Writes a ProductRecommendationQuestionInput in three steps. The required answer goes in as a
 * nested object, params only when Present, and then the required question string. Decoding throws
 * IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AnyHash
import com.ralbevio.core.network.type.ProductRecommendationQuestionInput
import com.apollographql.apollo3.api.Optional.Present

object ProductRecommendationQuestionInput_InputAdapter : Adapter<ProductRecommendationQuestionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductRecommendationQuestionInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductRecommendationQuestionInput,
  ) {
    writer.name("answer")
    // obj() wraps the answer adapter so its fields land inside their own braces. Without it, the
    // answer's keys would be written straight into this object, since that adapter emits only
    // name/value pairs.
    ProductRecommendationAnswerInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.answer)
    if (value.params is Present<*>) {
      writer.name("params")
      // params goes through the registry's AnyHash adapter, the same lookup the answer's embedded
      // field uses, so Present(null) writes null.
      customScalarAdapters.responseAdapterFor<Any>(AnyHash.type).nullable().present().toJson(writer, customScalarAdapters, value.params as Optional.Present<Any?>)
    }
    writer.name("question")
    StringAdapter.toJson(writer, customScalarAdapters, value.question)
  }
}
