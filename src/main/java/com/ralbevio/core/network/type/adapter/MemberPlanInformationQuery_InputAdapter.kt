package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MemberPlanInformationQuery

import l2.a_2
import l2.c_2
import l2.r

@StabilityInferred(parameters = 1)
internal object MemberPlanInformationQuery_InputAdapter : a_2<MemberPlanInformationQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): MemberPlanInformationQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: MemberPlanInformationQuery,
  ) {
    // memberId has no presence check, so it is written on every call.
    writer.a0("memberId")
    c_2.a.toJson(writer, customScalarAdapters, value.memberId)
  }
}
