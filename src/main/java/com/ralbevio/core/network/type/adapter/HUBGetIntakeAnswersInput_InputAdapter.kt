/*
 * Converts a HUBGetIntakeAnswersInput into GraphQL variables made of two string ids. toJson writes
 * only the name/value pairs, so the caller must already be inside a JSON object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HUBGetIntakeAnswersInput

/**
 * Write-only adapter; fromJson exists only to satisfy Adapter and always throws.
 */
public object HUBGetIntakeAnswersInput_InputAdapter : Adapter<HUBGetIntakeAnswersInput>
    {
  // Input types are only ever written, never read back.
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HUBGetIntakeAnswersInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HUBGetIntakeAnswersInput,
  ) {
    // Neither id is wrapped in Optional, so serviceDeliveryID and healthcareServiceID are both
    // always written, in this order, and StringAdapter requires each one to be a non-null String.
    writer.name("serviceDeliveryID")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryID)
    writer.name("healthcareServiceID")
    StringAdapter.toJson(writer, customScalarAdapters, value.healthcareServiceID)
  }
}
