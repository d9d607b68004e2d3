package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndReasonForVisitStepInput
import l2.a_2
import l2.c_2
import l2.r

/**
 * Same shape as EndReasonForVisitInput but keyed by flowExecution instead of episodeOfCare.
 * fromJson always throws.
 */
public object EndReasonForVisitStepInput_InputAdapter : a_2<EndReasonForVisitStepInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      EndReasonForVisitStepInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: EndReasonForVisitStepInput,
  ) {
    // flowExecution and reasonForVisit are always emitted, in this order.
    writer.a0("flowExecution")
    c_2.a.toJson(writer, customScalarAdapters, value.flowExecution)
    writer.a0("reasonForVisit")
    c_2.a.toJson(writer, customScalarAdapters, value.reasonForVisit)
  }
}
