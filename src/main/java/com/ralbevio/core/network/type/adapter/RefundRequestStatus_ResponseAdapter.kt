package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RefundRequestStatus
import l2.a_2
import l2.r

/**
 * Reads a raw string and maps it with RefundRequestStatus.safeValueOf; toJson writes
 * value.rawValue back in that same string form.
 */
object RefundRequestStatus_ResponseAdapter : a_2<RefundRequestStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): RefundRequestStatus {
      val rawValue = reader.nextString()!!
      return RefundRequestStatus.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: r, value: RefundRequestStatus) {
      writer.B(value.rawValue)
    }
  }
