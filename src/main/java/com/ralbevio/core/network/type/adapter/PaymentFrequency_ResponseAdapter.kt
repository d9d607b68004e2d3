package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PaymentFrequency
import l2.a_2
import l2.r

public object PaymentFrequency_ResponseAdapter : a_2<PaymentFrequency> {
  /**
   * Reads the raw string and maps it with safeValueOf. toJson writes rawValue, so both directions
   * use the same string form.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      PaymentFrequency = PaymentFrequency.safeValueOf(
      reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: PaymentFrequency,
  ) {
    writer.B(value.rawValue)
  }
}
