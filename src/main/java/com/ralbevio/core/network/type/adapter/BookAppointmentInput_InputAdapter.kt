package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BookAppointmentInput
import l2.Adapters
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object BookAppointmentInput_InputAdapter : Adapter<BookAppointmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BookAppointmentInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookAppointmentInput,
  ) {
    // The six keys up to memberState are always written; the three after it are written only when
    // Present.
    writer.name("participantMemberAccountIds")
    Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
        value.participantMemberAccountIds)
    writer.name("availableAppointmentToken")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters,
        value.availableAppointmentToken)
    writer.name("healthcareServiceID")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.healthcareServiceID)
    writer.name("BenefitContractID")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.BenefitContractID)
    writer.name("ChiefConcernID")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.ChiefConcernID)
    writer.name("memberState")
    USStates_ResponseAdapter.toJson(writer, customScalarAdapters, value.memberState)
    if (value.parentTaskID is Present) {
      writer.name("parentTaskID")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.parentTaskID)
    }
    // An absent isPhoneVisit is omitted, Present(null) sends null, and Present(false) sends false,
    // so these are three distinct requests.
    if (value.isPhoneVisit is Present) {
      writer.name("isPhoneVisit")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.isPhoneVisit)
    }
    if (value.encounterTaskID is Present) {
      writer.name("encounterTaskID")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.encounterTaskID)
    }
  }
}
