/*
 * Writes an AcceptPageInput as two required string keys, practitionerID then routingID, into an
 * object the caller has already opened. Reading the type from JSON always throws
 * IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AcceptPageInput

public object AcceptPageInput_InputAdapter : Adapter<AcceptPageInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptPageInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptPageInput,
  ) {
    // Both keys are written on every call because neither field is wrapped in Optional.
    writer.name("practitionerID")
    StringAdapter.toJson(writer, customScalarAdapters, value.practitionerID)
    writer.name("routingID")
    StringAdapter.toJson(writer, customScalarAdapters, value.routingID)
  }
}
