/*
 * Serializes CareApiCreateServiceRequestInput as four fields that are always written, in a fixed
 * order: requester, requesterType, encounter and encounterType. Three are plain strings.
 * requesterType goes through CareApiRequesterType_ResponseAdapter, so it is sent as its raw
 * string. Reading this input back from JSON throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareApiCreateServiceRequestInput

public object CareApiCreateServiceRequestInput_InputAdapter :
    Adapter<CareApiCreateServiceRequestInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CareApiCreateServiceRequestInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareApiCreateServiceRequestInput,
  ) {
    writer.name("requester")
    StringAdapter.toJson(writer, customScalarAdapters, value.requester)
    writer.name("requesterType")
    // The enum adapter writes a bare value, so it must stay paired with the name call just before
    // it.
    CareApiRequesterType_ResponseAdapter.toJson(writer, customScalarAdapters, value.requesterType)
    writer.name("encounter")
    StringAdapter.toJson(writer, customScalarAdapters, value.encounter)
    writer.name("encounterType")
    StringAdapter.toJson(writer, customScalarAdapters, value.encounterType)
  }
}
