/*
 * Converts RefundCheckStatusInput enum values to and from a JSON string: toJson writes rawValue
 * and fromJson reads one string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RefundCheckStatusInput

object RefundCheckStatusInput_ResponseAdapter : Adapter<RefundCheckStatusInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefundCheckStatusInput {
      // The !! throws NullPointerException when the reader yields a null string; non-null text is
      // converted by safeValueOf.
      val rawValue = reader.nextString()!!
      return RefundCheckStatusInput.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefundCheckStatusInput) {
      writer.value(value.rawValue)
    }
  }
