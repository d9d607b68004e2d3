package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.RelationshipTypesEnum
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
public object RelationshipTypesEnum_ResponseAdapter : a_2<RelationshipTypesEnum> {
  /**
   * The wire form is the raw string, turned into an enum by safeValueOf when read.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r): RelationshipTypesEnum {
    val rawValue = reader.nextString()!!

    return RelationshipTypesEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: RelationshipTypesEnum,
  ) {
    // Writing emits rawValue only, the same string form that fromJson accepts.
    writer.B(value.rawValue)
  }
}
