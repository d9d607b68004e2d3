package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HUBGetIntakeAnswersInput
import l2.a_2
import l2.c_2
import l2.r

/**
 * Write-only adapter; fromJson exists only to satisfy a_2 and always throws.
 */
public object HUBGetIntakeAnswersInput_InputAdapter : a_2<HUBGetIntakeAnswersInput>
    {
  // Input types are only ever written, never read back.
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      HUBGetIntakeAnswersInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: HUBGetIntakeAnswersInput,
  ) {
    // Both ids are required here: serviceDeliveryID then healthcareServiceID, each written with no
    // presence check.
    writer.a0("serviceDeliveryID")
    c_2.a.toJson(writer, customScalarAdapters, value.serviceDeliveryID)
    writer.a0("healthcareServiceID")
    c_2.a.toJson(writer, customScalarAdapters, value.healthcareServiceID)
  }
}
