/*
 * Serializes a practitioner search filter into a GraphQL request body. For each field, it writes
 * the key and value only when the field's Optional is Present, so an Absent field never reaches
 * the server, while Present(null) is sent as an explicit null. The enclosing braces come from the
 * obj() wrapper at each call site, not from toJson itself. The and field goes back into this same
 * adapter, so filters can nest to any depth.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PractitionerFilter

public object PractitionerFilter_InputAdapter : Adapter<PractitionerFilter> {
  /**
   * Throws on every call, because this input type is only ever written into requests and never
   * read from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PractitionerFilter =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PractitionerFilter,
  ) {
    // Only fields whose optional value is present are written.
    if (value.and is Optional.Present) {
      writer.name("and")
      // list() writes a JSON array with one object per nested filter, each produced by this same
      // toJson, and nullable() lets Present(null) go out as null instead of failing.
      PractitionerFilter_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.and)
    }
    if (value.practitionerId is Optional.Present) {
      writer.name("practitionerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.practitionerId)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.identifier is Optional.Present) {
      writer.name("identifier")
      // identifier and payer are serialized by their own input adapters; the other fields all go
      // through NullableStringAdapter.
      IdentifierInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.identifier)
    }
    if (value.language is Optional.Present) {
      writer.name("language")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.language)
    }
    if (value.serviceLine is Optional.Present) {
      writer.name("serviceLine")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.serviceLine)
    }
    if (value.payer is Optional.Present) {
      writer.name("payer")
      PayerWithStateInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.payer)
    }
    if (value.stateLicense is Optional.Present) {
      writer.name("stateLicense")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.stateLicense)
    }
    if (value.npi is Optional.Present) {
      writer.name("npi")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.npi)
    }
  }
}
