package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.ralbevio.core.network.type.MemberRelationshipInput

import l2.a_2
import l2.r

import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
internal object MemberRelationshipInput_ResponseAdapter : a_2<MemberRelationshipInput> {
  override fun fromJson(
    reader: d,
    customScalarAdapters: r,
  ): MemberRelationshipInput {
    // Read as a plain string and handed to safeValueOf.
    val json = reader.nextString()!!
    return MemberRelationshipInput.safeValueOf(json)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: MemberRelationshipInput,
  ) {
    // Writes rawValue, the string form that fromJson reads back.
    writer.B(value.rawValue)
  }
}
