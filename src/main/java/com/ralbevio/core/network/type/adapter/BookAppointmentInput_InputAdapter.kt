/*
 * Writes a BookAppointmentInput as the fields of a GraphQL input object and throws if asked to
 * read one. Six required values are always written, in a fixed key order. parentTaskID,
 * isPhoneVisit and encounterTaskID are written only when their Optional is Present. No braces are
 * written, so the caller supplies the enclosing object.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.BookAppointmentInput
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
    // list() writes a JSON array of strings, and both the list and its elements are non-null here.
    writer.name("participantMemberAccountIds")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.participantMemberAccountIds)
    writer.name("availableAppointmentToken")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.availableAppointmentToken)
    writer.name("healthcareServiceID")
    StringAdapter.toJson(writer, customScalarAdapters, value.healthcareServiceID)
    // The key names differ in casing, for example "BenefitContractID" and "ChiefConcernID" next to
    // "healthcareServiceID". Each written name has to match the schema field exactly, so these
    // names must not be normalized.
    writer.name("BenefitContractID")
    StringAdapter.toJson(writer, customScalarAdapters, value.BenefitContractID)
    writer.name("ChiefConcernID")
    StringAdapter.toJson(writer, customScalarAdapters, value.ChiefConcernID)
    writer.name("memberState")
    // The member's state is written by USStates_ResponseAdapter's toJson, the same adapter used
    // for reading that enum.
    USStates_ResponseAdapter.toJson(writer, customScalarAdapters, value.memberState)
    // In each optional block, an Absent value omits the key, while Present(null) writes it with a
    // JSON null.
    if (value.parentTaskID is Present) {
      writer.name("parentTaskID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.parentTaskID)
    }
    if (value.isPhoneVisit is Present) {
      writer.name("isPhoneVisit")
      // NullableBooleanAdapter writes true, false or null once present() has unwrapped the
      // Optional.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isPhoneVisit)
    }
    if (value.encounterTaskID is Present) {
      writer.name("encounterTaskID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.encounterTaskID)
    }
  }
}
