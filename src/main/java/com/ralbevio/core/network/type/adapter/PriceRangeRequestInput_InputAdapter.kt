/*
 * Writes a PriceRangeRequestInput as name/value pairs into a JSON object the caller has already
 * opened, since toJson adds no braces of its own. The five required fields (hashedCustomerId,
 * hashedMemberId, npis, payerId, planId) are always written. The eight Optional fields are written
 * only when they hold Optional.Present. Absent leaves the key out, while Present(null) writes an
 * explicit null.
 */
package com.ralbevio.core.network.type.adapter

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
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PriceRangeRequestInput
import com.ralbevio.core.network.type.TermUidScalar
import com.apollographql.apollo3.api.Optional.Present

object PriceRangeRequestInput_InputAdapter : Adapter<PriceRangeRequestInput> {
  /**
   * This adapter only writes; fromJson throws IllegalStateException without reading anything.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRangeRequestInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PriceRangeRequestInput,
  ) {
    // Example: alphaPrefix = Optional.Absent writes nothing, Present(null) writes "alphaPrefix":
    // null, and Present("ABC") writes "alphaPrefix": "ABC". The is-check makes the cast below
    // hold.
    if (value.alphaPrefix is Present<*>) {
      writer.name("alphaPrefix")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.alphaPrefix as Optional.Present<String?>)
    }
    // Required keys are interleaved with optional ones, so the output order follows these
    // statements.
    writer.name("hashedCustomerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.hashedCustomerId)
    writer.name("hashedMemberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.hashedMemberId)
    if (value.insurancePlanId is Present<*>) {
      writer.name("insurancePlanId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.insurancePlanId as Optional.Present<Int?>)
    }
    if (value.medicalTermUid is Present<*>) {
      writer.name("medicalTermUid")
      // Serialized by whatever adapter the passed customScalarAdapters holds for TermUidScalar.
      // nullable() still lets Present(null) write null.
      customScalarAdapters.responseAdapterFor<Any>(TermUidScalar.type).nullable().present().toJson(writer, customScalarAdapters, value.medicalTermUid as Optional.Present<Any?>)
    }
    if (value.mrf is Present<*>) {
      writer.name("mrf")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.mrf as Optional.Present<Boolean?>)
    }
    writer.name("npis")
    // Writes npis as a JSON array of strings; an empty list gives [] rather than dropping the key.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.npis)
    if (value.patientState is Present<*>) {
      writer.name("patientState")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.patientState as Optional.Present<String?>)
    }
    if (value.patientZip is Present<*>) {
      writer.name("patientZip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.patientZip as Optional.Present<String?>)
    }
    writer.name("payerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.payerId)
    writer.name("planId")
    StringAdapter.toJson(writer, customScalarAdapters, value.planId)
    if (value.procedureUid is Present<*>) {
      writer.name("procedureUid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.procedureUid as Optional.Present<String?>)
    }
    if (value.serviceId is Present<*>) {
      writer.name("serviceId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.serviceId as Optional.Present<Int?>)
    }
  }
}
