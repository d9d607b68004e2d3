package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RecurrenceFrequency
import l2.a_2
import l2.r

/**
 * fromJson reads a string and maps it through safeValueOf; toJson writes rawValue, the string form
 * fromJson reads back.
 */
object RecurrenceFrequency_ResponseAdapter : a_2<RecurrenceFrequency> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): RecurrenceFrequency {
      val rawValue = reader.nextString()!!
      return RecurrenceFrequency.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: r, value: RecurrenceFrequency) {
      writer.B(value.rawValue)
    }
  }
