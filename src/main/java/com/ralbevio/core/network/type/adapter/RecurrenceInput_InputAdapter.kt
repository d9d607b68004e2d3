/*
 * Turns a RecurrenceInput into four JSON keys and rejects deserialization. frequency goes through
 * the enum adapter as its raw string and interval as an integer. The two nested inputs each go
 * through their own input adapter wrapped in obj(), so each becomes a braced sub-object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.RecurrenceInput

object RecurrenceInput_InputAdapter : Adapter<RecurrenceInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecurrenceInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecurrenceInput) {
        writer.name("frequency")
        // Uses the enum adapter's toJson, which writes value.rawValue, so this key holds that raw
        // string.
        RecurrenceFrequency_ResponseAdapter.toJson(writer, customScalarAdapters, value.frequency)
        writer.name("interval")
        // interval is required here: it is written on every call with no Optional check, as is
        // every other key in this method.
        IntAdapter.toJson(writer, customScalarAdapters, value.interval)
        writer.name("recurrenceDetails")
        // Nested inputs are wrapped in ….obj(), the same wrapping used for other nested
        // inputs here.
        RecurrenceDetailsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.recurrenceDetails)
        writer.name("endCondition")
        EndConditionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.endCondition)
      }
  }
