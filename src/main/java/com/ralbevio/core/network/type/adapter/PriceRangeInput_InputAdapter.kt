/*
 * Serializes a PriceRangeInput into the keys of an already open JSON object. Eight keys are
 * written in a fixed order: currentPlanYear, insurancePlanId, medicalTermUid, npis, procedureUid,
 * serviceId, userId and accountId. Only npis is unconditional. The other seven use nullable
 * adapters and appear only when Present. fromJson always throws.
 */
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
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PriceRangeInput {
    // Input objects are never decoded, so any fromJson call throws IllegalStateException.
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
      writer.name("currentPlanYear")
      
      // present() unwraps the Optional, and the nullable adapter then writes true, false or null.
      // Present(null) therefore sends an explicit null instead of omitting the key.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.currentPlanYear)
    }
    if (value.insurancePlanId is Optional.Present) {
      writer.name("insurancePlanId")
      
      // The id is written as a JSON number, or as null for Present(null).
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.insurancePlanId)
    }
    if (value.medicalTermUid is Optional.Present) {
      writer.name("medicalTermUid")
      
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.medicalTermUid)
    }
    writer.name("npis")
    // npis uses a non-null list of non-null strings, so it is always sent as an array. An empty
    // list gives "npis":[].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.npis)
    if (value.procedureUid is Optional.Present) {
      writer.name("procedureUid")
      
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.procedureUid)
    }
    if (value.serviceId is Optional.Present) {
      writer.name("serviceId")
      
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.serviceId)
    }
    if (value.userId is Optional.Present) {
      writer.name("userId")
      
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
    if (value.accountId is Optional.Present) {
      writer.name("accountId")
      
      // As a worked case, if only npis holds ["a"] and accountId is Present(null), with the other
      // fields absent, the output keys are "npis":["a"] followed by "accountId":null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountId)
    }
  }
}
