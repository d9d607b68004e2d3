package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HealthcareServiceReferralOptionsInput
import l2.c_2

public object HealthcareServiceReferralOptionsInput_InputAdapter :
    Adapter<HealthcareServiceReferralOptionsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HealthcareServiceReferralOptionsInput {
    // Reading always throws, because this type is only ever written.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HealthcareServiceReferralOptionsInput,
  ) {
    writer.a0("accountId")
    c_2.a.toJson(writer, customScalarAdapters, value.accountId)
    // An optional field is emitted only when it holds an Optional.Present. Otherwise neither its key nor its
    // value is written, and the field is left out.
    if (value.serviceDeliveryId is Optional.Present) {
      writer.a0("serviceDeliveryId")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.serviceDeliveryId)
    }
    if (value.taskId is Optional.Present) {
      writer.a0("taskId")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.taskId)
    }
    if (value.schedulingOnly is Optional.Present) {
      writer.a0("schedulingOnly")
      c_2.d(c_2.l).c(writer, customScalarAdapters, value.schedulingOnly)
    }
    if (value.populationIds is Optional.Present) {
      // Here the key goes into the helper instead of a separate call, and the same Optional.Present check
      // decides presence.
      writer.name("populationIds")
      l2.c_2.d(l2.c_2.b(l2.c_2.a(c_2.a))).c(writer, customScalarAdapters, value.populationIds)
    }
  }
}
