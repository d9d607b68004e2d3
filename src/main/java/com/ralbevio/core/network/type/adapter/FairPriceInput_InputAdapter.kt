/*
 * Writes a FairPriceInput as name/value pairs into a JSON object that the caller has already
 * opened. customerId, memberId, npis, payerId and planId are written on every call. The optional
 * fields are written only when Present. location and searchLocation are handed to their own input
 * adapters, and medicalTermUid goes to the adapter that customScalarAdapters supplies for
 * TermUidScalar. Reading this type back is not supported.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.FairPriceInput
import com.ralbevio.core.network.type.TermUidScalar

public object FairPriceInput_InputAdapter : Adapter<FairPriceInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FairPriceInput,
  ) {
    // Optional fields are written only when they are Optional.Present; otherwise the key is left out of the
    // output entirely.
    if(value.alphaPrefix is Optional.Present) {
      writer.name("alphaPrefix")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.alphaPrefix as Optional.Present<String?>)
    }
    // customerId is a plain non-null String, so it is written unconditionally.
    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.customerId)
    if(value.location is Optional.Present) {
      writer.name("location")
      // obj() lets the nested adapter write its fields inside their own object, and nullable()
      // lets Present(null) come out as JSON null.
      LocationInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.location)
    }
    if(value.medicalTermUid is Optional.Present) {
      writer.name("medicalTermUid")
      // The adapter for the TermUidScalar type is fetched from customScalarAdapters at call time,
      // so the JSON form of medicalTermUid depends on what the caller registered.
      customScalarAdapters.responseAdapterFor<Any>(TermUidScalar.type).nullable().present().toJson(writer,
          customScalarAdapters, value.medicalTermUid)
    }
    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
    writer.name("npis")
    // Each list element goes through StringAdapter, so an empty list is written as [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.npis)
    writer.name("payerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.payerId)
    writer.name("planId")
    StringAdapter.toJson(writer, customScalarAdapters, value.planId)
    if(value.procedureUid is Optional.Present) {
      writer.name("procedureUid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.procedureUid as Optional.Present<String?>)
    }
    if(value.searchLocation is Optional.Present) {
      writer.name("searchLocation")
      CoordinateInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.searchLocation)
    }
  }

  /**
   * Input objects are only sent in requests and never parsed from responses, so reading one
   * throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FairPriceInput =
      throw IllegalStateException("Input type used in output position")
}
