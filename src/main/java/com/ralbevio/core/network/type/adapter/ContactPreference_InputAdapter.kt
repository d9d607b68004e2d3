package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ContactPreference
import l2.c_2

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
      writer.a0("daysInWeek")
      // daysInWeek and timeInDay get an extra c_2.a wrap that contactMethod lacks; the enum
      // response adapters are reused here for writing.
      c_2.d(c_2.b(c_2.a(DayInWeek_ResponseAdapter))).c(writer,
          customScalarAdapters, value.daysInWeek)
    }
    if (value.timeInDay is Optional.Present) {
      writer.a0("timeInDay")
      c_2.d(c_2.b(c_2.a(TimeInDay_ResponseAdapter))).c(writer,
          customScalarAdapters, value.timeInDay)
    }
    if (value.contactMethod is Optional.Present) {
      writer.a0("contactMethod")
      c_2.d(c_2.b(ContactMethod_ResponseAdapter)).c(writer,
          customScalarAdapters, value.contactMethod)
    }
    if (value.note is Optional.Present) {
      writer.a0("note")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.note)
    }
  }
}
