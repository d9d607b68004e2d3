/*
 * Writes an EditShiftsInput as GraphQL input JSON, key by key in a fixed order, and refuses to
 * read one. Each optional field is unwrapped with present() and then written by a nullable
 * adapter, which emits either a value or JSON null. The nested period, recurrence and
 * shiftSelection objects get their own braces through obj().
 */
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
    // Example: shiftID = Optional.Absent and fromShiftID = Optional.Present("s1") produce an
    // object that begins with "fromShiftID": "s1" and has no shiftID key. Optional.Present(null)
    // would instead emit "shiftID": null.
    if (value.shiftID is Optional.Present) {
      writer.name("shiftID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.shiftID))
    }
    if (value.fromShiftID is Optional.Present) {
      writer.name("fromShiftID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.fromShiftID))
    }
    writer.name("period")
    // obj() nests the period's fields in their own JSON object under the period key.
    WellDefinedPeriod_InputAdapter.obj().toJson(writer, customScalarAdapters, value.period)
    writer.name("acceptingPatientTypes")
    ShiftPatientTypes_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.acceptingPatientTypes)
    if (value.recurrence is Optional.Present) {
      writer.name("recurrence")
      // The order of the wrappers matters. present() unwraps the Optional first, nullable() turns
      // Present(null) into JSON null before obj() is reached, and obj() builds the nested object
      // for a non-null recurrence.
      RecurrenceInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.recurrence))
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.id))
    }
    if (value.shiftSelection is Optional.Present) {
      writer.name("shiftSelection")
      ShiftSelectionInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.shiftSelection))
    }
    // Keys appear in the order of these blocks. An absent field only removes its own key, and the
    // remaining keys keep their relative order.
    if (value.timezone is Optional.Present) {
      writer.name("timezone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.timezone))
    }
  }
}
