/*
 * Writes a MemberActionableTaskFilter, whose single optional field includeMemberTasksOnly is
 * emitted only when Present. Reading throws because the type is input only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.MemberActionableTaskFilter
import com.apollographql.apollo3.api.Optional.Present

object MemberActionableTaskFilter_InputAdapter : Adapter<MemberActionableTaskFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MemberActionableTaskFilter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MemberActionableTaskFilter,
  ) {
    // When the flag is absent nothing is written, so a filter with no value set produces no keys
    // at all inside the enclosing object; Present(null) still writes the key with null.
    if (value.includeMemberTasksOnly is Present) {
      writer.name("includeMemberTasksOnly")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeMemberTasksOnly)
    }
  }
}
