/*
 * Converts RecurrenceFrequency enum values to and from their JSON string form;
 * RecurrenceInput_InputAdapter uses its toJson for the frequency field.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RecurrenceFrequency

object RecurrenceFrequency_ResponseAdapter : Adapter<RecurrenceFrequency> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecurrenceFrequency {
      // The !! turns a null string from the reader into a NullPointerException instead of passing
      // null on; mapping the text to a constant is left to safeValueOf.
      val rawValue = reader.nextString()!!
      return RecurrenceFrequency.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecurrenceFrequency) {
      writer.value(value.rawValue)
    }
  }
