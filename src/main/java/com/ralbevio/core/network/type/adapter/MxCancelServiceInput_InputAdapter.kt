package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MxCancelServiceInput
import l2.a_2
import l2.c_2
import l2.r

/**
 * Writes [MxCancelServiceInput], the input for cancelling a service delivery.
 * Reading it back is not supported.
 */
@StabilityInferred(parameters = 1)
public object MxCancelServiceInput_InputAdapter : a_2<MxCancelServiceInput> {
  /**
   * This always throws, because this input is only ever sent.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      MxCancelServiceInput = throw IllegalStateException("Input type used in output position")


  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: MxCancelServiceInput,
  ) {
    // serviceDeliveryId is the only field and is always written, so this key is never omitted.
    writer.a0("serviceDeliveryId")
    c_2.a.toJson(writer, customScalarAdapters,
        value.serviceDeliveryId)
  }
}
