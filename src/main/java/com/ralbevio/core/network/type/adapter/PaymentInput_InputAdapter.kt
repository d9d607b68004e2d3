package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PaymentInput
import l2.a_2
import l2.c_2
import l2.r
import l2.r0_2

public object PaymentInput_InputAdapter : a_2<PaymentInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: PaymentInput,
  ) {
    // coupon is the only field. When it is not an r0_2 nothing is written, so the object can end
    // up empty.
    if (value.coupon is r0_2) {
      writer.a0("coupon")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.coupon)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      PaymentInput = throw IllegalStateException("Input type used in output position")
}
