/*
 * Turns an EndReasonForVisitStepInput into variable JSON with two required string keys,
 * flowExecution and then reasonForVisit. Reading one back always throws. It has the same shape as
 * EndReasonForVisitInput_InputAdapter but is keyed by flowExecution instead of episodeOfCare.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndReasonForVisitStepInput

public object EndReasonForVisitStepInput_InputAdapter : Adapter<EndReasonForVisitStepInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndReasonForVisitStepInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndReasonForVisitStepInput,
  ) {
    // Each string literal passed to writer.name is the exact key the server receives, so renaming
    // a Kotlin property does not change the JSON key.
    writer.name("flowExecution")
    StringAdapter.toJson(writer, customScalarAdapters, value.flowExecution)
    writer.name("reasonForVisit")
    StringAdapter.toJson(writer, customScalarAdapters, value.reasonForVisit)
  }
}
