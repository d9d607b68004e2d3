/*
 * Turns an EndUrgentCareTypeSelectionInput into variable JSON with urgentCareType and then
 * episodeOfCare, and both are always written. Reading one back always throws. The caller must have
 * an object open, because only name/value pairs are written here.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndUrgentCareTypeSelectionInput

public object EndUrgentCareTypeSelectionInput_InputAdapter : Adapter<EndUrgentCareTypeSelectionInput>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndUrgentCareTypeSelectionInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndUrgentCareTypeSelectionInput,
  ) {
    writer.name("urgentCareType")
    // urgentCareType is passed to UrgentCareType_ResponseAdapter, so its wire form is whatever
    // that adapter writes and not a value built here.
    UrgentCareType_ResponseAdapter.toJson(writer, customScalarAdapters, value.urgentCareType)
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
  }
}
