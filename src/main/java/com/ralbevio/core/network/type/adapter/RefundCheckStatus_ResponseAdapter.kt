package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RefundCheckStatus
import l2.a_2
import l2.r

/**
 * toJson writes value.rawValue, the same string form that fromJson passes to
 * RefundCheckStatus.safeValueOf, so both directions stay symmetric.
 */
object RefundCheckStatus_ResponseAdapter : a_2<RefundCheckStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): RefundCheckStatus {
      val rawValue = reader.nextString()!!
      return RefundCheckStatus.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: r, value: RefundCheckStatus) {
      writer.B(value.rawValue)
    }
  }
