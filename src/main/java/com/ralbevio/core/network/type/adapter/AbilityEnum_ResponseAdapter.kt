/*
 * Converts AbilityEnum values to and from their JSON string form: fromJson reads one string and
 * maps it through AbilityEnum.safeValueOf, and toJson writes the value's rawValue back as a
 * string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AbilityEnum

public object AbilityEnum_ResponseAdapter : Adapter<AbilityEnum> {
  /**
   * If nextString returns null, the !! operator throws NullPointerException instead of passing
   * null on.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AbilityEnum =
      AbilityEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AbilityEnum,
  ) {
    writer.value(value.rawValue)
  }
}
