/*
 * Maps RefundCheckStatus enum values to and from a single JSON string, writing rawValue out and
 * passing read text to safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RefundCheckStatus

object RefundCheckStatus_ResponseAdapter : Adapter<RefundCheckStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefundCheckStatus {
      // The !! rejects a null string with NullPointerException before safeValueOf sees it.
      val rawValue = reader.nextString()!!
      return RefundCheckStatus.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefundCheckStatus) {
      writer.value(value.rawValue)
    }
  }
