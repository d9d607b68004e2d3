/*
 * Turns a RecurrenceDetailsInput, the day rules of a recurrence, into JSON and rejects
 * deserialization. Its toJson is called by RecurrenceInput_InputAdapter through obj(), which
 * supplies the surrounding braces, so a value with both fields absent ends up as an empty object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.RecurrenceDetailsInput

object RecurrenceDetailsInput_InputAdapter : Adapter<RecurrenceDetailsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecurrenceDetailsInput {
      throw IllegalStateException("Input type used in output position")
    }

    /**
     * Both fields are conditional, so a value where neither is an Optional.Present produces no keys at all.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecurrenceDetailsInput) {
        if (value.byDay is Optional.Present) {
          writer.name("byDay")
          // Each list element is an enum written by DayOfWeek_ResponseAdapter, so the array holds
          // raw enum strings; Optional.Present(null) writes "byDay": null instead of an array.
          DayOfWeek_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.byDay)
        }
        if (value.byMonthDay is Optional.Present) {
          writer.name("byMonthDay")
          // Writes a JSON array of integers: Optional.Present(listOf(1, 15)) gives "byMonthDay":
          // [1,15].
          IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.byMonthDay)
        }
      }
  }
