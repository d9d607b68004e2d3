package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.QuestionnaireStatus
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Converts between the enum and its raw string. toJson writes value.rawValue, the same string form
 * that fromJson reads back.
 */
public object QuestionnaireStatus_ResponseAdapter : a_2<QuestionnaireStatus> {
  public override fun fromJson(reader: d, customScalarAdapters: r): QuestionnaireStatus {
    val rawValue = reader.nextString()!!
    return QuestionnaireStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: QuestionnaireStatus
  ) {
    writer.B(value.rawValue)
  }
}
