/*
 * Writes a PayerWithStateInput as key/value pairs inside an object the caller has opened. Its one
 * optional key follows the same rule as in the other input adapters: it is written when Present
 * and left out otherwise. fromJson always throws, so this adapter only serializes.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PayerWithStateInput

public object PayerWithStateInput_InputAdapter : Adapter<PayerWithStateInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PayerWithStateInput,
  ) {
    // payer is always written. state is written only when it is an Optional.Present; otherwise the key is left
    // out.
    writer.name("payer")
    // StringAdapter takes a String, so payer must be non-null.
    StringAdapter.toJson(writer, customScalarAdapters, value.payer)

    if (value.state is Optional.Present) {
      writer.name("state")
      // Optional.Present(null) writes "state": null, while Optional.Absent writes no state key at
      // all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.state)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PayerWithStateInput = throw IllegalStateException("Input type used in output position")
}
