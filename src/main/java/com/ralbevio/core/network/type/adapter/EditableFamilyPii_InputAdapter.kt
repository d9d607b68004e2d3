/*
 * Writes an EditableFamilyPii as GraphQL input JSON into an object the caller has opened, and
 * throws IllegalStateException if asked to read one. Required fields go through StringAdapter,
 * which takes a non-null String. Optional fields are unwrapped with present() and written by
 * NullableStringAdapter.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.EditableFamilyPii

@StabilityInferred(parameters = 1)
public object EditableFamilyPii_InputAdapter : Adapter<EditableFamilyPii> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditableFamilyPii {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditableFamilyPii,
  ) {
    // firstName, lastName and dateOfBirth are always written; lastSS4 and email only when each is
    // an Optional.Present, otherwise their keys are absent.
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("dateOfBirth")
    // dateOfBirth is sent as a plain string, unparsed, in whatever format the field holds.
    StringAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
    if (value.lastSS4 is Optional.Present) {
      writer.name("lastSS4")
      // Example: lastSS4 = Optional.Present("x") writes "lastSS4": "x", and Optional.Present(null)
      // writes "lastSS4": null. Optional.Absent writes no key, so a caller can leave the value
      // untouched on the server side of the request or clear it explicitly.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.lastSS4))
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.email))
    }
  }
}
