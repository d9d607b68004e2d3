/*
 * Writes a MemberPlanInformationQuery input as a single required memberId string. The type is
 * send-only, so fromJson always throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MemberPlanInformationQuery

@StabilityInferred(parameters = 1)
internal object MemberPlanInformationQuery_InputAdapter : Adapter<MemberPlanInformationQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberPlanInformationQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MemberPlanInformationQuery,
  ) {
    // Only the name and value are written here, and the caller opens and closes the surrounding
    // object. StringAdapter takes a non-null String, so memberId is always sent.
    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
  }
}
