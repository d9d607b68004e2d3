/*
 * Reads and writes CareApiRequesterType as its raw GraphQL string.
 * CareApiCreateServiceRequestInput_InputAdapter uses its toJson to send requesterType.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareApiRequesterType

public object CareApiRequesterType_ResponseAdapter : Adapter<CareApiRequesterType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CareApiRequesterType {
    // nextString() is forced non-null with !!, so a JSON null here throws instead of reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return CareApiRequesterType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareApiRequesterType,
  ) {
    writer.value(value.rawValue)
  }
}
