package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.HealthcareServiceReferralOptionsInput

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
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    // An optional field is emitted only when it holds an Optional.Present. Otherwise neither its key nor its
    // value is written, and the field is left out.
    if (value.serviceDeliveryId is Optional.Present) {
      writer.name("serviceDeliveryId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.serviceDeliveryId)
    }
    if (value.taskId is Optional.Present) {
      writer.name("taskId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.taskId)
    }
    if (value.schedulingOnly is Optional.Present) {
      writer.name("schedulingOnly")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.schedulingOnly)
    }
    if (value.populationIds is Optional.Present) {
      // Here the key goes into the helper instead of a separate call, and the same Optional.Present check
      // decides presence.
      writer.name("populationIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.populationIds)
    }
  }
}
