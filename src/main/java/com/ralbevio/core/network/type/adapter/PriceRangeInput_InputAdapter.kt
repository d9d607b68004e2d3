package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PriceRangeInput
import l2.c_2
import l2.r0_2

@StabilityInferred(parameters = 1)
object PriceRangeInput_InputAdapter : Adapter<PriceRangeInput> {
  /**
   * Decoding always throws with "Input type used in output position".
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PriceRangeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PriceRangeInput,
  ) {
    // Every field except npis is guarded by an r0_2 check. A field that fails the check has its
    // key left out rather than written.
    if (value.currentPlanYear is r0_2) {
      writer.a0("currentPlanYear")
      
      c_2.d(c_2.l).c(writer, customScalarAdapters, value.currentPlanYear as r0_2)
    }
    if (value.insurancePlanId is r0_2) {
      writer.a0("insurancePlanId")
      
      c_2.d(c_2.k).c(writer, customScalarAdapters, value.insurancePlanId as r0_2)
    }
    if (value.medicalTermUid is r0_2) {
      writer.a0("medicalTermUid")
      
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.medicalTermUid as r0_2)
    }
    // npis has no check, so its key is written on every call. It sits between medicalTermUid and
    // procedureUid in this fixed order.
    writer.a0("npis")
    c_2.a(c_2.a).b(writer, customScalarAdapters, value.npis)
    if (value.procedureUid is r0_2) {
      writer.a0("procedureUid")
      
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.procedureUid as r0_2)
    }
    if (value.serviceId is r0_2) {
      writer.a0("serviceId")
      
      c_2.d(c_2.k).c(writer, customScalarAdapters, value.serviceId as r0_2)
    }
    if (value.userId is r0_2) {
      writer.a0("userId")
      
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.userId as r0_2)
    }
    if (value.accountId is r0_2) {
      writer.a0("accountId")
      
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.accountId as r0_2)
    }
  }
}
