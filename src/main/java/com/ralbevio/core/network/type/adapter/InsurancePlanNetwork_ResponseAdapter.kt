/*
 * Reads and writes the InsurancePlanNetwork enum as one JSON string value, mapping incoming text
 * through safeValueOf and outgoing constants through rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.InsurancePlanNetwork

internal object InsurancePlanNetwork_ResponseAdapter : Adapter<InsurancePlanNetwork> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InsurancePlanNetwork = InsurancePlanNetwork.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsurancePlanNetwork,
  ) {
    // Writes just the value; any enclosing field name or array comes from the caller.
    writer.value(value.rawValue)
  }
}
