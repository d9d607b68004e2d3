package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PaymentInput

public object PaymentInput_InputAdapter : Adapter<PaymentInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentInput,
  ) {
    // coupon is the only field. When it is not an Optional.Present nothing is written, so the object can end
    // up empty.
    if (value.coupon is Optional.Present) {
      writer.name("coupon")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.coupon)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentInput = throw IllegalStateException("Input type used in output position")
}
