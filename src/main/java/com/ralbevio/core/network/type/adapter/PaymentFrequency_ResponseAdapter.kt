/*
 * Converts PaymentFrequency values to and from JSON strings: fromJson hands the string it reads to
 * safeValueOf, and toJson writes the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PaymentFrequency

public object PaymentFrequency_ResponseAdapter : Adapter<PaymentFrequency> {
  /**
   * The !! turns a null from nextString into a NullPointerException instead of passing null on to
   * safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentFrequency = PaymentFrequency.safeValueOf(
      reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentFrequency,
  ) {
    writer.value(value.rawValue)
  }
}
