/*
 * Writes a SyntheticCoverageInput as GraphQL request variables. It has no Optional fields, so
 * every call emits exactly the keys accountId and coverage, in that order.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SyntheticCoverageInput

public object SyntheticCoverageInput_InputAdapter :
    Adapter<SyntheticCoverageInput> {
  /**
   * Input types are write-only here, so this always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader,
                               customScalarAdapters: CustomScalarAdapters): SyntheticCoverageInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SyntheticCoverageInput) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("coverage")
    StringAdapter.toJson(writer, customScalarAdapters, value.coverage)
  }
}
