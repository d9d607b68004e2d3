/*
 * Turns an EndReasonForVisitInput into variable JSON with two required string keys, episodeOfCare
 * and then reasonForVisit. Reading one back always throws. No beginObject or endObject is called
 * here, so the enclosing object belongs to the caller.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndReasonForVisitInput

public object EndReasonForVisitInput_InputAdapter : Adapter<EndReasonForVisitInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndReasonForVisitInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndReasonForVisitInput,
  ) {
    // StringAdapter takes a non-null String, so both keys are written on every call and neither
    // can be left out or sent as null.
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
    writer.name("reasonForVisit")
    StringAdapter.toJson(writer, customScalarAdapters, value.reasonForVisit)
  }
}
