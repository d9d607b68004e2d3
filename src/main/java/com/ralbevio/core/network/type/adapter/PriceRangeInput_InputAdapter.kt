package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PriceRangeInput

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
    // Every field except npis is guarded by an Optional.Present check. A field that fails the check has its
    // key left out rather than written.
    if (value.currentPlanYear is Optional.Present) {
      writer.a0("currentPlanYear")
      
      NullableBooleanAdapter.present().c(writer, customScalarAdapters, value.currentPlanYear as Optional.Present<*>)
    }
    if (value.insurancePlanId is Optional.Present) {
      writer.a0("insurancePlanId")
      
      NullableIntAdapter.present().c(writer, customScalarAdapters, value.insurancePlanId as Optional.Present<*>)
    }
    if (value.medicalTermUid is Optional.Present) {
      writer.a0("medicalTermUid")
      
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.medicalTermUid as Optional.Present<*>)
    }
    // npis has no check, so its key is written on every call. It sits between medicalTermUid and
    // procedureUid in this fixed order.
    writer.a0("npis")
    StringAdapter.list().b(writer, customScalarAdapters, value.npis)
    if (value.procedureUid is Optional.Present) {
      writer.a0("procedureUid")
      
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.procedureUid as Optional.Present<*>)
    }
    if (value.serviceId is Optional.Present) {
      writer.a0("serviceId")
      
      NullableIntAdapter.present().c(writer, customScalarAdapters, value.serviceId as Optional.Present<*>)
    }
    if (value.userId is Optional.Present) {
      writer.a0("userId")
      
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.userId as Optional.Present<*>)
    }
    if (value.accountId is Optional.Present) {
      writer.a0("accountId")
      
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.accountId as Optional.Present<*>)
    }
  }
}
