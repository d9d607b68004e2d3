/*
 * Writes the paging part of a practitioner search, with size as an integer and token as a string,
 * each only when its Optional is Present; fromJson always throws because the type is only sent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PractitionerSearchPage

public object PractitionerSearchPage_InputAdapter : Adapter<PractitionerSearchPage> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PractitionerSearchPage =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PractitionerSearchPage,
  ) {
    // Only fields whose optional value is present are written.
    if (value.size is Optional.Present) {
      writer.name("size")
      // An Absent size leaves the key out entirely, while Present(null) writes "size": null, so
      // the server receives the two cases differently.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.size)
    }
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
  }
}
