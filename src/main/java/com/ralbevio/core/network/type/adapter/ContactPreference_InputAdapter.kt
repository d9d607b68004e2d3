package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ContactPreference

@StabilityInferred(parameters = 1)
public object ContactPreference_InputAdapter : Adapter<ContactPreference> {
  /**
   * This type is input-only, so reading it from a response always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactPreference {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContactPreference) {
    // Each field is written only when it is an Optional.Present, so a field that is not one leaves no key at
    // all.
    if (value.daysInWeek is Optional.Present) {
      writer.name("daysInWeek")
      // daysInWeek and timeInDay get an extra list() wrap that contactMethod lacks; the enum
      // response adapters are reused here for writing.
      DayInWeek_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.daysInWeek)
    }
    if (value.timeInDay is Optional.Present) {
      writer.name("timeInDay")
      TimeInDay_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.timeInDay)
    }
    if (value.contactMethod is Optional.Present) {
      writer.name("contactMethod")
      ContactMethod_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.contactMethod)
    }
    if (value.note is Optional.Present) {
      writer.name("note")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.note)
    }
  }
}
