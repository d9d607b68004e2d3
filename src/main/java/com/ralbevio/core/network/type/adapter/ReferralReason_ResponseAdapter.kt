package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.ReferralReason
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Reads a string and maps it through ReferralReason.safeValueOf; toJson writes value.rawValue, the
 * form fromJson expects back.
 */
object ReferralReason_ResponseAdapter : a_2<ReferralReason> {
    override fun fromJson(reader: d,
        customScalarAdapters: r): ReferralReason {
      val rawValue = reader.nextString()!!
      return ReferralReason.safeValueOf(rawValue)
    }

    override fun toJson(writer: e_2,
        customScalarAdapters: r, value: ReferralReason) {
      writer.B(value.rawValue)
    }
  }
