package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CreateSyntheticPopulationMembershipInput
import l2.c_2

@StabilityInferred(parameters = 1)
object CreateSyntheticPopulationMembershipInput_InputAdapter :
    Adapter<CreateSyntheticPopulationMembershipInput> {
  /**
   * Reading is never supported. This type only goes out in requests, so parsing one always throws.
   */
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreateSyntheticPopulationMembershipInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CreateSyntheticPopulationMembershipInput) {
    // accountId and jarvisCustomerId are always written, with no Optional.Present check.
    writer.a0("accountId")
    c_2.a.toJson(writer, customScalarAdapters, value.accountId)
    writer.a0("jarvisCustomerId")
    c_2.a.toJson(writer, customScalarAdapters, value.jarvisCustomerId)
    // Optional fields: the key is written only when the value is an Optional.Present, so any other value
    // leaves the key out entirely.
    if (value.healthcareServiceIds is Optional.Present) {
      writer.a0("healthcareServiceIds")
      c_2.d(c_2.b(c_2.a(c_2.i)))
          .c(writer, customScalarAdapters, value.healthcareServiceIds)
    }
    if (value.patientDescription is Optional.Present) {
      writer.a0("patientDescription")
      c_2.d(c_2.b(c_2.c(PatientDescriptionInput_InputAdapter,
          false))).c(writer, customScalarAdapters, value.patientDescription)
    }
    if (value.rawEligibility is Optional.Present) {
      writer.a0("rawEligibility")
      c_2.d(c_2.b(c_2.a(c_2.b(c_2.c(RawPIIFieldInput_InputAdapter,
          false))))).c(writer, customScalarAdapters, value.rawEligibility)
    }
  }
}
