/*
 * Reads and writes PopulationMembershipSource as a plain JSON string. fromJson hands the token to
 * safeValueOf, and toJson writes rawValue, so both directions use only the enum's string form.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PopulationMembershipSource

@StabilityInferred(parameters = 1)
object PopulationMembershipSource_ResponseAdapter : Adapter<PopulationMembershipSource> {
  /**
   * A null token throws NullPointerException at !!; nullable fields must wrap this with
   * nullable().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PopulationMembershipSource =
      PopulationMembershipSource.safeValueOf(reader.nextString()!!)

  /**
   * Only the value is written here, so the enclosing adapter must already have called writer.name
   * for the field, or the value must sit inside an array.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PopulationMembershipSource,
  ) {
    writer.value(value.rawValue)
  }
}
