package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EditShiftsInput
import l2.c_2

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
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          (value.shiftID as Optional.Present<*>))
    }
    if (value.fromShiftID is Optional.Present) {
      writer.a0("fromShiftID")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          (value.fromShiftID as Optional.Present<*>))
    }
    writer.a0("period")
    c_2.c(WellDefinedPeriod_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.period)
    writer.a0("acceptingPatientTypes")
    ShiftPatientTypes_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.acceptingPatientTypes)
    if (value.recurrence is Optional.Present) {
      writer.a0("recurrence")
      // recurrence and shiftSelection are wrapped the same way as status in
      // EditDocumentInput_InputAdapter, each with its own nested input adapter.
      c_2.d(c_2.b(c_2.c(RecurrenceInput_InputAdapter,
          false))).c(writer, customScalarAdapters, (value.recurrence as Optional.Present<*>))
    }
    if (value.id is Optional.Present) {
      writer.a0("id")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          (value.id as Optional.Present<*>))
    }
    if (value.shiftSelection is Optional.Present) {
      writer.a0("shiftSelection")
      c_2.d(c_2.b(c_2.c(ShiftSelectionInput_InputAdapter,
          false))).c(writer, customScalarAdapters, (value.shiftSelection as Optional.Present<*>))
    }
    if (value.timezone is Optional.Present) {
      writer.a0("timezone")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          (value.timezone as Optional.Present<*>))
    }
  }
}
