package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndVisitPaymentInput
import l2.a_2
import l2.c_2
import l2.r

/**
 * Write-only adapter. fromJson always throws, because this input type is never expected in a
 * response.
 */
object EndVisitPaymentInput_InputAdapter : a_2<EndVisitPaymentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): EndVisitPaymentInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: EndVisitPaymentInput,
  ) {
    // episodeOfCare is written unconditionally, so every payload carries this key.
    writer.a0("episodeOfCare")
    c_2.a.toJson(writer, customScalarAdapters, value.episodeOfCare)
  }
}
