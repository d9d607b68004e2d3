/*
 * Serializes a CareServiceCostInput into the body of a JSON object for a GraphQL request, writing
 * its three string fields in a fixed order. Reading one back from JSON is not supported.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareServiceCostInput

object CareServiceCostInput_InputAdapter : Adapter<CareServiceCostInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareServiceCostInput {
    // This type only ever goes out as request input, so any attempt to parse it from a response
    // fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CareServiceCostInput,
  ) {
    // Only the name/value pairs are written, so the caller must already have opened the enclosing
    // JSON object and must close it afterwards.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("benefitContractID")
    StringAdapter.toJson(writer, customScalarAdapters, value.benefitContractID)
    writer.name("healthcareServiceID")
    StringAdapter.toJson(writer, customScalarAdapters, value.healthcareServiceID)
  }
}
