package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FairPriceInput
import com.ralbevio.core.network.type.TermUidScalar
import l2.c_2

/**
 * Write-only adapter. Fields go out in this fixed order, and fromJson always throws because this
 * type is only ever serialised.
 */
public object FairPriceInput_InputAdapter : Adapter<FairPriceInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FairPriceInput,
  ) {
    // Optional fields are written only when they are Optional.Present; otherwise the key is left out of the
    // output entirely.
    if(value.alphaPrefix is Optional.Present) {
      writer.a0("alphaPrefix")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.alphaPrefix)
    }
    // customerId, memberId, npis, payerId and planId are always written, so each must be set
    // before serialising.
    writer.a0("customerId")
    c_2.a.toJson(writer, customScalarAdapters, value.customerId)
    if(value.location is Optional.Present) {
      writer.a0("location")
      c_2.d(c_2.b(c_2.c(LocationInput_InputAdapter, false))).c(writer,
          customScalarAdapters, value.location)
    }
    if(value.medicalTermUid is Optional.Present) {
      writer.a0("medicalTermUid")
      c_2.d(c_2.b(customScalarAdapters.f(TermUidScalar.type))).c(writer,
          customScalarAdapters, value.medicalTermUid)
    }
    writer.a0("memberId")
    c_2.a.toJson(writer, customScalarAdapters, value.memberId)
    writer.a0("npis")
    c_2.a(c_2.a).b(writer, customScalarAdapters, value.npis)
    writer.a0("payerId")
    c_2.a.toJson(writer, customScalarAdapters, value.payerId)
    writer.a0("planId")
    c_2.a.toJson(writer, customScalarAdapters, value.planId)
    if(value.procedureUid is Optional.Present) {
      writer.a0("procedureUid")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.procedureUid)
    }
    if(value.searchLocation is Optional.Present) {
      writer.a0("searchLocation")
      c_2.d(c_2.b(c_2.c(CoordinateInput_InputAdapter, false))).c(writer,
          customScalarAdapters, value.searchLocation)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FairPriceInput =
      throw IllegalStateException("Input type used in output position")
}
