package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ReferralReason
import l2.a_2
import l2.r

/**
 * Reads a string and maps it through ReferralReason.safeValueOf; toJson writes value.rawValue, the
 * form fromJson expects back.
 */
object ReferralReason_ResponseAdapter : a_2<ReferralReason> {
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: r): ReferralReason {
      val rawValue = reader.nextString()!!
      return ReferralReason.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: r, value: ReferralReason) {
      writer.B(value.rawValue)
    }
  }
