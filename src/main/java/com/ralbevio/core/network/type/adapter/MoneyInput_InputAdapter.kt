package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MoneyInput

/**
 * Writes [MoneyInput] (currency code, units and nanos) as an input object.
 * Reading it back is not supported.
 */
@StabilityInferred(parameters = 1)
public object MoneyInput_InputAdapter : Adapter<MoneyInput> {
  /**
   * This always throws, because MoneyInput is only ever sent.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MoneyInput = throw IllegalStateException("Input type used in output position")


  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoneyInput,
  ) {
    // All three fields are required and written unconditionally. units and nanos share the same
    // IntAdapter adapter.
    writer.name("currencyCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    writer.name("units")
    IntAdapter.toJson(writer, customScalarAdapters, value.units)
    writer.name("nanos")
    IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
  }
}
