/*
 * Writes a CancellationRequestInput as two required fields, appointmentID and reason, with no
 * Optional checks, so both are always sent. The enum reason reuses
 * CancellationReason_ResponseAdapter and goes out as its rawValue string. Decoding this input
 * throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CancellationRequestInput

public object CancellationRequestInput_InputAdapter : Adapter<CancellationRequestInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancellationRequestInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancellationRequestInput,
  ) {
    writer.name("appointmentID")
    StringAdapter.toJson(writer, customScalarAdapters, value.appointmentID)
    writer.name("reason")
    // Reusing the response adapter keeps the enum's wire form the same in both directions.
    CancellationReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
