package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.EndReasonForVisitStepInput
import l2.a_2
import l2.c_2
import l2.r
import p2.d
import p2.e_2

/**
 * Same shape as EndReasonForVisitInput but keyed by flowExecution instead of episodeOfCare.
 * fromJson always throws.
 */
public object EndReasonForVisitStepInput_InputAdapter : a_2<EndReasonForVisitStepInput> {
  public override fun fromJson(reader: d, customScalarAdapters: r):
      EndReasonForVisitStepInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: e_2,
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
