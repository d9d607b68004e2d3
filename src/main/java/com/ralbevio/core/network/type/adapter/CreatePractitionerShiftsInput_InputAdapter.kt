/*
 * Writes a CreatePractitionerShiftsInput into an open JSON object for a GraphQL request, and
 * rejects any attempt to read one. The practitioner id, the patient-type enum and the period are
 * always written. recurrence and timezone go through present() with nullable adapters, so the
 * server can tell a missing value from an explicit null.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreatePractitionerShiftsInput

@StabilityInferred(parameters = 1)
public object CreatePractitionerShiftsInput_InputAdapter :
    Adapter<CreatePractitionerShiftsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreatePractitionerShiftsInput {
    // Decoding is not supported for input types and throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatePractitionerShiftsInput,
  ) {
    writer.name("practitionerID")
    StringAdapter.toJson(writer, customScalarAdapters, value.practitionerID)
    writer.name("acceptingPatientTypes")
    ShiftPatientTypes_ResponseAdapter.toJson(writer, customScalarAdapters,
            value.acceptingPatientTypes)
    writer.name("period")
    // obj() wraps the period adapter in its own begin and end object calls. period must therefore
    // be non-null, and it always appears as a nested object.
    WellDefinedPeriod_InputAdapter.obj().toJson(writer, customScalarAdapters, value.period)
    // recurrence and timezone appear only when they are an Optional.Present. Otherwise their keys are omitted.
    if (value.recurrence is Optional.Present) {
      writer.name("recurrence")
      // Present(null) writes "recurrence": null, and a present value becomes a nested object.
      RecurrenceInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
              value.recurrence)
    }
    if (value.timezone is Optional.Present) {
      writer.name("timezone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timezone)
    }
  }
}
