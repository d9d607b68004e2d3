package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RefundCheckStatusInput
import l2.a_2
import l2.r

/**
 * Despite "Input" in its name, this is a response-style enum adapter: fromJson reads a string
 * through safeValueOf instead of throwing.
 */
object RefundCheckStatusInput_ResponseAdapter : a_2<RefundCheckStatusInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): RefundCheckStatusInput {
      val rawValue = reader.nextString()!!
      return RefundCheckStatusInput.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: r, value: RefundCheckStatusInput) {
      writer.B(value.rawValue)
    }
  }
