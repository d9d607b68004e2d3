package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.RefundCheckStatusInput
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Despite "Input" in its name, this is a response-style enum adapter: fromJson reads a string
 * through safeValueOf instead of throwing.
 */
object RefundCheckStatusInput_ResponseAdapter : a_2<RefundCheckStatusInput> {
    override fun fromJson(reader: d, customScalarAdapters: r): RefundCheckStatusInput {
      val rawValue = reader.nextString()!!
      return RefundCheckStatusInput.safeValueOf(rawValue)
    }

    override fun toJson(writer: e_2, customScalarAdapters: r, value: RefundCheckStatusInput) {
      writer.B(value.rawValue)
    }
  }
