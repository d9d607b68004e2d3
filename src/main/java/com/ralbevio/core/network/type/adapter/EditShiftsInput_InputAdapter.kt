package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.EditShiftsInput

@StabilityInferred(parameters = 1)
public object EditShiftsInput_InputAdapter : Adapter<EditShiftsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditShiftsInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Six of the eight fields are written only when they hold an Optional.Present; period and
   * acceptingPatientTypes are always written.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditShiftsInput,
  ) {
    if (value.shiftID is Optional.Present) {
      writer.a0("shiftID")
      NullableStringAdapter.present().c(writer, customScalarAdapters,
          (value.shiftID as Optional.Present<*>))
    }
    if (value.fromShiftID is Optional.Present) {
      writer.a0("fromShiftID")
      NullableStringAdapter.present().c(writer, customScalarAdapters,
          (value.fromShiftID as Optional.Present<*>))
    }
    writer.a0("period")
    WellDefinedPeriod_InputAdapter.obj().toJson(writer, customScalarAdapters, value.period)
    writer.a0("acceptingPatientTypes")
    ShiftPatientTypes_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.acceptingPatientTypes)
    if (value.recurrence is Optional.Present) {
      writer.a0("recurrence")
      // recurrence and shiftSelection are wrapped the same way as status in
      // EditDocumentInput_InputAdapter, each with its own nested input adapter.
      RecurrenceInput_InputAdapter.obj().nullable().present().c(writer, customScalarAdapters, (value.recurrence as Optional.Present<*>))
    }
    if (value.id is Optional.Present) {
      writer.a0("id")
      NullableStringAdapter.present().c(writer, customScalarAdapters,
          (value.id as Optional.Present<*>))
    }
    if (value.shiftSelection is Optional.Present) {
      writer.a0("shiftSelection")
      ShiftSelectionInput_InputAdapter.obj().nullable().present().c(writer, customScalarAdapters, (value.shiftSelection as Optional.Present<*>))
    }
    if (value.timezone is Optional.Present) {
      writer.a0("timezone")
      NullableStringAdapter.present().c(writer, customScalarAdapters,
          (value.timezone as Optional.Present<*>))
    }
  }
}
