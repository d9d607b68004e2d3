package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.RecurrenceFrequency
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * fromJson reads a string and maps it through safeValueOf; toJson writes rawValue, the string form
 * fromJson reads back.
 */
object RecurrenceFrequency_ResponseAdapter : a_2<RecurrenceFrequency> {
    override fun fromJson(reader: d, customScalarAdapters: r): RecurrenceFrequency {
      val rawValue = reader.nextString()!!
      return RecurrenceFrequency.safeValueOf(rawValue)
    }

    override fun toJson(writer: e_2, customScalarAdapters: r, value: RecurrenceFrequency) {
      writer.B(value.rawValue)
    }
  }
