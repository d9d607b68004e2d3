/*
 * Writes a MemberDemographicsCustodial as its one required field, sex, encoded as a plain string.
 * Reading throws because the type is only sent, never received.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MemberDemographicsCustodial

object MemberDemographicsCustodial_InputAdapter :
    Adapter<MemberDemographicsCustodial> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MemberDemographicsCustodial {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MemberDemographicsCustodial,
  ) {
    // No Optional check guards this key, so sex appears in every serialized value.
    writer.name("sex")
    StringAdapter.toJson(writer, customScalarAdapters, value.sex)
  }
}
