/*
 * Serializes CancelShiftsInput into GraphQL variable JSON. Each of its six fields is optional and
 * is written only when wrapped in Optional.Present, so Absent fields are left out while
 * Present(null) is sent as an explicit null. toJson writes name and value pairs only, into an
 * object the caller has already opened, and decoding is refused.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CancelShiftsInput
import com.apollographql.apollo3.api.Optional

public object CancelShiftsInput_InputAdapter : Adapter<com.ralbevio.core.network.type.CancelShiftsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancelShiftsInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelShiftsInput,
  ) {
    // Example: Absent writes nothing, Present(null) writes "shiftId": null, and Present("a")
    // writes "shiftId": "a". Every field below follows this same check.
    if (value.shiftId is Optional.Present) {
      writer.name("shiftId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.shiftId)
    }
    if (value.fromShiftID is Optional.Present) {
      writer.name("fromShiftID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.fromShiftID)
    }
    if (value.shiftIDs is Optional.Present) {
      writer.name("shiftIDs")
      // The list elements are typed as non-null strings, so only the whole list can be null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.shiftIDs)
    }
    if (value.shouldCancelAppointments is Optional.Present) {
      writer.name("shouldCancelAppointments")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.shouldCancelAppointments)
    }
    if (value.shouldPreview is Optional.Present) {
      writer.name("shouldPreview")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.shouldPreview)
    }
    if (value.shiftSelection is Optional.Present) {
      writer.name("shiftSelection")
      // obj() puts the shiftSelection fields inside their own JSON object, and nullable() lets
      // Present(null) be written as null.
      ShiftSelectionInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.shiftSelection)
    }
  }
}
