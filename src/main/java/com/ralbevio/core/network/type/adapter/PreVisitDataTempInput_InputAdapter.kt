/*
 * Writes the two required string fields of a temporary pre-visit record, serviceDelivery and then
 * patient, in that order; fromJson always throws because the type is only sent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PreVisitDataTempInput

public object PreVisitDataTempInput_InputAdapter : Adapter<PreVisitDataTempInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreVisitDataTempInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreVisitDataTempInput,
  ) {
    // Both fields are written through StringAdapter with no presence check, so serviceDelivery and patient
    // are always sent.
    writer.name("serviceDelivery")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceDelivery)
    writer.name("patient")
    // StringAdapter takes a non-null String, so neither field can be sent as null here, and each
    // value goes out as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.patient)
  }
}
