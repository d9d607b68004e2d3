package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PractitionerFilter
import l2.c_2

/**
 * Write-only adapter for practitioner filters. fromJson always throws because this type is only
 * ever sent, never read.
 */
public object PractitionerFilter_InputAdapter : Adapter<PractitionerFilter> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PractitionerFilter =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PractitionerFilter,
  ) {
    // Only fields whose optional value is present are written.
    if (value.and is Optional.Present) {
      writer.a0("and")
      // "and" reuses this same adapter for each nested filter, so filters nest as deeply as the
      // value holds.
      c_2.d(c_2.b(c_2.a(c_2.c(PractitionerFilter_InputAdapter, false)))).c(writer, customScalarAdapters, value.and)
    }
    if (value.practitionerId is Optional.Present) {
      writer.a0("practitionerId")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.practitionerId)
    }
    if (value.name is Optional.Present) {
      writer.a0("name")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.name)
    }
    if (value.identifier is Optional.Present) {
      writer.a0("identifier")
      // identifier and payer are serialized by their own input adapters; the other fields all go
      // through c_2.i.
      c_2.d(c_2.b(c_2.c(IdentifierInput_InputAdapter, false))).c(writer, customScalarAdapters, value.identifier)
    }
    if (value.language is Optional.Present) {
      writer.a0("language")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.language)
    }
    if (value.serviceLine is Optional.Present) {
      writer.a0("serviceLine")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.serviceLine)
    }
    if (value.payer is Optional.Present) {
      writer.a0("payer")
      c_2.d(c_2.b(c_2.c(PayerWithStateInput_InputAdapter, false))).c(writer, customScalarAdapters, value.payer)
    }
    if (value.stateLicense is Optional.Present) {
      writer.a0("stateLicense")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.stateLicense)
    }
    if (value.npi is Optional.Present) {
      writer.a0("npi")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.npi)
    }
  }
}
