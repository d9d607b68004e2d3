/*
 * Converts RefundRequestStatus enum values to and from JSON strings, reading through safeValueOf
 * and writing rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RefundRequestStatus

object RefundRequestStatus_ResponseAdapter : Adapter<RefundRequestStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefundRequestStatus {
      val rawValue = reader.nextString()!!
      // A null string stops at !! with NullPointerException, so safeValueOf only ever receives
      // non-null text.
      return RefundRequestStatus.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefundRequestStatus) {
      // Writes only a scalar, so the caller must emit the key name first.
      writer.value(value.rawValue)
    }
  }
