/*
 * Serializes a ProviderNetworkInput into the fields of a JSON object that the caller has already
 * opened, writing the keys in a fixed order. futureNetworkUids and rules are Optional and are sent
 * only when Present. isCarveOutNetwork, isNational, networkUids and planName are written on every
 * call. Both uid lists go through NullableAnyAdapter, so each element is written as whatever JSON
 * value it holds.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ProviderNetworkInput

/**
 * Writes the input object ProviderNetworkInput; optional fields only when present. Input objects are never read.
 */
object ProviderNetworkInput_InputAdapter : Adapter<ProviderNetworkInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProviderNetworkInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProviderNetworkInput,
  ) {
    if (value.futureNetworkUids is Optional.Present) {
      writer.name("futureNetworkUids")
      // Present(null) writes null for the whole list, while a present list writes each element as
      // it is, nulls included.
      NullableAnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.futureNetworkUids)
    }
    writer.name("isCarveOutNetwork")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isCarveOutNetwork)
    writer.name("isNational")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isNational)
    writer.name("networkUids")
    // There is no nullable() here, so networkUids must be a non-null list, although its elements
    // may be null.
    NullableAnyAdapter.list().toJson(writer, customScalarAdapters, value.networkUids)
    writer.name("planName")
    StringAdapter.toJson(writer, customScalarAdapters, value.planName)
    if (value.rules is Optional.Present) {
      writer.name("rules")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.rules)
    }
  }
}
