package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ManualReviewRefundsFilterInput
import l2.Adapters
import com.apollographql.apollo3.api.Optional.Present

/**
 * Both filters are optional. With neither one Present, this adapter writes no keys.
 */
@StabilityInferred(parameters = 1)
object ManualReviewRefundsFilterInput_InputAdapter : Adapter<ManualReviewRefundsFilterInput> {

  /**
   * Reading is rejected because this input type only travels outward.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ManualReviewRefundsFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ManualReviewRefundsFilterInput) {
    // The name is written only after the Present check, so an absent filter never leaves a key
    // without a value.
    if (value.practitionerFilter is Present) {
      writer.name("practitionerFilter")
      l2.c_2.d(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.practitionerFilter)
    }
    if (value.statusFilter is Present) {
      writer.name("statusFilter")
      l2.c_2.d(l2.c_2.b(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.statusFilter)
    }
  }
}
