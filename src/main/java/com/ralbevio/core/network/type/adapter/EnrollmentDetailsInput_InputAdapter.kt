/*
 * Writes EnrollmentDetailsInput as a required accountID string followed, when present, by
 * currentState, into an object the caller has opened. The state value is serialized by delegating
 * to USStateEnum_ResponseAdapter, and fromJson always throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.EnrollmentDetailsInput

object EnrollmentDetailsInput_InputAdapter : Adapter<EnrollmentDetailsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollmentDetailsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnrollmentDetailsInput,
  ) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    // When currentState is not an Optional.Present, nothing for it is written. Its value goes through
    // USStateEnum_ResponseAdapter.
    if (value.currentState is Optional.Present) {
      writer.name("currentState")
      // nullable() lets an inner null be written as JSON null, and present() unwraps
      // Optional.Present, so Present(null) sends "currentState": null rather than being skipped.
      USStateEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.currentState)
    }
  }
}
