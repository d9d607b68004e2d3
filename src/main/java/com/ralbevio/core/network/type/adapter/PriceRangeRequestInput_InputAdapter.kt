package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PriceRangeRequestInput
import com.ralbevio.core.network.type.TermUidScalar
import com.apollographql.apollo3.api.Optional.Present

/**
 * Fields go out in the order written here. Optional fields are skipped unless Present, and the
 * rest are written on every call.
 */
object PriceRangeRequestInput_InputAdapter : Adapter<PriceRangeRequestInput> {
  /**
   * This type is only ever sent, so reading it always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRangeRequestInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PriceRangeRequestInput,
  ) {
    // A non-Present alphaPrefix omits the key entirely, which is not the same as sending it with
    // an empty value.
    if (value.alphaPrefix is Present<*>) {
      writer.a0("alphaPrefix")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.alphaPrefix)
    }
    // hashedCustomerId, hashedMemberId, npis, payerId and planId have no Present guard and are
    // written every time.
    writer.a0("hashedCustomerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.hashedCustomerId)
    writer.a0("hashedMemberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.hashedMemberId)
    if (value.insurancePlanId is Present<*>) {
      writer.a0("insurancePlanId")
      NullableIntAdapter.present().c(writer, customScalarAdapters, value.insurancePlanId)
    }
    if (value.medicalTermUid is Present<*>) {
      writer.a0("medicalTermUid")
      // The encoding comes from whatever customScalarAdapters holds for TermUidScalar.type.
      customScalarAdapters.f(TermUidScalar.type).nullable().present().c(writer, customScalarAdapters, value.medicalTermUid)
    }
    if (value.mrf is Present<*>) {
      writer.a0("mrf")
      NullableBooleanAdapter.present().c(writer, customScalarAdapters, value.mrf)
    }
    writer.a0("npis")
    StringAdapter.list().b(writer, customScalarAdapters, value.npis)
    if (value.patientState is Present<*>) {
      writer.a0("patientState")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.patientState)
    }
    if (value.patientZip is Present<*>) {
      writer.a0("patientZip")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.patientZip)
    }
    writer.a0("payerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.payerId)
    writer.a0("planId")
    StringAdapter.toJson(writer, customScalarAdapters, value.planId)
    if (value.procedureUid is Present<*>) {
      writer.a0("procedureUid")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.procedureUid)
    }
    if (value.serviceId is Present<*>) {
      writer.a0("serviceId")
      NullableIntAdapter.present().c(writer, customScalarAdapters, value.serviceId)
    }
  }
}
