/*
 * Writes an MxCancelServiceInput as a JSON object holding only serviceDeliveryId; fromJson always
 * throws, so the adapter only serves outgoing requests.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MxCancelServiceInput

/**
 * Writes [MxCancelServiceInput], the input for cancelling a service delivery.
 * Reading it back is not supported.
 */
@StabilityInferred(parameters = 1)
public object MxCancelServiceInput_InputAdapter : Adapter<MxCancelServiceInput> {
  /**
   * The throw is the entire body, so nothing is consumed from the reader before the
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MxCancelServiceInput = throw IllegalStateException("Input type used in output position")


  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MxCancelServiceInput,
  ) {
    // serviceDeliveryId is required, so its key is always written, and StringAdapter expects a
    // non-null String.
    writer.name("serviceDeliveryId")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.serviceDeliveryId)
  }
}
