package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.ralbevio.core.network.type.MemberImpersonationKindsEnum

import l2.a_2
import l2.r

import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
internal object MemberImpersonationKindsEnum_ResponseAdapter : a_2<MemberImpersonationKindsEnum> {
  override fun fromJson(
    reader: d,
    customScalarAdapters: r,
  ): MemberImpersonationKindsEnum {
    // The value arrives as a plain string and is handed to safeValueOf.
    val json = reader.nextString()!!
    return MemberImpersonationKindsEnum.safeValueOf(json)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: MemberImpersonationKindsEnum,
  ) {
    // Writes rawValue, the same string form that fromJson passes to safeValueOf.
    writer.B(value.rawValue)
  }
}
