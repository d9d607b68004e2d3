/*
 * Writes AvailablePxServiceDeliveriesInput as GraphQL request variables. Each of its three fields
 * is Optional and appears only when Present, so an input with nothing set produces no keys. toJson
 * writes into an object the caller has already opened, and fromJson refuses to read.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AvailablePxServiceDeliveriesInput
import com.apollographql.apollo3.api.Optional.Present

object AvailablePxServiceDeliveriesInput_InputAdapter : Adapter<AvailablePxServiceDeliveriesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailablePxServiceDeliveriesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AvailablePxServiceDeliveriesInput) {
    if (value.first is Present) {
      writer.name("first")
      // first goes through the non-null IntAdapter with no nullable step, so the Present value is
      // written directly as a number.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.after is Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.filter is Present) {
      writer.name("filter")
      DashboardFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
